/*
 * Picks one interest answer in the second profile section and checks that the saved profile comes
 * back with exactly one. The screen must finish with result code 109 after done.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import com.briroza.kenalan.Activities.InterestActivity
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterestTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun anInterestPickedAndSavedComesBackWithTheProfile() {
        val main = run.openProfile()
        run.openSection(main, 1)
        val screen = run.screen as InterestActivity
        val rows = run.view<RecyclerView>(R.id.recyclerViewQuestionGeneral)
        // The first question's answers are children of its answer layout, and child 0 is tapped.
        // rowAt throws if row 0 was not laid out.
        val answers = rows.rowAt(0).findViewById<android.view.ViewGroup>(R.id.layoutAnswerQuestionProfile)
        answers.getChildAt(0).performClick()
        run.click(R.id.imageButtonDoneInterest)
        assertTrue(screen.isFinishing)
        assertEquals(109, shadowOf(screen).resultCode)
        run.screen = main
        main.refreshSeeker(); run.settle()
        // A null answer list makes the left side null, so the assertion also fails when no answers
        // come back.
        assertEquals(1, main.seekerModel.interestAnswers?.size)
    }
}
