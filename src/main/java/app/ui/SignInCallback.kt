/*
 * Handles a service response for TokenVerifyFragment. Failures and codes other than "0" offer a
 * retry that calls requestEmailVerification again, and errors show the response message.
 */
package app.ui

import app.listeners.ResponseListener
import com.briroza.kenalan.Models.ResponseModel

class SignInCallback(private val fragment: TokenVerifyFragment) : ResponseListener {

    override fun onFailure(response: ResponseModel) {
        fragment._activitySignIn.showRetryDialog(response) {
            fragment.requestEmailVerification()
        }
    }

    override fun onSuccess(response: ResponseModel) {
        // On code "0", the dialog's action moves focus to the token field on the UI thread, then
        // updates that field through the activity with true and null.
        if (response.serviceResponseCode == "0") {
            fragment._activitySignIn.showResponseDialog(response) {
                fragment._activitySignIn.runOnUiThread {
                    fragment.binding?.editTextMobilePhoneToken?.requestFocus()
                }
                fragment._activitySignIn
                    .updateEditTextOnUi(fragment.binding?.editTextMobilePhoneToken, true, null)
            }
        } else {
            fragment._activitySignIn.showRetryDialog(response) {
                fragment.requestEmailVerification()
            }
        }
    }

    override fun onError(response: ResponseModel) {
        fragment._activitySignIn.showResponseMessage(response)
    }
}
