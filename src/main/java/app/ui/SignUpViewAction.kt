package app.ui

import android.view.View
import app.tasks.FragmentViewRunnable

class SignUpViewAction(private val owner: SignUpPhotoFragment, private val view: View) : () -> Unit {
    override fun invoke() {
        // Hands off to the UI thread, so invoke can be called from any thread.
        owner._activitySignUp.runOnUiThread(FragmentViewRunnable(6, owner, view))
    }
}
