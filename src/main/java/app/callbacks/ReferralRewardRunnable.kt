/*
 * Posted as a Runnable; kind 1 installs a new ReferralRewardAdapter over listModelReferral on
 * every run, and other kinds do nothing.
 */
package app.callbacks

import android.widget.ListView
import app.adapter.ReferralRewardAdapter
import com.briroza.kenalan.Activities.ReferralActivity

/**
 * Shows the referral rewards (kind 1): the reward list gets a new adapter over the activity's
 * rewards, and a reward's claim goes through ReferralRewardHandler.
 */
class ReferralRewardRunnable(private val activity: ReferralActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 1) return
        // A fresh adapter each run, so the list shows listModelReferral as it stands at that
        // moment.
        val adapter = ReferralRewardAdapter(activity, activity.listModelReferral, ReferralRewardHandler(activity))
        (activity._bindingActivityReferral.religionLayout as ListView).adapter = adapter
        // Called right after the adapter is set, so the rows draw the current rewards.
        adapter.notifyDataSetChanged()
    }
}
