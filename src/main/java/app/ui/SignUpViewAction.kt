/*
 * When invoked, hands a DeferredActionRunnable for the stored view, with argument 1, to the
 * sign-up activity's runOnUiThread.
 */
package app.ui

import android.view.View
import app.callbacks.DeferredActionRunnable

class SignUpViewAction(private val owner: SignUpPhotoFragment, private val view: View) : () -> Unit {
    override fun invoke() {
        owner._activitySignUp.runOnUiThread(DeferredActionRunnable(view, 1))
    }
}
