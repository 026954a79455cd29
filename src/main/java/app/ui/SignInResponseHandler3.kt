/*
 * Handles the reply to mobile-token verification during sign-in. A success code stops the
 * countdown and parses the returned user. That user replaces the stored session and the activity's
 * user, and with a handshake present it routes the user on to sign-up or a later step. Two
 * specific codes lead to a restarted countdown or to re-enabled inputs after a dialog. Any other
 * code, a failure or a success without a handshake ends in a dialog, the last two with a retry
 * that requests verification again.
 */
package app.ui

import app.callbacks.CountdownStarter
import app.callbacks.UiUpdateRunnable
import app.enums.ContactType
import app.enums.MessageType
import app.util.JsonUtils
import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.UserModel

class SignInResponseHandler3(val presenter: TokenVerifyFragment) : ResponseListener {

    override fun onFailure(model: ResponseModel) {
        val activity = presenter._activitySignIn
        activity.showRetryDialog(model) {
            presenter.requestMobileVerification()
        }
    }

    override fun onSuccess(model: ResponseModel) {
        val isSuccess = model.getServiceResponseCode() == "0"
        val activity = presenter._activitySignIn
        if (isSuccess) {
            // The countdown is cancelled first, so it cannot fire while the verified user is being
            // saved and routed.
            activity.countDownTimer?.cancel()
            val userModel = activity.userModel
            userModel.setMobilePhone(presenter._modelUserForm.getMobilePhone())
            val savedUser = JsonUtils.fromJson(model, activity.gson, UserModel::class.java, "_activitySignIn._GSON.fr…a, UserModel::class.java)")
            savedUser.setContactType(ContactType.KenalanMobilePhone)
            // The old session is cleared before the new user is saved, so no earlier sign-in data
            // remains alongside it.
            activity.functionPreferences.clearSession()
            activity.functionPreferences.saveUserModel(savedUser)
            activity.userModel = savedUser
            // A success reply without a handshake is not usable, so it is marked as a failure and
            // offered as a retry instead.
            if (savedUser.getHandshakeModel() != null) {
                val handshake = savedUser.getHandshakeModel()!!
                activity.functionPreferences.saveHandshakeModel(handshake)
                activity.dialogService.showDialogOnUiThread(activity)
                // The saved user decides the next screen: the first callback opens sign-up and the
                // second routes to a later step.
                savedUser.checkSignUpStep(
                    { activity.openSignUp(it) },
                    { activity.routeSeekerStep(it) }
                )
            } else {
                model.setState(MessageType.Fail)
                activity.showRetryDialog(model) {
                    presenter.requestMobileVerification()
                }
            }
        } else {
            // For this code the countdown on the token field starts again once the user closes the
            // dialog.
            if (model.getServiceResponseCode() == "020132") {
                activity.showResponseDialog(model) {
                    activity.runOnUiThread(CountdownStarter(presenter.binding?.editTextToken, activity))
                }
            } else if (model.getServiceResponseCode() == "020116") {
                // For this code the token field, the verify button and the first page's button are
                // re-enabled after the dialog, so the user can try again.
                activity.showResponseDialog(model) {
                    activity.updateEditTextOnUi(presenter.binding?.editTextToken, true, null)
                    activity.updateButtonOnUi(presenter.binding?.buttonVerify, true, null)
                    activity.updateButtonOnUi(activity.firstPage.binding?.button, true, null)
                }
            } else {
                // The UI task is posted before the dialog is queued for any other rejection code.
                activity.runOnUiThread(UiUpdateRunnable(presenter, 3))
                activity.showResponseDialog(model) { }
            }
        }
    }

    override fun onError(model: ResponseModel) {
        // An error is shown as a plain message with no retry.
        presenter._activitySignIn.showResponseMessage(model)
    }
}
