/*
 * Handles the server's reply to the sign-up birthday form. A failure offers a retry that calls
 * submitForm again. A reply coded "0" copies the form's birth date into the activity's user model,
 * merges it into preferences, shows a dialog on the UI thread, advances the progress and refreshes
 * the UI. Other codes show the response with an action that does nothing.
 */
package app.ui

import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel

class SignUpResponseHandler(
    private val signUp: SignUpBirthdayFragment
) : ResponseListener {
    override fun onFailure(model: ResponseModel) {
        signUp._activitySignUp.showRetryDialog(model) { signUp.submitForm(signUp) }
    }

    override fun onSuccess(model: ResponseModel) {
        if (model.serviceResponseCode == "0") {
            signUp._activitySignUp.userModel.setBirthDate(signUp._modelUserForm.getBirthDate())

            signUp._activitySignUp.functionPreferences.mergeUserModel(signUp._activitySignUp.userModel)

            signUp._activitySignUp.dialogService.showDialogOnUiThread(signUp._activitySignUp)

            signUp._activitySignUp.advanceProgress()

            signUp._activitySignUp.updateUi()
        } else {
            signUp._activitySignUp.showResponseDialog(model) {}
        }
    }

    override fun onError(model: ResponseModel) {
        signUp._activitySignUp.showResponseMessage(model)
    }
}
