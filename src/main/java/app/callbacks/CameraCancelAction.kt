/*
 * Callback that ends the held camera screen through CameraActivity.finishWithResult.
 */
package app.callbacks

import com.briroza.kenalan.Activities.CameraActivity

class CameraCancelAction(private val activity: CameraActivity) : () -> Unit {
    override fun invoke() = CameraActivity.finishWithResult(activity)
}
