/*
 * Branch calls onLinkCreate when link generation ends. View changes go through runOnUiThread, and
 * the activity's dialog is dismissed through its dialog service only on success. A failure builds
 * a ResponseModel titled with the referral label and passes it to showRetryDialog.
 */
package app.callbacks

import app.ui2.dismissDialogOnUiThread
import app.ui2.setOnClickWithCallback
import android.widget.TextView
import com.briroza.kenalan.Activities.ReferralActivity
import com.briroza.kenalan.Models.ResponseModel
import io.branch.referral.Branch
import io.branch.referral.BranchError

/**
 * Receives the referral short link: shows it and lets the copy and share buttons use it; a failure
 * offers a retry that asks for the link again.
 */
class ReferralLinkCreateListener(private val activity: ReferralActivity) : Branch.BranchLinkCreateListener {
    override fun onLinkCreate(url: String?, error: BranchError?) {
        // Both checks are needed: a null error with a null url still takes the retry path.
        if (error == null && url != null) {
            activity.runOnUiThread {
                val binding = activity._bindingActivityReferral
                (binding.educationPrioritySpinner as TextView).text = url
                binding.buttonNoDreamPerson.setOnClickWithCallback(ReferralCopyAction(activity, url))
                binding.buttonYesDreamPerson.setOnClickWithCallback(ReferralShareAction(activity, url))
            }
            dismissDialogOnUiThread(activity.dialogService, activity)
        } else {
            val model = ResponseModel()
            model.messageTitle = activity.getString(com.briroza.kenalan.R.string.LABEL_TITLE_REFERRAL)
            // error is null here when only the url was missing, so the message content is then
            // null.
            model.messageContent = error?.message
            activity.showRetryDialog(model, ReferralRefreshAction(activity))
        }
    }
}
