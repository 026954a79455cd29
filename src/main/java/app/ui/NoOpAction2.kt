package app.ui


/**
 * Shared action that does nothing.
 */
object NoOpAction2 : Function0<Unit> {
    override fun invoke() {}
}
