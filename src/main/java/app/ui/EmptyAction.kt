package app.ui

/**
 * No-op callback for dialogs that need no follow-up action.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
