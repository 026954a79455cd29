/*
 * Callback that advances sign-up progress first and then refreshes the UI.
 */
package app.callbacks

import com.briroza.kenalan.Activities.SignUpActivity

class SignUpInitAction(private val signUpActivity: SignUpActivity) : () -> Unit {
    override fun invoke() {
        signUpActivity.advanceProgress()
        signUpActivity.updateUi()
    }
}
