/*
 * When invoked, submits the sign-up on the hosting activity with a follow-up action bound to this
 * fragment and view.
 */
package app.ui

import android.view.View

internal class SignUpClickAction(
    private val owner: SignUpPhotoFragment,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        owner._activitySignUp.submitSignUp(SignUpViewAction(owner, view))
    }
}
