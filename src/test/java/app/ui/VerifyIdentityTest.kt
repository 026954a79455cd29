package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.AppRun
import com.briroza.kenalan.Activities.CameraActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Job 18: verify with a photo. The camera screen opens but finds no camera under Robolectric, so the
 * test hands back the photo it would have written; the upload then goes to the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the photo the screen previews
class VerifyIdentityTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aMemberSendsASelfieForVerification() {
        run.member("ayu@example.com", "Ayu")
        run.signIn("ayu@example.com")
        run.click(R.id.imageButtonTabFourth)
        run.click(R.id.relativeLayoutVerify)
        val verify = run.arrive()
        run.click(R.id.imageButtonSelfieWithHandGesture)
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(0)
        val camera = shadowOf(verify).peekNextStartedActivityForResult().intent
        run.follow()
        assertEquals(CameraActivity::class.java, run.screen.javaClass)

        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg",
            File(Uri.parse(camera.getStringExtra("FilePath")).path!!))
        shadowOf(verify).receiveResult(camera, Activity.RESULT_OK, Intent(camera))
        run.screen = verify
        run.click(R.id.imageButtonDoneVerifyIdentity)
        assertTrue(verify.isFinishing)
        assertEquals(109, shadowOf(verify).resultCode)
    }
}
