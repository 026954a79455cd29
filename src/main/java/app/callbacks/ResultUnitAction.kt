package app.callbacks

/**
 * Stateless no-op, so one shared instance serves wherever an action is required.
 */
object ResultUnitAction : () -> Unit {
    override fun invoke() {}
}
