/*
 * Handles the reply to an email sign-in. A failure offers a retry that runs submitEmailSignIn
 * again, and an error shows the message. A success with code "0" stores the submitted email and
 * moves the sign-in activity on.
 */
package app.ui

import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.UserModel

class SignInResponseListener(private val owner: SignInFragment) : ResponseListener {
    override fun onFailure(model: ResponseModel) {
        owner._activitySignIn.showRetryDialog(model, SignInRetryAction(owner))
    }

    override fun onSuccess(model: ResponseModel) {
        // Only the exact code "0" counts; any other code, null included, shows a response dialog
        // with a no-op action.
        val success = (model.serviceResponseCode == "0")
        if (success) {
            // Replaces the activity's user with a new UserModel that holds only the submitted
            // email, then saves it in preferences.
            owner._activitySignIn.userModel = UserModel()
            owner._activitySignIn.userModel.email = owner._modelUserForm.email
            owner._activitySignIn.functionPreferences.saveUserModel(owner._activitySignIn.userModel)
            owner._activitySignIn.runOnUiThread(ResetFormRunnable(owner))
            owner._activitySignIn.updateEditTextOnUi(owner._activitySignIn.secondPage.binding?.editTextMobilePhoneToken, true, null)
            owner._activitySignIn.dialogService.showDialogOnUiThread(owner._activitySignIn)
            owner._activitySignIn.runOnUiThread(app.callbacks.DispatchRunnable2(owner, 4))
        } else {
            owner._activitySignIn.showResponseDialog(model, SignInIgnoreAction)
        }
    }

    override fun onError(model: ResponseModel) {
        owner._activitySignIn.showResponseMessage(model)
    }

    private object SignInIgnoreAction : () -> Unit {
        override fun invoke() {
        }
    }

    private class SignInRetryAction(private val owner: SignInFragment) : () -> Unit {
        override fun invoke() {
            owner.submitEmailSignIn()
        }
    }
}
