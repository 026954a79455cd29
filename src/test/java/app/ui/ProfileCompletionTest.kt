/*
 * Fills in the profile completion screen that the edit button opens under API 1.4. It then checks
 * that the server's completeness rises and the typed work company is saved. The screen is closed
 * through two done buttons, step one then step two, before run.screen returns to the main screen
 * for the refresh.
 */
package app.ui

import android.widget.RadioButton
import app.AppRun
import app.serveApiVersion
import com.briroza.kenalan.Activities.ProfileCompleteActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileCompletionTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun completingTheProfileRaisesTheServersCompleteness() {
        run.serveApiVersion("1.4") // from API 1.4 on, the edit button opens the profile completion
        val main = run.openProfile()
        // The section sheet opened by the profile tab is dismissed so the edit button can be
        // tapped.
        main.supportFragmentManager.fragments.filterIsInstance<ProfileSectionDialog>().single().dismiss()
        run.click(R.id.imageButtonSeekerEditProfile)
        run.arrive()
        val screen = run.screen as ProfileCompleteActivity
        run.type(R.id.editTextAboutMeProfileUpdate1, "I like hiking")
        run.type(R.id.editTextWorkCompanyNameProfileUpdate1, "Bank Rakyat")
        run.view<RadioButton>(R.id.radioButtonBloodTypeOProfileUpdate1).isChecked = true
        run.click(R.id.imageButtonDoneProfileUpdate1)
        run.click(R.id.imageButtonDoneProfileComplete2)
        run.screen = main
        main.refreshSeeker(); run.settle()
        // about me, blood type, height, religion and education join the photo and the language: 7 of 12 parts
        assertEquals(58, main.seekerModel.profileCompleteness)
        assertEquals("Bank Rakyat", main.seekerModel.workCompany)
    }
}
