/*
 * Drives the discover deck through buttons inside the top card. A super like on a member who had
 * liked Ayu shows a match dialog. A like and a pass then empty the deck. An undo with no undos
 * left offers more, and closing that offer passes the card again. With one undo on the server, the
 * undo brings the card back, and a kept pass keeps that member out of the deck after the app
 * reopens.
 */
package app.ui

import android.view.View
import android.widget.TextView
import app.AppRun
import app.settleUntil
import com.briroza.kenalan.Activities.LandingActivity
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.R
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    /**
     * topView is the card on top of the stack; the !! makes any call fail at once when no card is
     * laid out.
     */
    private fun topCard(): View = (run.view<CardStackView>(R.id.cardStackView).layoutManager as CardStackLayoutManager).topView!!

    private fun topName() = topCard().findViewById<TextView>(R.id.textViewTitleCardStack).text.toString()

    /**
     * Clicks a button inside the top card, not on the activity, and settles so the deck updates
     * before the next read.
     */
    private fun tap(id: Int) {
        topCard().findViewById<View>(id).performClick()
        run.settle()
    }

    @Test
    fun superLikingSomeoneWhoLikedYouShowsTheMatchThenALikeAndAPassLeaveNoOneNearby() {
        val ayu = run.member("ayu@example.com", "Ayu")
        // Budi liked Ayu first. Cahyo and Dedi get -6.3 and -6.4 as the fourth argument and follow
        // him in that order.
        run.server.api().like(run.member("budi@example.com", "Budi", "1"), ayu)
        run.member("cahyo@example.com", "Cahyo", "1", -6.3)
        run.member("dedi@example.com", "Dedi", "1", -6.4)
        run.signIn("ayu@example.com")
        run.settleUntil { topName() == "Budi, 31" }
        assertEquals("Budi, 31", topName())

        tap(R.id.imageButtonSuperLike)
        // Only one shown dialog has a match-profile name label, and it names Budi.
        assertEquals(listOf("Budi"), ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.textViewMatchProfileName)?.text?.toString() })
        assertEquals("Cahyo, 31", topName())

        tap(R.id.imageButtonLike)
        assertEquals("Dedi, 31", topName())
        tap(R.id.imageButtonSkip)
        // With all three cards gone, the empty-deck image shows.
        assertTrue(run.view<View>(R.id.imageViewNoPeopleNearby).isShown)
    }

    /** Budi and Cahyo are near; Ayu signs in, passes Budi's card and undoes the pass: Budi's card is back on top. */
    private fun passBudiAndUndo() {
        run.member("budi@example.com", "Budi", "1")
        run.member("cahyo@example.com", "Cahyo", "1", -6.3)
        run.signIn("ayu@example.com")
        run.settleUntil { topName() == "Budi, 31" }
        tap(R.id.imageButtonSkip)
        tap(R.id.imageButtonUndo)
        assertEquals("Budi, 31", topName())
    }

    @Test
    fun undoingAPassWithNoUndosLeftOffersThemAndClosingSendsTheCardAwayAgain() {
        run.member("ayu@example.com", "Ayu")
        passBudiAndUndo()
        val offer = ShadowDialog.getLatestDialog()
        assertEquals("No undos left", offer.findViewById<TextView>(R.id.textViewUndoLimitTitle).text.toString())

        offer.findViewById<View>(R.id.buttonUndoLimitClose).performClick()
        run.settle()
        // Closing the offer sends Budi's card off again, so Cahyo is on top.
        assertEquals("Cahyo, 31", topName())
    }

    @Test
    fun aPassIsKeptItsUndoBringsTheCardBackAndAPassedSeekerStaysAwayWhenTheAppReopens() {
        val ayu = run.member("ayu@example.com", "Ayu")
        // Ayu has one undo left, as a claimed referral reward gives
        (run.server.api().javaClass.getDeclaredField("seekers").apply { isAccessible = true }.get(run.server.api()) as Map<*, *>)[ayu]
            .let { it as com.google.gson.JsonObject }.addProperty("UndoCount", 1)
        passBudiAndUndo()
        // Her seeker model now shows the single undo used up.
        assertEquals(0, (run.screen as MainActivity).seekerModel.undoCount) // the server took the pass back

        tap(R.id.imageButtonSkip)
        run.freshHub()
        // The old main screen is finished, and a new landing screen is built and arrived from, as
        // a reopened app would be.
        run.screen.finish()
        run.screen = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        run.arrive()
        run.settleUntil { topName() == "Cahyo, 31" }
        // Budi's kept pass leaves Cahyo on top of the reloaded deck.
        assertEquals("Cahyo, 31", topName())
    }
}
