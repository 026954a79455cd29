package app.ui

/**
 * Shared stateless no-op for callers that need an action that does nothing.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
