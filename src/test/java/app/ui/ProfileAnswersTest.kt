/*
 * Robolectric tests of the profile question screen, opened from the main screen through the
 * notification handler for a missing profile answer. row settles first, so a list that is filled
 * after a click has its rows before one is read.
 */
package app.ui

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import app.callbacks.NotificationDialogHandler2
import app.enums.NotificationType
import com.briroza.kenalan.Activities.ProfileQuestionActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileAnswersTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    private fun row(list: Int, position: Int): View {
        run.settle()
        return run.view<RecyclerView>(list).rowAt(position)
    }

    @Test
    fun answersPickedForTwoQuestionsInOneVisitAreSavedToTheProfile() {
        val main = run.openProfile()
        // the notification popup's "no profile answer" action opens the questions
        NotificationDialogHandler2(main).invoke(Dialog(main), NotificationType.NoProfileAnswer)
        run.arrive()
        run.screen as ProfileQuestionActivity
        for (question in 0..1) { // each question offers its own answers; the first is picked
            row(R.id.recyclerViewProfileQuestionGeneral, question).findViewById<View>(R.id.buttonProfileQuestionAdapter).performClick()
            val answer = row(R.id.recyclerViewProfileAnswerGeneral, 0)
            answer.findViewById<View>(R.id.textViewProfileAnswer).performClick()
            answer.findViewById<View>(R.id.imageButtonProfileAnswer).performClick()
            run.settle()
        }
        // refreshSeeker merges the server's seeker into the stored one and sets seekerModel, so
        // the IDs checked are the answers the server saved, one per question, in the order they
        // were picked.
        run.screen = main
        main.refreshSeeker(); run.settle()
        assertEquals(listOf(11, 21), main.seekerModel.seekerProfileAnswers!!.map { it.profileAnswerID })
    }

    @Test
    fun backOnTheAnswersReturnsToTheQuestions() {
        val main = run.openProfile()
        NotificationDialogHandler2(main).invoke(Dialog(main), NotificationType.NoProfileAnswer)
        val questions = run.arrive() as ProfileQuestionActivity
        row(R.id.recyclerViewProfileQuestionGeneral, 0).findViewById<View>(R.id.buttonProfileQuestionAdapter).performClick()
        run.settle()
        // Picking a question moves the pager from the question page 0 to the answer page 1.
        assertEquals(1, questions.binding!!.viewPager.currentItem)
        questions.onBackPressed()
        run.settle()
        // While the answer page is open, back returns the pager to the questions instead of
        // finishing the screen.
        assertEquals(0, questions.binding!!.viewPager.currentItem)
        assertFalse(questions.isFinishing)
    }
}
