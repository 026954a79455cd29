/*
 * Callback that dismisses the camera screen through the shared finishWithResult helper.
 */
package app.callbacks

import com.briroza.kenalan.Activities.CameraActivity

class CameraDismissAction(private val activity: CameraActivity) : () -> Unit {
    override fun invoke() = CameraActivity.finishWithResult(activity)
}
