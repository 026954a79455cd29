/*
 * Captures a non-null seeker notification model at construction and passes it to the activity's
 * updateSeekerNotification each time this is invoked.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.SeekerNotificationModel

internal class ShowSeekerNotificationAction(private val activity: MainActivity, private val model: SeekerNotificationModel) : Function0<Unit> {
    override fun invoke() {
        activity.updateSeekerNotification(model)
    }
}
