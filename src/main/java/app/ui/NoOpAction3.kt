/*
 * Stateless action with an empty body, used where a no-argument callback is required.
 */
package app.ui

object NoOpAction3: Function0<Unit> {
    override fun invoke() {}
}
