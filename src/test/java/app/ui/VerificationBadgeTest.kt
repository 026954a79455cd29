/*
 * Checks that a new member is offered the verification badge sheet, and that its button starts
 * identity verification with the badge flag set. The first test walks the photo path end to end.
 * It grants media access, taps the first photo slot and picks the second dialog item. It then
 * answers the picker with a JPEG written to the cache dir, passes that through a real cropper and
 * taps done. Every activity started for a result is answered with receiveResult on the same
 * intent, and settle runs after each step so the next started activity is recorded. The second
 * test adds the sheet directly, then recreates the screen.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.AppRun
import com.briroza.kenalan.Activities.SignUpActivity
import com.briroza.kenalan.Activities.VerifyIdentityActivity
import com.briroza.kenalan.R
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VerificationBadgeTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun afterTheFirstPhotoTheBadgeSheetOffersVerification() {
        // The cast on the next line relies on a member added with an empty second payload landing
        // on the sign-up screen after sign-in.
        run.server.api().addMember("""{"Email":"citra@example.com","FirstName":"Citra","Gender":"0","BirthDate":"1996-02-02T00:00:00+0000"}""", """{}""")
        val screen = run.signIn("citra@example.com") as SignUpActivity
        shadowOf(screen.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        run.click(R.id.imageViewPhotoProfile1)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1)
        run.settle()
        val photo = java.io.File(screen.cacheDir, "park.jpg")
        // A 300x200 bitmap compressed to JPEG at quality 90 gives a real file for the picker
        // result to point at.
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val pick = shadowOf(screen).nextStartedActivityForResult
        // The file Uri comes back with RESULT_OK, keyed by the intent of the picker request.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        run.settle()
        val crop = shadowOf(screen).nextStartedActivityForResult
        // A real cropper is built from the screen's crop intent, and its recorded result code and
        // intent are passed back to the screen unchanged.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        run.settle()
        run.click(R.id.imageButtonDoneSignUp4)
        // single fails unless tapping done attached exactly one badge sheet.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<VerificationBadgeSheet>().single()
        sheet.requireView().findViewById<android.view.View>(R.id.buttonGetVerificationBadge).performClick()
        val verify = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(VerifyIdentityActivity::class.java.name, verify.component!!.className)
        // The default of false makes a missing BooleanGetVerificationBadge extra fail the test.
        assertTrue(verify.getBooleanExtra("BooleanGetVerificationBadge", false))
    }

    @Test
    fun theBadgeSheetStillOffersVerificationWhenTheScreenIsRecreated() {
        run.server.api().addMember("""{"Email":"citra@example.com","FirstName":"Citra","Gender":"0","BirthDate":"1996-02-02T00:00:00+0000"}""", """{}""")
        // The sign-in screen's intent is reused to build a SignUpActivity under a controller, so
        // it can be recreated.
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, run.signIn("citra@example.com").intent).setup()
        // commitNow attaches the sheet at once, with an empty list, so it exists before recreate
        // and the fragment manager must restore it for the lookup below to find it.
        signUp.get().supportFragmentManager.beginTransaction().add(VerificationBadgeSheet(emptyList()), null).commitNow()
        signUp.recreate()
        val sheet = signUp.get().supportFragmentManager.fragments.filterIsInstance<VerificationBadgeSheet>().single()
        sheet.requireView().findViewById<android.view.View>(R.id.buttonGetVerificationBadge).performClick()
        assertEquals(VerifyIdentityActivity::class.java.name, shadowOf(signUp.get()).nextStartedActivityForResult.intent.component!!.className)
    }
}
