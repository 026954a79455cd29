/*
 * Empty action for reset callers that need a callback but no effect.
 */
package app.ui

object ResetNoOpAction : () -> Unit {
    override operator fun invoke() {

    }
 }
