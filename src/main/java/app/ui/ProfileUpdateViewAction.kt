/*
 * When invoked, hands a ViewEnableRunnable for the stored view, with argument 1, to the
 * profile-update activity's runOnUiThread.
 */
package app.ui

import android.view.View

class ProfileUpdateViewAction(private val owner: ProfileUpdatePhotoFragment, private val view: View) : () -> Unit {
    override fun invoke() {
        owner._activityProfileUpdate.runOnUiThread(ViewEnableRunnable(view, 1))
    }
}
