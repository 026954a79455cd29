/*
 * Callback that closes the held camera screen using CameraActivity.finishWithResult.
 */
package app.callbacks

import com.briroza.kenalan.Activities.CameraActivity

class CameraCloseAction(private val activity: CameraActivity) : () -> Unit {
    override fun invoke() = CameraActivity.finishWithResult(activity)
}
