/*
 * Shared do-nothing action for dialogs that need a callback.
 */
package app.ui

object DialogNoOpAction : () -> Unit {
    override fun invoke() {

    }
}
