/*
 * Callback that finishes the camera screen through CameraActivity.finishWithResult for its
 * activity.
 */
package app.callbacks

import com.briroza.kenalan.Activities.CameraActivity

class CameraFinishAction(private val activity: CameraActivity) : () -> Unit {
    override fun invoke() = CameraActivity.finishWithResult(activity)
}
