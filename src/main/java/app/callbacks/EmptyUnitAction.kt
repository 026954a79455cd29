/*
 * A shared zero-argument action whose invoke does nothing at all.
 */
package app.callbacks

object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
