package app.ui

/**
 * No-op callback for dialogs that need no follow-up action.
 * Shared stateless no-op for callers that need an action that does nothing.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
