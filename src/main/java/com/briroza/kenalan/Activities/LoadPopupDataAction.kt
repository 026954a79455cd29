/*
 * Defers loadPopupData on the activity, passing the completion callback wrapped in a new
 * ActionCallbackForwarder per invocation.
 */
package com.briroza.kenalan.Activities

internal class LoadPopupDataAction(private val activity: MainActivity, private val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        val wrapper = ActionCallbackForwarder(callback)
        activity.loadPopupData(wrapper)
    }
}
