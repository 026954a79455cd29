package app.callbacks

import android.media.Image
import com.briroza.kenalan.Activities.CameraActivity

/**
 * Closes the captured image once ImageSaveListener has written it or reported the failure.
 */
class ImageReleaseAction(private val image: Image, private val activity: CameraActivity) : () -> Unit {
    override fun invoke() = image.close()
}
