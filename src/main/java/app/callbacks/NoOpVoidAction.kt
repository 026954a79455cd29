/*
 * An empty action object, for dialogs or callers that need a callback but nothing to happen.
 */
package app.callbacks

object NoOpVoidAction : () -> Unit {
    override fun invoke() {}
}
