/*
 * Calls VerifyIdentityActivity.launchCamera with the activity, its _modelGalleryTemporary and
 * verifyPhoto, read at invoke time.
 */
package com.briroza.kenalan.Activities

internal class VerifyIdentityUpdateAction(private val activity: VerifyIdentityActivity) : Function0<Unit> {
    override fun invoke() {
        VerifyIdentityActivity.launchCamera(activity, activity._modelGalleryTemporary, activity.verifyPhoto)
    }
}
