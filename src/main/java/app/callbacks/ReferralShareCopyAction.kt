/*
 * Zero-argument callback that shares a possibly null text through
 * ReferralActivity.shareReferralLink.
 */
package app.callbacks

import com.briroza.kenalan.Activities.ReferralActivity

class ReferralShareCopyAction(
    private val activity: ReferralActivity,
    private val text: String?
) : () -> Unit {
    override fun invoke() = ReferralActivity.shareReferralLink(activity, text)
}
