/*
 * Captures a nullable advertising card model, a completion callback and a boolean; each invocation
 * wraps the callback in a new ActionCallbackDispatcher and calls showAdvertisingCard.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.AdvertisingCardModel

internal class ShowAdvertisingCardAction(private val activity: MainActivity,
                                         private val model: AdvertisingCardModel?,
                                         private val callback: () -> Unit,
                                         private val z: Boolean) : Function0<Unit> {
    override fun invoke() {
        val wrapper = ActionCallbackDispatcher(callback)
        // The boolean is declared last in the constructor but passed second here, between model
        // and wrapper.
        activity.showAdvertisingCard(model, z, wrapper)
    }
}
