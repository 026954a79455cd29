/*
 * Routes the three outcomes of the profile save: failure offers a retry that calls saveProfile
 * again, error shows the error message, and success either advances the pager or shows the
 * server's dialog.
 */
package app.ui

import app.listeners.ResponseListener
import app.ui2.hideDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

/**
 * The reply to ProfileCompleteFragment2's save: on "0" the seeker the server returns is merged
 * into the stored one and the next page (ProfileCompleteFragment) opens.
 */
class ProfileCompleteCallback(private val fragment: ProfileCompleteFragment2) : ResponseListener {
    override fun onFailure(responseModel: ResponseModel) {
        fragment._activityProfileComplete.showRetryDialog(responseModel) { fragment.saveProfile() }
    }

    override fun onSuccess(responseModel: ResponseModel) {
        val activity = fragment._activityProfileComplete
        if (responseModel.serviceResponseCode == "0") {
            activity.functionPreferences.mergeSeekerModel(activity.gson.fromJson(responseModel.data, SeekerModel::class.java))
            // The merged preferences copy, not the parsed reply, becomes the activity's seeker; if
            // it is null the activity keeps its old seeker.
            activity.functionPreferences.seekerModel?.let { activity.seekerModel = it }
            // The loading dialog is hidden before the pager moves to its second page, index 1.
            activity.dialogService.hideDialogOnUiThread(activity)
            activity.runOnUiThread { activity.binding.viewPagerProfileUpdate.currentItem = 1 }
        } else {
            // Any code other than "0" leaves the page where it is; the dialog's action is empty.
            activity.showResponseDialog(responseModel) {}
        }
    }

    override fun onError(responseModel: ResponseModel) {
        fragment._activityProfileComplete.showErrorMessage(responseModel)
    }
}
