/*
 * Captures an activity, a nullable string and a nullable-model result callback; on each invocation
 * it wraps the callback in a new CardDetailCallbackWrapper and passes the string and wrapper to
 * loadCardDetail.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.CardDetailModel

internal class LoadCardDetailAction(private val activity: MainActivity,
                                    private val s: String?,
                                    private val callback: (CardDetailModel?) -> Unit) : Function0<Unit> {
    override fun invoke() {
        val wrapper = CardDetailCallbackWrapper(callback)
        activity.loadCardDetail(s, wrapper)
    }
}
