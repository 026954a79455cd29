/*
 * Callback that also just ends the camera screen through CameraActivity.finishWithResult.
 */
package app.callbacks

import com.briroza.kenalan.Activities.CameraActivity

class CameraRetryAction(private val activity: CameraActivity) : () -> Unit {
    override fun invoke() = CameraActivity.finishWithResult(activity)
}
