/*
 * Callback that, when invoked, runs a g0_2 built from 3, the seeker's advertising card link and
 * the host's activity on that activity's UI thread.
 */
package app.ui

import com.applovin.exoplayer2.d.g0_2
import com.briroza.kenalan.Models.SeekerModel

class AdvertisingCardAction(val host: CardFragment, val seekerModel: SeekerModel) : () -> Unit {
    override fun invoke() {
        val activity = host._activityMain
        // The !! throws NullPointerException when the card or its Link is null.
        activity.runOnUiThread(
            g0_2(
                3,
                seekerModel.advertisingCard?.Link!!,
                activity
            )
        )
    }
}
