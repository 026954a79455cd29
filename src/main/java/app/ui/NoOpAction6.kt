/*
 * Callable that does nothing, for places that require a no-argument action.
 */
package app.ui

object NoOpAction6 : () -> Unit {
    override fun invoke() {
        // Empty implementation
    }
}
