/*
 * Callback that opens the gallery for the sign-up activity's temporaryGallery.
 */
package app.callbacks

import com.briroza.kenalan.Activities.SignUpActivity

class SignUpRewardAction(private val activity: SignUpActivity) : () -> Unit {
    override fun invoke() = activity.openGallery(activity.temporaryGallery)
}
