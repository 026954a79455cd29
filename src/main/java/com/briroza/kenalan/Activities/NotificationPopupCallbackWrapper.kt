/*
 * Passes each NotificationPopupModel straight to the wrapped callback, so it can be supplied
 * wherever a Function1 of that model is expected.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.NotificationPopupModel

internal class NotificationPopupCallbackWrapper(private val callback: Function1<NotificationPopupModel, Unit>) :
    Function1<NotificationPopupModel, Unit> {
    override fun invoke(item: NotificationPopupModel) {
        callback.invoke(item)
    }
}
