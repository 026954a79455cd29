/*
 * Handles the service reply after DreamPersonFragment saves its partner preferences. On code "0",
 * six preference fields are copied from the fragment's seeker into the activity's seekerModel, and
 * that model is merged into functionPreferences. After that, showDialogOnUiThread is called, the
 * result is set and the activity finishes. Other codes and failures show a dialog whose action
 * calls saveProfile again, and errors only show the message.
 */
package app.ui

import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel

class ProfileCompleteResultHandler(val context: DreamPersonFragment) : ResponseListener
{
    override fun onFailure(responseModel: ResponseModel) {
        context._activityProfileComplete.showRetryDialog(responseModel) { DreamPersonFragment.saveProfile(context) }
    }

    override fun onSuccess(responseModel: ResponseModel) {
        val context = context

        val isTryAgain2 = responseModel.serviceResponseCode == "0"
        if (isTryAgain2) {
            val activityMain = context._activityProfileComplete

            activityMain.seekerModel.religionPriority = context.seeker.religionPriority
            activityMain.seekerModel.religion = context.seeker.religion
            activityMain.seekerModel.educationPriority = context.seeker.educationPriority
            activityMain.seekerModel.education = context.seeker.education
            activityMain.seekerModel.relationshipTypeID = context.seeker.relationshipTypeID
            activityMain.seekerModel.dreamPerson = context.seeker.dreamPerson

            // The merge runs after all six fields are copied, so the stored preferences carry the
            // values that were just saved.
            activityMain.functionPreferences.mergeSeekerModel(activityMain.seekerModel)

            showDialogOnUiThread(activityMain.dialogService, activityMain)
            // Report the saved profile back to the calling screen
            activityMain.setResult(109)
            activityMain.finish()
        } else {
            context._activityProfileComplete.showResponseDialog(responseModel) { DreamPersonFragment.saveProfile(context) }
        }
    }

    override fun onError(responseModel: ResponseModel) {
        context._activityProfileComplete.showErrorMessage(responseModel)
    }
}
