package app.ui

import app.AppRun
import com.briroza.kenalan.Activities.ProfileUpdateActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun anEditedAboutMeIsSavedAndShownOnTheProfile() {
        val main = run.openProfile()
        run.openSection(main, 0)
        val screen = run.screen as ProfileUpdateActivity
        run.type(R.id.editTextAboutMeProfileUpdate1, "I like hiking")
        run.click(R.id.imageButtonDoneProfileUpdate1)
        assertTrue(screen.isFinishing)
        assertEquals(109, shadowOf(screen).resultCode)
        run.screen = main
        main.refreshSeeker(); run.settle()
        assertEquals("I like hiking", main.seekerModel.bio)
    }
}
