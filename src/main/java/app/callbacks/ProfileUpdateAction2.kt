/*
 * Same as ProfileCameraAction: launches the profile camera with the activity's temporaryGallery.
 */
package app.callbacks

import com.briroza.kenalan.Activities.ProfileUpdateActivity

internal class ProfileUpdateAction2(
    private val profileUpdateActivity: ProfileUpdateActivity
) : () -> Unit {
    override fun invoke() {
        ProfileUpdateActivity.launchCamera(profileUpdateActivity, profileUpdateActivity.temporaryGallery)
    }
}
