package app.ui

import android.widget.RadioButton
import android.widget.TextView
import app.AppRun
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
    fun completingTheProfileRaisesTheCompletenessShown() {
        val main = run.openProfile()
        main.supportFragmentManager.fragments.filterIsInstance<ProfileSectionDialog>().single().dismiss()
        run.click(R.id.relativeLayoutProfileComplete)
        run.arrive()
        val screen = run.screen as ProfileCompleteActivity
        run.type(R.id.editTextAboutMeProfileUpdate1, "I like hiking")
        run.view<RadioButton>(R.id.radioButtonBloodTypeOProfileUpdate1).isChecked = true
        run.click(R.id.imageButtonDoneProfileUpdate1)
        run.click(R.id.imageButtonDoneProfileComplete2)
        run.screen = main
        main.profileFragment.onResume(); run.settle()
        assertEquals("58 %", run.view<TextView>(R.id.textViewProgressProfile).text.toString())
    }
}
