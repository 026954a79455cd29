/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.ui

object NoOpUnitLambda : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
