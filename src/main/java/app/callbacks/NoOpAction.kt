package app.callbacks

/**
 * Shared stateless callback that does nothing, for places where an action is required.
 */
object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
