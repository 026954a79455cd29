/*
 * A single shared instance of an action whose invoke has no effect.
 */
package app.callbacks

object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}
