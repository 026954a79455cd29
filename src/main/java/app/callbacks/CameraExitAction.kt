/*
 * Callback that exits the held camera activity via CameraActivity.finishWithResult.
 */
package app.callbacks

import com.briroza.kenalan.Activities.CameraActivity

class CameraExitAction(private val activity: CameraActivity) : () -> Unit {
    override fun invoke() = CameraActivity.finishWithResult(activity)
}
