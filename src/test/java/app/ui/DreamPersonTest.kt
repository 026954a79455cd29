/*
 * Checks that the dream-person section saves what the member picks. The section is the third row
 * of the profile sheet. Each test opens it from the profile tab, changes a control and taps done.
 * It then points run.screen back at the main screen and refreshes its seeker, so the assertion
 * reads the saved profile.
 */
package app.ui

import android.widget.Spinner
import app.AppRun
import app.serveApiVersion
import app.enums.ReligionType
import com.briroza.kenalan.Activities.DreamPersonActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DreamPersonTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun theDreamPersonsReligionIsSavedToTheProfile() {
        val main = run.openProfile()
        run.openSection(main, 2)
        val screen = run.screen as DreamPersonActivity
        // Spinner position 2 is expected back as ReligionType.values()[2], so the test relies on
        // the spinner listing religions in enum order.
        run.view<Spinner>(R.id.spinnerReligionProfileComplete2).setSelection(2)
        run.click(R.id.imageButtonDoneProfileComplete2)
        assertTrue(screen.isFinishing)
        run.screen = main
        main.refreshSeeker(); run.settle()
        assertEquals(ReligionType.values()[2], main.seekerModel.religion)
    }

    @Test
    fun fromApi14TheRelationshipAnswerIsSavedWithIt() {
        run.serveApiVersion("1.4")
        val main = run.openProfile()
        run.openSection(main, 2)
        // The relationship block has to be visible before its yes button can be tapped, so its
        // visibility under API 1.4 is checked first.
        assertEquals(android.view.View.VISIBLE, run.view<android.view.View>(R.id.linearLayoutRelationshipType).visibility)
        run.click(R.id.buttonOpenToChatYesDreamPerson)
        run.click(R.id.imageButtonDoneProfileComplete2)
        run.screen = main
        main.refreshSeeker(); run.settle()
        assertEquals(true, main.seekerModel.dreamPerson)
    }
}
