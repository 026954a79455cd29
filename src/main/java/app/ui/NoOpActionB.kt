/*
 * Empty action passed when the seeker-ID conversation lookup is rejected.
 */
package app.ui

internal object NoOpActionB : () -> Unit {
    override fun invoke() {}
}
