/*
 * A retry action that calls createPreviewSession on the held CameraActivity when invoked.
 */
package app.callbacks

import com.briroza.kenalan.Activities.CameraActivity

class CameraRetryAction2(private val activity: CameraActivity) : () -> Unit {
    override fun invoke() {
        activity.createPreviewSession()
    }
}
