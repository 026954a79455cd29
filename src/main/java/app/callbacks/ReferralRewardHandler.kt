/*
 * Decides what to do with a referral reward. When no seeker reward is attached, it shows a failure
 * dialog built from the reward labels, and the action passed with that dialog reloads the referral
 * dashboard. Otherwise the reward is handed to claimReferralReward.
 */
package app.callbacks

import com.briroza.kenalan.Activities.ReferralActivity
import com.briroza.kenalan.Models.ReferralRewardModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.R
import app.enums.MessageType

class ReferralRewardHandler(private val activity: ReferralActivity) : (ReferralRewardModel) -> Unit {
    override fun invoke(modelReferralReward: ReferralRewardModel) {
        if (modelReferralReward.modelSeekerReferralReward == null) {
            activity.showResponseDialog(ResponseModel(0).apply {
                setMessageTitle(activity.getString(R.string.LABEL_REWARD_RESPONSE))
                setMessageContent(activity.getString(R.string.LABEL_REWARDCONTENT_RESPONSE))
                setState(MessageType.Fail)
            }) { activity.loadReferralDashboard() }
        } else {
            // Only a reward that carries a seeker reward reaches the claim call.
            activity.claimReferralReward(modelReferralReward)
        }
    }
}
