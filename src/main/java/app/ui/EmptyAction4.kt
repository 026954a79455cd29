/*
 * A shared, stateless callback that does nothing when invoked.
 */
package app.ui

object EmptyAction4 : () -> Unit {
    override fun invoke() = Unit
}
