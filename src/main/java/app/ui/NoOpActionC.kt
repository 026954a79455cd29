/*
 * Empty action passed when the seen-status update is rejected.
 */
package app.ui

internal object NoOpActionC : () -> Unit {
    override fun invoke() {}
}
