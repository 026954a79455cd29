/*
 * Callback that does nothing when invoked, where a no-argument action is required.
 */
package app.ui

object EmptyAction3 : () -> Unit {
    override fun invoke() {

    }
}
