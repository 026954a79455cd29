/*
 * Runs after a capture: closes the image, returns the activity's file path under "FilePath" with
 * RESULT_OK, then closes the camera and finishes the activity.
 */
package app.callbacks

import android.app.Activity
import android.media.Image
import com.briroza.kenalan.Activities.CameraActivity

class CameraCaptureFinishAction(
    private val image: Image,
    private val activity: CameraActivity
) : () -> Unit {
    override fun invoke() {
        image.close()
        activity.intent.putExtra("FilePath", activity.filePath)
        // The result has to be set before finish() for the caller to receive the file path.
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.closeCamera()
        activity.finish()
    }
}
