/*
 * Drives the app's sign-up pages under Robolectric through an AppRun. Each test signs in with a
 * new address, fills one page at a time, presses that page's done button and checks where the
 * pager or the app goes next. pickPhoto and tapFirst are shared steps. pickPhoto must follow a tap
 * on a profile photo slot, because it reads the latest dialog as the photo source list. Each test
 * gets a fresh AppRun from the field initializer.
 */
package app.ui

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import com.briroza.kenalan.Activities.LandingActivity
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.R
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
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
class SignUpTest {
    private val run = AppRun()

    /**
     * JUnit runs this after every test, whether it passes or fails, so no AppRun outlives its
     * test.
     */
    @After fun stop() = run.stop()

    /** The gallery gives back a picture; the cropper crops it and answers the sign-up screen. */
    private fun pickPhoto() {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        // The click picks list position 1, the entry this helper treats as the gallery. Settling
        // lets the screen start its request for a picture before the next lines read that request.
        run.settle()
        // A real 300 by 200 PNG is written to the screen's cache folder, so the URI handed back
        // points to a file that can be decoded and cropped.
        val picture = File(run.screen.cacheDir, "beach.png")
        picture.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // nextStartedActivityForResult removes the oldest request the screen started for a result.
        // receiveResult answers that exact request with RESULT_OK and the file URI.
        val gallery = shadowOf(run.screen).nextStartedActivityForResult
        shadowOf(run.screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The screen's answer to the picture is a second request, for the cropper. The cropper is
        // built from that same intent, and the result it holds is passed back to the screen.
        val cropping = shadowOf(run.screen).nextStartedActivityForResult
        // Only create is run before the result is read, so the screen gets whatever result the
        // cropper has set by the end of onCreate.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, cropping.intent).create().get()
        shadowOf(run.screen).receiveResult(cropping.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // The pop happens in the loop condition. Every intent the screen has started is removed,
        // including the gallery and crop intents, so later checks start from an empty queue.
        while (shadowOf(run.screen).nextStartedActivity != null) { } // both screens are done
        run.settle()
    }

    /**
     * Clicks the first row of the list, or the view with id part inside that row. With the default
     * NO_ID, findViewById returns null and the whole row is clicked.
     */
    private fun tapFirst(list: Int, part: Int = View.NO_ID) {
        // The !! fails the test if row 0 has not been bound and laid out yet.
        val row = run.view<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView
        (row.findViewById<View>(part) ?: row).performClick()
        run.settle()
    }

    @Test
    fun aNewAddressSignsUpPageByPageToTheMainScreen() {
        run.signIn("rina@example.com")
        run.type(R.id.editTextFirstNameSignUp1, "Rina")
        run.type(R.id.editTextLastNameSignUp1, "Sari")
        run.click(R.id.imageButtonDoneSignUp1)
        run.type(R.id.editTextDateYearSignUp2, "1995")
        run.click(R.id.imageButtonDoneSignUp2)
        run.click(R.id.linearLayoutSelectGenderFemale)
        run.click(R.id.imageButtonDoneSignUp3)
        run.click(R.id.imageViewPhotoProfile1)
        pickPhoto()
        run.click(R.id.imageButtonDoneSignUp4)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonSkipVerificationBadge).performClick()
        run.settle()
        run.click(R.id.buttonSmokerNo)
        run.click(R.id.imageButtonDoneSignUp5)
        tapFirst(R.id.recyclerViewRegular)
        run.click(R.id.imageButtonDoneSignUp6)
        tapFirst(R.id.recyclerViewRelationshipType, R.id.textViewRelationshipType)
        run.click(R.id.buttonDoneSignUp7)
        // The last done button, on page seven, is expected to leave sign-up for MainActivity.
        assertEquals(MainActivity::class.java, run.arrive().javaClass)
        // The finished profile takes the next start straight to the main screen.
        run.freshHub() // the app is closed, and its process with the hub connection is gone
        // Finishing the current screen and building a new LandingActivity stands in for a cold
        // start. The only thing carried over is what the app saved.
        run.screen.finish()
        run.screen = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java, run.arrive().javaClass)
    }

    /** A new address signs in and names itself; the birthday page is next. */
    private fun toBirthdayPage() {
        run.signIn("rina@example.com")
        run.type(R.id.editTextFirstNameSignUp1, "Rina")
        run.type(R.id.editTextLastNameSignUp1, "Sari")
        run.click(R.id.imageButtonDoneSignUp1)
    }

    @Test
    fun aPageThatOpensLeavesNoLoadingDialogOverIt() {
        toBirthdayPage()
        // Only a dialog that is still showing, has a visible window and was built on the current
        // screen fails the check. A dialog left over from an earlier screen is not counted.
        assertTrue(ShadowDialog.getShownDialogs().none {
            it.isShowing && it.window!!.decorView.visibility == View.VISIBLE && (it.context as ContextWrapper).baseContext === run.screen
        })
    }

    @Test
    fun aYearTypedAfterFebruaryRebuildsItsDays() {
        toBirthdayPage()
        // Position 1 of the month list is the second month, February in the test's naming. The
        // month is chosen before the year is typed, so the day list must be rebuilt when the year
        // changes.
        run.view<Spinner>(R.id.spinnerDateMonthSignUp2).setSelection(1)
        run.settle()
        run.type(R.id.editTextDateYearSignUp2, "2001")
        // 2001 is not divisible by 4, so February has 28 days and the day spinner is expected to
        // hold exactly 28 entries.
        assertEquals(28, run.view<Spinner>(R.id.spinnerDateDaySignUp2).adapter.count)
    }

    @Test
    fun aCancelledPhotoPickerCropsNothing() {
        toBirthdayPage()
        run.type(R.id.editTextDateYearSignUp2, "1995")
        run.click(R.id.imageButtonDoneSignUp2)
        run.click(R.id.linearLayoutSelectGenderFemale)
        run.click(R.id.imageButtonDoneSignUp3)
        // The same steps as pickPhoto up to the gallery request, but here the gallery is
        // cancelled.
        run.click(R.id.imageViewPhotoProfile1)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        run.settle()
        val gallery = shadowOf(run.screen).nextStartedActivityForResult
        // The gallery answers RESULT_CANCELED with null data, as when the user backs out.
        shadowOf(run.screen).receiveResult(gallery.intent, Activity.RESULT_CANCELED, null)
        run.settle()
        // generateSequence stops at the first null, so this collects every intent the screen
        // started. No cropper may be among them.
        val started = generateSequence { shadowOf(run.screen).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == CropImageActivity::class.java.name })
    }
}
