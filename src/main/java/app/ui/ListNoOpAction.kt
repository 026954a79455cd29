/*
 * Shared do-nothing action passed where a list callback is required.
 */
package app.ui

object ListNoOpAction : () -> Unit {
    override operator fun invoke() {

    }
}
