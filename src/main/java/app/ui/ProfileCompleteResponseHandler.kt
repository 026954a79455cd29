/*
 * Handles the server's reply to a profile submission and applies it to the
 * ProfileCompleteFragment's host activity. A failure offers a retry that submits the same fragment
 * again. A reply coded "0" copies four fields into the activity's seeker model, merges that model
 * into preferences, shows a dialog, and then finishes the activity with result 109. Any other code
 * shows the response, with the same resubmit as its action.
 */
package app.ui

import app.listeners.ResponseListener
import app.ui2.showDialogSafely
import com.briroza.kenalan.Models.ResponseModel

class ProfileCompleteResponseHandler(
    private val fragment: ProfileCompleteFragment
) : ResponseListener {
    override fun onFailure(model: ResponseModel) {
        fragment._activityProfileComplete.showRetryDialog(model) { ProfileCompleteFragment.submitProfile(fragment) }
    }

    override fun onSuccess(model: ResponseModel) {
        if (model.serviceResponseCode == "0") {
            // The fields are copied before the merge, so the stored preferences receive the
            // fragment's edits rather than the activity's earlier values.
            fragment._activityProfileComplete.seekerModel.educationPriority = fragment.seekerModel.educationPriority
            fragment._activityProfileComplete.seekerModel.religionPriority = fragment.seekerModel.religionPriority
            fragment._activityProfileComplete.seekerModel.religion = fragment.seekerModel.religion
            fragment._activityProfileComplete.seekerModel.education = fragment.seekerModel.education

            fragment._activityProfileComplete.functionPreferences.mergeSeekerModel(fragment._activityProfileComplete.seekerModel)

            fragment._activityProfileComplete.dialogService.showDialogSafely(fragment._activityProfileComplete)

            fragment._activityProfileComplete.setResult(109)
            fragment._activityProfileComplete.finish()
        } else {
            fragment._activityProfileComplete.showResponseDialog(model) { ProfileCompleteFragment.submitProfile(fragment) }
        }
    }

    override fun onError(model: ResponseModel) {
        fragment._activityProfileComplete.showErrorMessage(model)
    }
}
