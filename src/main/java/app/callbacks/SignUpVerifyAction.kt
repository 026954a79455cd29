/*
 * When invoked, calls the activity's openCamera with its temporaryGallery field.
 */
package app.callbacks

import com.briroza.kenalan.Activities.SignUpActivity

class SignUpVerifyAction(val activity: SignUpActivity) : () -> Unit{
    override fun invoke() {
        activity.openCamera(activity.temporaryGallery)
    }
}
