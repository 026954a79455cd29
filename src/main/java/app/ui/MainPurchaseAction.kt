/*
 * Runs after a purchase. It posts one runnable to the UI thread and refreshes the profile's daily
 * information, then posts a second runnable only for VIP seekers.
 */
package app.ui

import com.applovin.exoplayer2.playback.MultiTaskRunnable
import com.appodeal.ads.l2_2
import com.briroza.kenalan.Activities.MainActivity

class MainPurchaseAction(private val activity: MainActivity, private val profile: ProfileFragment) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread(MultiTaskRunnable(3, profile, activity))
        profile.checkDailyInformation()

        val seeker = activity.seekerModel
        if (seeker.isVip) {
            activity.runOnUiThread(l2_2(activity, 6))
        }
    }
}
