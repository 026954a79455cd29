/*
 * Callback that launches the camera for the profile update screen and passes that screen's
 * temporaryGallery.
 */
package app.callbacks

import com.briroza.kenalan.Activities.ProfileUpdateActivity

internal class ProfileCameraAction(
    private val profileUpdateActivity: ProfileUpdateActivity
) : () -> Unit {
    override fun invoke() {
        ProfileUpdateActivity.launchCamera(profileUpdateActivity, profileUpdateActivity.temporaryGallery)
    }
}
