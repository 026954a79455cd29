/*
 * When run, calls the activity's pickImageFromGallery with its temporaryGallery field.
 */
package app.callbacks

import com.briroza.kenalan.Activities.ProfileUpdateActivity

class ProfileUpdateAction(val activity: ProfileUpdateActivity) : () -> Unit {
    override fun invoke() {
        activity.pickImageFromGallery(activity.temporaryGallery)
    }
}
