/*
 * Callback object that does nothing when invoked.
 */
package app.ui

object NoOpResultCallback : () -> Unit {
    override fun invoke() {}
}
