/*
 * When invoked, starts the profile upload on the hosting activity and hands it a follow-up action
 * bound to this fragment and view.
 */
package app.ui

import android.view.View

internal class ProfileUpdateClickAction(
    private val owner: ProfileUpdatePhotoFragment,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        owner._activityProfileUpdate.uploadProfile(ProfileUpdateViewAction(owner, view))
    }
}
