/*
 * Singleton function object taking no arguments whose invoke does nothing.
 */
package app.ui

object NoOpVoidAction : () -> Unit {
    override fun invoke() {
    }
}
