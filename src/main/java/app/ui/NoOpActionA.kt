/*
 * Empty action passed when the initiate-chat conversation lookup is rejected.
 */
package app.ui

internal object NoOpActionA : () -> Unit {
    override fun invoke() {}
}
