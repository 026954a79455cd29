/*
 * A shared action that does nothing, for callers that need a () -> Unit callback.
 */
package app.callbacks

object NoOpPassiveAction : () -> Unit {
    override fun invoke() {}
}
