/*
 * Click callback that shares the given text through ReferralActivity.shareReferralLink; the
 * clicked view itself is unused.
 */
package app.callbacks

import android.view.View
import com.briroza.kenalan.Activities.ReferralActivity

class ReferralShareAction(
    private val activity: ReferralActivity,
    private val text: String
) : (View) -> Unit {
    override fun invoke(it: View) = ReferralActivity.shareReferralLink(activity, text)
}
