/*
 * Handles the reply to the email verification request made by TokenVerifyFragment, working through
 * its _activitySignIn. Code "0" shows the response with SignInErrorAction as its follow-up. Any
 * other code offers a retry, and an error only shows the response message. The retry and reload
 * actions both repeat requestEmailVerification.
 */
package app.ui

import app.listeners.ResponseListener
import com.briroza.kenalan.Models.ResponseModel

class SignInResponseHandler2(
    private val presenter: TokenVerifyFragment,
) : ResponseListener {

    /**
     * onFailure offers a retry dialog that repeats the email verification request.
     */
    override fun onFailure(response: ResponseModel) {
        presenter._activitySignIn.showRetryDialog(response, SignInRetryAction(presenter))
    }

    override fun onSuccess(response: ResponseModel) {
        val activity = presenter._activitySignIn

        if (response.serviceResponseCode == "0") {
            activity.showResponseDialog(response, SignInErrorAction(presenter))
        } else {
            activity.showRetryDialog(response, SignInReloadAction(presenter))
        }
    }

    override fun onError(response: ResponseModel) {
        presenter._activitySignIn.showResponseMessage(response)
    }

    private class SignInRetryAction(
        private val presenter: TokenVerifyFragment,
    ) : () -> Unit {
        override fun invoke() {
            presenter.requestEmailVerification()
        }
    }

    private class SignInErrorAction(
        private val presenter: TokenVerifyFragment,
    ) : () -> Unit {
        override fun invoke() {
            // The deferred runnable is posted first. Then the mobile phone token field is passed
            // to updateEditTextOnUi with true; the field is null when binding is null.
            presenter._activitySignIn.runOnUiThread(app.callbacks.DeferredActionRunnable(presenter, 5))
            presenter._activitySignIn.updateEditTextOnUi(presenter.binding?.editTextMobilePhoneToken, true, null)
        }
    }

    private class SignInReloadAction(
        private val presenter: TokenVerifyFragment,
    ) : () -> Unit {
        override fun invoke() {
            presenter.requestEmailVerification()
        }
    }
}
