/*
 * Callback that launches the verification camera with the activity's temporary gallery model and
 * its verifyPhoto flag, both read at call time.
 */
package app.callbacks

import com.briroza.kenalan.Activities.VerifyIdentityActivity

internal class VerifyIdentityUpdateAction(
    private val verifyIdentityActivity: VerifyIdentityActivity
) : () -> Unit {
    override fun invoke() {
        VerifyIdentityActivity.launchCamera(
            verifyIdentityActivity,
            verifyIdentityActivity._modelGalleryTemporary,
            verifyIdentityActivity.verifyPhoto
        )
    }
}
