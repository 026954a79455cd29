/*
 * Callback that opens the activity's upload dialog with the SELFIEWITHHANDGESTURE_ prefix and the
 * SelfieWithHandGesture type.
 */
package app.callbacks

import app.enums.VerificationType
import com.briroza.kenalan.Activities.VerifyIdentityActivity

class StartSelfieGestureAction(
    private val activity: VerifyIdentityActivity
) : () -> Unit {
    override fun invoke() {
        activity.showUploadDialog(
            "SELFIEWITHHANDGESTURE_",
            VerificationType.SelfieWithHandGesture
        )
    }
}
