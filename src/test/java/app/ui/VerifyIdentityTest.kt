/*
 * Checks that a member can send a selfie for identity verification. Robolectric is given a front
 * camera. The test goes from the fourth tab to VerifyIdentityActivity, then to CameraActivity,
 * fires the texture callback, presses capture and checks that a new session replaced the preview.
 * It then writes the photo file by hand, answers the camera request, presses done, and reads the
 * zip the upload carries while holding the server's API object. The screen must then finish with
 * result code 109.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.impl.CameraDeviceImpl
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationMap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import androidx.appcompat.app.AlertDialog
import app.AppRun
import com.briroza.kenalan.Activities.CameraActivity
import com.briroza.kenalan.Activities.VerifyIdentityActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraDeviceImpl
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Job 18: verify with a photo. Robolectric gets a front camera; the camera screen opens it when its
 * texture view is available, starts the preview and, on the capture button, the still session. There
 * it stops: Robolectric's session takes the capture but sends no frame to the JPEG ImageReader, so
 * the test hands back the photo that the reader's listener would have written; the upload then goes
 * to the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the photo the screen previews
@Config(shadows = [VerifyIdentityTest.CallerLooperDevice::class])
class VerifyIdentityTest {
    /** With no handler, a session's callbacks run on the caller's looper, as on a device; Robolectric's device needs one. */
    @Implements(CameraDeviceImpl::class, isInAndroidSdk = false)
    class CallerLooperDevice : ShadowCameraDeviceImpl() {
        /**
         * A null handler is replaced with one on the calling thread's looper before the call
         * reaches Robolectric. The !! fails if that thread has no looper.
         */
        @Implementation override fun createCaptureSession(outputs: List<Surface>?, callback: CameraCaptureSession.StateCallback?, handler: Handler?) =
            super.createCaptureSession(outputs, callback, handler ?: Handler(Looper.myLooper()!!))
    }

    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aMemberSendsASelfieForVerification() {
        run.member("ayu@example.com", "Ayu")
        run.signIn("ayu@example.com")
        // The characteristics start empty and get only the facing and the stream map, which is all
        // the camera screen is given here.
        val lens = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(lens).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        // Both entries are 640 by 480. The last argument, false, marks them as output streams.
        val sizes = arrayOf(StreamConfiguration(0x22, 640, 480, false), StreamConfiguration(0x21, 640, 480, false)) // preview, JPEG
        shadowOf(lens).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMap(sizes, arrayOf(), arrayOf(),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, false))
        // Registered under id "1" on the camera manager of the current screen, before the camera
        // screen looks for a camera.
        shadowOf(run.screen.getSystemService(CameraManager::class.java)).addCamera("1", lens)
        run.click(R.id.imageButtonTabFourth)
        run.click(R.id.relativeLayoutVerify)
        val verify = run.arrive() as VerifyIdentityActivity
        run.click(R.id.imageButtonSelfieWithHandGesture)
        // Position 0 of the source dialog starts the camera for a result.
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(0)
        // peek leaves the intent queued for run.follow. The kept copy is answered later and
        // supplies the FilePath extra.
        val camera = shadowOf(verify).peekNextStartedActivityForResult().intent
        System.setProperty("robolectric.createActivityContexts", "true") // the screen has a display, whose rotation capture reads
        // finally clears the property even if follow throws, so only the camera screen is built
        // with it set.
        try { run.follow() } finally { System.clearProperty("robolectric.createActivityContexts") }
        val screen = run.screen as CameraActivity
        val texture = SurfaceTexture(0)
        // The listener is called by hand with 640 by 480, the size registered for the preview
        // stream.
        run.view<TextureView>(R.id.textureView).apply { setSurfaceTexture(texture) }.surfaceTextureListener!!.onSurfaceTextureAvailable(texture, 640, 480)
        run.settle()
        val preview = screen.captureSession
        assertNotNull(preview) // the preview runs
        run.click(R.id.buttonCapture)
        // Capture work is queued on the screen's background thread, so its looper is idled for the
        // still session to be created.
        shadowOf(screen.backgroundThread!!.looper).idle()
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) // no camera failure
        assertNotSame(preview, screen.captureSession) // the still session is configured and its capture sent

        // An 8 by 8 JPEG is written with ImageIO at the path from the camera intent's FilePath
        // extra, where the screen expects the photo.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg",
            File(Uri.parse(camera.getStringExtra("FilePath")).path!!))
        // Intent(camera) copies the request with its extras, so FilePath comes back in the result
        // data.
        shadowOf(verify).receiveResult(camera, Activity.RESULT_OK, Intent(camera))
        run.screen = verify
        // Clicking done and reading the archive both happen while this test holds the API object's
        // monitor, so the zip is read before the server can answer the upload.
        synchronized(run.server.api()) { // the server answers the upload once the archive it carries is read
            run.view<android.view.View>(R.id.imageButtonDoneVerifyIdentity).performClick()
            // The archive is named after the seeker's folder name and sits in the screen's
            // external files folder.
            val archive = net.lingala.zip4j.ZipFile(File(verify.getExternalFilesDir(null), verify.seekerModel.folderName + ".zip"))
            // The .jpg entry names must equal the gallery names plus .jpg, in the same order.
            // Other entries are ignored.
            assertEquals(verify.galleryModels.map { it.name + ".jpg" }, archive.fileHeaders.map { File(it.fileName).name }.filter { it.endsWith(".jpg") })
        }
        // Settling after the lock is released lets the upload's answer arrive and finish the
        // screen.
        run.settle()
        assertTrue(verify.isFinishing)
        assertEquals(109, shadowOf(verify).resultCode)
    }
}
