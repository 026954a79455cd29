package app.callbacks

/**
 * Stateless no-op, shared as one instance.
 */
object ResetUnitAction : () -> Unit {
    override fun invoke() {}
}
