/*
 * Callback that opens the camera for the sign-up activity's temporaryGallery.
 */
package app.callbacks

import com.briroza.kenalan.Activities.SignUpActivity

class SignUpStepAction(private val activity: SignUpActivity) : () -> Unit {
    override fun invoke() = activity.openCamera(activity.temporaryGallery)
}
