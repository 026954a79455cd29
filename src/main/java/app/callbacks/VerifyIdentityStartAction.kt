/*
 * Calls VerifyIdentityActivity.launchCamera with the activity and its _modelGalleryTemporary and
 * verifyPhoto fields.
 */
package app.callbacks

import com.briroza.kenalan.Activities.VerifyIdentityActivity

class VerifyIdentityStartAction(val activity: VerifyIdentityActivity) : () -> Unit {
    override fun invoke() {
        VerifyIdentityActivity.launchCamera(activity, activity._modelGalleryTemporary, activity.verifyPhoto)
    }
}
