/*
 * Defers a likes check on the activity, wrapping the completion callback in an
 * ActionCallbackBridge only when invoked.
 */
package com.briroza.kenalan.Activities

internal class CheckLikesAction(private val activity: MainActivity, private val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        val wrapper = ActionCallbackBridge(callback)
        activity.checkLikes(wrapper)
    }
}
