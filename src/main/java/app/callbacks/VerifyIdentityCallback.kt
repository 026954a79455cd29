/*
 * Handles the server reply to an identity upload from VerifyIdentityActivity. Failures and
 * rejected codes both offer a retry that calls uploadIdentity, and errors show the activity's
 * error message. An accepted reply is parsed as a SeekerModel and stored in the activity and in
 * preferences. Temporary files are then deleted, and the activity finishes with a result code
 * chosen by verificationBadge.
 */
package app.callbacks

import com.briroza.kenalan.Activities.VerifyIdentityActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import app.ui2.showDialogOnUiThread
import app.listeners.ResponseListener

class VerifyIdentityCallback(private val activity: VerifyIdentityActivity) :
    ResponseListener {
    override fun onFailure(model: ResponseModel) {
        activity.showRetryDialog(model, VerifyIdentityRetryAction(activity))
    }

    override fun onSuccess(model: ResponseModel) {
        // Only service code "0" counts as success. Other codes offer a retry that reruns
        // uploadIdentity, as onFailure does.
        if (model.serviceResponseCode == "0") {
            showDialogOnUiThread(activity.dialogService, activity)
            // The parsed model replaces the activity's copy before it is merged into preferences.
            // Its account model must be non-null, or the !! throws before any file is deleted or
            // the activity is finished.
            activity.seekerModel = model.fromJson(
                activity.gson,
                SeekerModel::class.java
            )
            activity.functionPreferences.mergeSeekerModel(activity.seekerModel)
            activity.functionPreferences.saveAccountModel(activity.seekerModel.modelAccount!!)
            for (file in activity.tempFiles) {
                file.delete()
            }
            if (activity.verificationBadge) {
                activity.setResult(9494)
            } else {
                activity.setResult(109)
            }
            activity.finish()
        } else {
            activity.showRetryDialog(model, VerifyIdentityReloadAction(activity))
        }
    }

    override fun onError(model: ResponseModel) {
        activity.showErrorMessage(model)
    }

    class VerifyIdentityRetryAction(private val activity: VerifyIdentityActivity) :
        () -> Unit {
        override fun invoke() {
            VerifyIdentityActivity.uploadIdentity(activity)
        }
    }

    class VerifyIdentityReloadAction(private val activity: VerifyIdentityActivity) :
        () -> Unit {
        override fun invoke() {
            VerifyIdentityActivity.uploadIdentity(activity)
        }
    }
}
