/*
 * Shared no-op action, for places that need a dialog callback but do nothing.
 */
package app.ui

object EmptyDialogAction : () -> Unit {
    override fun invoke() {
    }
}
