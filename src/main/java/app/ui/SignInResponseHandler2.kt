package app.ui

import app.listeners.ResponseListener
import com.briroza.kenalan.Models.ResponseModel

class SignInResponseHandler2(
    private val presenter: SignInFragmentLayout,
) : ResponseListener {

    /**
     * onFailure offers a retry dialog that repeats the email verification request.
     */
    override fun onFailure(response: ResponseModel) {
        presenter._activitySignIn.showRetryDialog(response, SignInRetryAction(presenter))
    }

    override fun onSuccess(response: ResponseModel) {
        val activity = presenter._activitySignIn

        // Code "0" shows the server message, and its action updates the email field. Any other
        // code offers another verification request.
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
        private val presenter: SignInFragmentLayout,
    ) : () -> Unit {
        override fun invoke() {
            presenter.requestEmailVerification()
        }
    }

    private class SignInErrorAction(
        private val presenter: SignInFragmentLayout,
    ) : () -> Unit {
        override fun invoke() {
            // Runs a UI-thread task first, then updates the email edit text with the flag true and
            // a null value.
            presenter._activitySignIn.runOnUiThread(com.appodeal.ads.utils.u_2(presenter, 4))
            presenter._activitySignIn.updateEditTextOnUi(presenter.binding?.editTextEmail, true, null)
        }
    }

    private class SignInReloadAction(
        private val presenter: SignInFragmentLayout,
    ) : () -> Unit {
        override fun invoke() {
            presenter.requestEmailVerification()
        }
    }
}
