/*
 * Handles the result of a sign-up request for SignUpGenderFragment. Only a serviceResponseCode of
 * "0" counts as success: the form's gender is copied into the activity's user model, which is
 * passed to functionPreferences.mergeUserModel, and registerSeeker follows. Other codes show a
 * response dialog with a do-nothing callback, failures offer a retry that calls registerUser, and
 * errors only show a message.
 */
package app.ui

import app.listeners.ResponseListener
import com.briroza.kenalan.Models.ResponseModel

class SignUpResponseListener(val signUpScreen: SignUpGenderFragment) : ResponseListener {
    override fun onSuccess(model: ResponseModel) {
        if (model.serviceResponseCode == "0") {
            // Gender is set on userModel before the merge, so the merged model carries it.
            signUpScreen._activitySignUp.userModel.gender = signUpScreen._modelUserForm.gender
            signUpScreen._activitySignUp.functionPreferences.mergeUserModel(signUpScreen._activitySignUp.userModel)
            signUpScreen.registerSeeker()
        } else {
            signUpScreen._activitySignUp.showResponseDialog(model, NoOpCallback)
        }
    }

    override fun onFailure(model: ResponseModel) {
        signUpScreen._activitySignUp.showRetryDialog(model, SignUpRetryAction(signUpScreen))
    }

    override fun onError(model: ResponseModel) {
        signUpScreen._activitySignUp.showResponseMessage(model)
    }

    object NoOpCallback : () -> Unit {
        override fun invoke() {}
    }

    class SignUpRetryAction(val signUpScreen: SignUpGenderFragment) : () -> Unit {
        override fun invoke() {
            signUpScreen.registerUser()
        }
    }
}
