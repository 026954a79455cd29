/*
 * Posts a ReferralDialogRunnable to the UI thread with two follow-up actions.
 * CardDetailBackgroundTask leads to the buy dialog, and CardDetailSeekerShow opens the seeker
 * report.
 */
package com.briroza.kenalan.Activities

import android.view.View
import app.ui2.ReferralDialogRunnable

internal class CardDetailUiThreadLauncher(private val activity: CardDetailActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val dialogHelper = activity.functionDialog
        val backgroundTask = CardDetailBackgroundTask(activity)
        val monitorSeeker = CardDetailSeekerShow(activity)
        dialogHelper.activity.runOnUiThread(ReferralDialogRunnable(0, dialogHelper, backgroundTask, monitorSeeker))
    }
}
