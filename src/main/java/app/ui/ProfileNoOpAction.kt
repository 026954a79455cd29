/*
 * Empty action for profile callers that need a callback but no effect.
 */
package app.ui

object ProfileNoOpAction : () -> Unit {
    override operator fun invoke() {

    }
}
