/*
 * Handles the reply to submitting the name and birth-date form during sign-up. On code "0" the
 * form's first name, last name and birth date are copied into the activity's user, stored, and the
 * activity advances its progress and refreshes its UI. A failure offers a retry that submits
 * again, and other codes or errors are shown to the user.
 */
package app.ui

import app.listeners.ResponseListener
import com.briroza.kenalan.Models.ResponseModel

class SignUpSubmitResponseHandler(val presenter: SignUpFragment) : ResponseListener {

    override fun onFailure(model: ResponseModel) {
        val activity = presenter.activitySignUp
        activity.showRetryDialog(model) {
            presenter.submitSignUp()
        }
    }

    override fun onSuccess(model: ResponseModel) {
        val success = model.getServiceResponseCode() == "0"
        if (success) {
            val activity = presenter.activitySignUp
            activity.userModel.setFirstName(presenter.modelUserForm.getFirstName())
            activity.userModel.setLastName(presenter.modelUserForm.getLastName())
            activity.userModel.setBirthDate(presenter.modelUserForm.getBirthDate())
            // The merge comes after all three fields are set, so the stored user holds the
            // submitted values.
            activity.functionPreferences.mergeUserModel(activity.userModel)
            // Progress advances before the UI update, so the refresh reflects the next sign-up
            // step.
            activity.advanceProgress()
            activity.updateUi()
        } else {
            val activity = presenter.activitySignUp
            activity.showResponseDialog(model) { }
        }
    }

    override fun onError(model: ResponseModel) {
        val activity = presenter.activitySignUp
        activity.showResponseMessage(model)
    }
}
