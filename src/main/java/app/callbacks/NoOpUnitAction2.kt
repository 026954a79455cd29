/*
 * A singleton () -> Unit whose invoke has no effect, used where an action is required.
 */
package app.callbacks

object NoOpUnitAction2 : () -> Unit {
    override fun invoke() {}
}
