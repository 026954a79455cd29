/*
 * Stateless singleton callback; invoking it has no effect.
 */
package app.ui

object NoOpVoidCallback : Function0<Unit> {
    override fun invoke() {}
}
