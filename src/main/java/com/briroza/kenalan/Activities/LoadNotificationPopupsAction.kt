/*
 * Does nothing at construction; on each invocation it wraps the nullable-model callback in a new
 * NotificationPopupCallbackWrapper and asks the activity to load notification popups with it.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.NotificationPopupModel

internal class LoadNotificationPopupsAction(private val activity: MainActivity,
                                            private val callback: (NotificationPopupModel?) -> Unit) : Function0<Unit> {
    override fun invoke() {
        val wrapper = NotificationPopupCallbackWrapper(callback)
        activity.loadNotificationPopups(wrapper)
    }
}
