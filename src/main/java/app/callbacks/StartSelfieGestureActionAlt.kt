/*
 * Makes the same upload call as StartSelfieGestureAction, opening the upload dialog with prefix
 * SELFIEWITHHANDGESTURE_ and type SelfieWithHandGesture.
 */
package app.callbacks

import app.enums.VerificationType
import com.briroza.kenalan.Activities.VerifyIdentityActivity

class StartSelfieGestureActionAlt(
    private val activity: VerifyIdentityActivity
) : () -> Unit {
    override fun invoke() {
        activity.showUploadDialog(
            "SELFIEWITHHANDGESTURE_",
            VerificationType.SelfieWithHandGesture
        )
    }
}
