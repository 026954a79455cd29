/*
 * Callback that shows the verification screen's upload dialog, passing the "IDENTITYCARD_" string
 * together with VerificationType.IdentityCard.
 */
package app.callbacks

import app.enums.VerificationType
import com.briroza.kenalan.Activities.VerifyIdentityActivity

class IdentityCardCaptureAction(private val verifyIdentityActivity: VerifyIdentityActivity) :
    () -> Unit {
    override fun invoke() {
        verifyIdentityActivity.showUploadDialog(
            "IDENTITYCARD_",
            VerificationType.IdentityCard
        )
    }
}
