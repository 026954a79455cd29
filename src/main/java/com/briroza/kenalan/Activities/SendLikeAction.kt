/*
 * Captures a nullable like model and a completion callback; each invocation wraps the callback in
 * a new ActionCallbackRelay and passes the model and wrapper to the activity's sendLike.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.LikeModel

internal class SendLikeAction(private val activity: MainActivity,
                              private val model: LikeModel?,
                              private val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        val wrapper = ActionCallbackRelay(callback)
        activity.sendLike(model, wrapper)
    }
}
