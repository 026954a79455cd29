/*
 * Handles the reply to a mobile sign-in request from the host fragment. Code "0" saves a fresh
 * user model holding the entered phone, resets the form, updates the token field, shows a dialog
 * and dispatches a follow-up runnable. Codes "020137" and "020138" show dialogs whose actions
 * switch to mobile entry or cancel the countdown.
 */
package app.ui

import android.widget.EditText
import app.callbacks.DispatchRunnable2
import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.UserModel
import com.briroza.kenalan.R

class SignInResponseHandler(private val host: SignInFragment) : ResponseListener {

    override fun onFailure(model: ResponseModel) {
        host._activitySignIn.showRetryDialog(model) { host.submitMobileSignIn() }
    }

    override fun onSuccess(model: ResponseModel) {
        if (model.serviceResponseCode == "0") {
            // A new UserModel replaces the old one, so every field except the phone is left at its
            // default before saving.
            host._activitySignIn.userModel = UserModel()
            host._activitySignIn.userModel.mobilePhone = host._modelUserForm.mobilePhone
            host._activitySignIn.functionPreferences.saveUserModel(host._activitySignIn.userModel)

            host._activitySignIn.runOnUiThread(ResetFormRunnable(host))

            // If the binding or the field is absent, this yields null and the field update is
            // skipped.
            val field = host._activitySignIn.secondPage.binding?.editTextMobilePhoneToken as EditText?
            field?.let { host._activitySignIn.updateEditTextOnUi(it, true, null) }

            host._activitySignIn.dialogService.showDialogOnUiThread(host._activitySignIn)

            host._activitySignIn.runOnUiThread(DispatchRunnable2(host, 4))
        } else if (model.serviceResponseCode == "020137") {
            val email = model.data
            // Replaces the server's message text with a localized string filled with the reply's
            // data before the dialog shows it.
            model.messageContent = host._activitySignIn.getString(R.string.CONTENT_USER_ALREADYHAVEEMAIL, email)

            // The dialog action posts to the UI thread before it touches the fragment.
            host._activitySignIn.showResponseDialog(model) { host._activitySignIn.runOnUiThread { host.switchToMobilePhone() } }
        } else if (model.serviceResponseCode == "020138") {
            host._activitySignIn.showResponseDialog(model) { host._activitySignIn.runOnUiThread { host._activitySignIn.countDownTimer?.cancel() } }
        } else {
            host._activitySignIn.showResponseDialog(model) { }
        }
    }

    override fun onError(model: ResponseModel) {
        // Unlike onFailure, an error does not offer a retry and only shows the message.
        host._activitySignIn.showResponseMessage(model)
    }
}
