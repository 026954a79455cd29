/*
 * Handles the server reply to the sign-up height step by routing each outcome to the
 * SignUpActivity host. On failure it offers a retry that resubmits the height. On success with
 * code "0" it shows the dialog service and advances the sign-up progress. An error only shows the
 * message.
 */
package app.ui

import android.app.Dialog
import app.listeners.ResponseListener
import app.ui2.showDialogOnUiThread
import com.briroza.kenalan.Models.ResponseModel

class SignUpResponseListener2(
    private val fragment: SignUpHeightFragment
): ResponseListener {
    override fun onFailure(modelResponse: ResponseModel) {
        fragment._activitySignUp.showRetryDialog(modelResponse, SignUpCompleteAction(fragment))
    }

    override fun onSuccess(modelResponse: ResponseModel) {
        // Only the exact string "0" counts as success; any other code, null included, goes to the
        // response dialog.
        val success = modelResponse.serviceResponseCode == "0"
        if (success) {
            val dialog: Dialog = fragment._activitySignUp.dialogService
            dialog.showDialogOnUiThread(fragment._activitySignUp)
            fragment._activitySignUp.advanceProgress()
            fragment._activitySignUp.updateUi()
        } else {
            // EmptyResponseAction gives the dialog an action that does nothing.
            fragment._activitySignUp.showResponseDialog(modelResponse, EmptyResponseAction)
        }
    }

    override fun onError(modelResponse: ResponseModel) {
        fragment._activitySignUp.showResponseMessage(modelResponse)
    }

    class SignUpCompleteAction(
        private val fragment: SignUpHeightFragment
    ): Function0<Unit> {
        override fun invoke() {
            // The retry resubmits through the fragment's static submitHeight, so it uses the
            // fragment's state at retry time.
            SignUpHeightFragment.submitHeight(fragment)
        }
    }

    object EmptyResponseAction: Function0<Unit> {
        override fun invoke() {}
    }
}
