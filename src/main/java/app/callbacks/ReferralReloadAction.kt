/*
 * Callback that has the referral screen build its referral link again.
 */
package app.callbacks

import com.briroza.kenalan.Activities.ReferralActivity

class ReferralReloadAction(private val activity: ReferralActivity) : () -> Unit {
    override fun invoke() = activity.generateReferralLink()
}
