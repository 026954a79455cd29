/*
 * Does the same as IdentityCardCaptureAction: it shows the upload dialog with "IDENTITYCARD_" and
 * VerificationType.IdentityCard.
 */
package app.callbacks

import app.enums.VerificationType
import com.briroza.kenalan.Activities.VerifyIdentityActivity

internal class IdentityCardLaunchAction(
    private val verifyIdentityActivity: VerifyIdentityActivity
) : () -> Unit {
    override fun invoke() {
        verifyIdentityActivity.showUploadDialog("IDENTITYCARD_", VerificationType.IdentityCard)
    }
}
