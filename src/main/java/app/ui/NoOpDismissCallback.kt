/*
 * Single shared callback whose invoke does nothing.
 */
package app.ui

object NoOpDismissCallback : Function0<Unit> {
    override fun invoke() {}
}
