/*
 * A callable action that rebuilds the camera preview session on the held CameraActivity.
 */
package app.callbacks

import com.briroza.kenalan.Activities.CameraActivity

class CameraResumeAction(private val activity: CameraActivity) : () -> Unit {
    override fun invoke() {
        activity.createPreviewSession()
    }
}
