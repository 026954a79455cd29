/*
 * Checks that speaking languages can be chosen at sign-up and added on the profile edit screen.
 * The first test uses a member whose onboarding stopped before the language page. The second adds
 * a local language through the update dialog and reloads the seeker to count the result.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import com.briroza.kenalan.Activities.SignUpActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpeakingLanguageTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aMemberWithoutLanguagesPicksOneAtSignUpAndGoesOn() {
        // The member has a name, gender, birth date and one gallery photo but no speaking
        // languages. Sign-in is expected to open SignUpActivity at pager index 5.
        run.server.api().addMember("""{"Email":"budi@example.com","FirstName":"Budi","Gender":"1","BirthDate":"1990-01-01T00:00:00+0000"}""",
            """{"ProfileStatus":1,"OnboardingStatus":1,"ListModelGallery":[{"Name":"1.jpg","OrderNo":1}]}""")
        val screen = run.signIn("budi@example.com") as SignUpActivity
        assertEquals(5, run.view<androidx.viewpager.widget.ViewPager>(R.id.viewPagerSignUp).currentItem)
        // Picking the first traditional language and pressing done should move the pager from
        // index 5 to 6 and leave exactly one language on the seeker.
        run.view<RecyclerView>(R.id.recyclerViewTraditional).rowAt(0).performClick()
        run.click(R.id.imageButtonDoneSignUp6)
        assertEquals(6, run.view<androidx.viewpager.widget.ViewPager>(R.id.viewPagerSignUp).currentItem)
        assertEquals(1, screen.seekerModel.speakingLanguages!!.size)
    }

    @Test
    fun aLocalLanguageAddedOnTheEditScreenIsSaved() {
        val main = run.openProfile()
        run.openSection(main, 0)
        run.click(R.id.textViewUpdateLocalLanguage)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The dialog's own views are clicked, because the dialog's content is not part of the
        // screen that run.view searches.
        dialog.findViewById<RecyclerView>(R.id.recyclerViewUpdateSpeakingLanguageTraditional).rowAt(0).performClick()
        dialog.findViewById<View>(R.id.imageButtonDoneDialogUpdateLanguage).performClick()
        run.settle()
        run.screen = main
        // refreshSeeker reloads the seeker, so the count reflects what was saved rather than local
        // edits. Two languages are expected after the reload.
        main.refreshSeeker(); run.settle()
        assertEquals(2, main.seekerModel.speakingLanguages!!.size)
    }
}
