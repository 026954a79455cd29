package app.ui

/**
 * Shared no-op action. Invoking it does nothing and returns Unit.
 */
object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit // explicit unit
}
