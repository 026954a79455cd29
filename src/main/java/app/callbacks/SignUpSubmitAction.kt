/*
 * Callback that opens the gallery, passing the sign-up activity's temporaryGallery.
 */
package app.callbacks

import com.briroza.kenalan.Activities.SignUpActivity

class SignUpSubmitAction(private val activity: SignUpActivity) : () -> Unit {
    override fun invoke() = activity.openGallery(activity.temporaryGallery)
}
