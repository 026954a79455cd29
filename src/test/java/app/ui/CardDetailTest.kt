/*
 * Robolectric tests that sign a member in on a fresh AppRun, open the top card of the card stack
 * and check the CardDetailActivity it leads to. They cover the seeker's label, the report and like
 * buttons, the tutorial shown on a first card, and the education line. Members are created through
 * the run before anyone signs in.
 */
package app.ui

import android.view.View
import android.widget.TextView
import app.AppRun
import app.openTopCard
import app.settleUntil
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Activities.SeekerReportActivity
import com.briroza.kenalan.R
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardDetailTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own AppRun with its
     * own members and server state.
     */
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun tappingACardShowsTheSeekerInDetailWhereAReportStartsAndALikeClosesItWithTheLike() {
        val ayu = run.member("ayu@example.com", "Ayu")
        run.server.api().like(run.member("budi@example.com", "Budi", "1"), ayu)
        run.signIn("ayu@example.com")
        val stack = run.view<CardStackView>(R.id.cardStackView).layoutManager as CardStackLayoutManager
        // topView stays null until the stack has laid out a card, so the test waits on it before
        // tapping.
        run.settleUntil { stack.topView != null }
        stack.topView!!.findViewById<View>(R.id.layoutCircle).performClick()
        run.settle()
        run.follow()
        val detail = run.screen as CardDetailActivity
        assertEquals("Budi null, 31", run.view<TextView>(R.id.labelFourth).text.toString())

        run.click(R.id.linearLayoutReport)
        // nextStartedActivity takes the intent that the report button started, so only its target
        // class is compared.
        assertEquals(SeekerReportActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        run.click(R.id.imageButtonLike)
        // Liking ends the detail screen and hands the like back as result code 100 with the
        // CardAction extra.
        assertTrue(detail.isFinishing)
        assertEquals(100, shadowOf(detail).resultCode)
        assertEquals("STRING_INTENT_VALUE_CARDACTIONLIKE", shadowOf(detail).resultIntent.getStringExtra("CardAction"))
    }

    @Test
    fun theFirstCardOpenedShowsTheTutorialOneStepAtATimeUntilItsCloseButtonEndsIt() {
        run.member("ayu@example.com", "Ayu")
        run.member("budi@example.com", "Budi", "1")
        run.signIn("ayu@example.com")
        val detail = run.openTopCard()
        val marksAndButtons = listOf(R.id.imageViewTutorialRejectCard, R.id.buttonTutorialRejectCard, R.id.tutorialLikeCardImage,
            R.id.buttonTutorialLikeCard, R.id.imageViewTutorialCloseCard, R.id.buttonTutorialCloseCard)
        // isShown is false when any parent is hidden, so shown lists only the marks and buttons
        // that are actually visible.
        fun shown() = marksAndButtons.filter { run.view<View>(it).isShown }
        fun title() = run.view<TextView>(R.id.textViewTitleTutorialCard).text.toString()

        assertEquals(detail.getString(R.string.TITLE_TUTORIAL_REJECTCARD), title())
        // Each tutorial step shows exactly its own mark and button, in reject, like, close order.
        assertEquals(listOf(R.id.imageViewTutorialRejectCard, R.id.buttonTutorialRejectCard), shown())
        run.click(R.id.buttonTutorialRejectCard)
        assertEquals(detail.getString(R.string.TITLE_TUTORIAL_LIKECARD), title())
        assertEquals(listOf(R.id.tutorialLikeCardImage, R.id.buttonTutorialLikeCard), shown())
        run.click(R.id.buttonTutorialLikeCard)
        assertEquals(detail.getString(R.string.TITLE_TUTORIAL_CLOSECARD), title())
        assertEquals(listOf(R.id.imageViewTutorialCloseCard, R.id.buttonTutorialCloseCard), shown())
        run.click(R.id.buttonTutorialCloseCard)
        assertEquals(emptyList<Int>(), shown())
    }

    @Test
    fun aSeekerForWhomEducationIsNotReallyImportantIsShownSo() {
        run.member("ayu@example.com", "Ayu")
        // seeker is passed as raw JSON fields for Budi's seeker record, and the check below reads
        // only the text these produce.
        run.member("budi@example.com", "Budi", "1", seeker = "\"Education\":\"4\",\"EducationPriority\":\"1\"")
        run.signIn("ayu@example.com")
        run.openTopCard()
        assertTrue(run.view<TextView>(R.id.textViewEducation).text.contains("not really important"))
    }
}
