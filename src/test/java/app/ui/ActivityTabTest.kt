/*
 * Drives the activity tab with members set up directly on the server. openLikesReceived builds one
 * match and one like received, signs Ayu in, and moves between tabs so the likes-received panel
 * reloads. The three tests then check three things: the panel's list, the guard that hides it from
 * a member whose photo is not verified, and a paid unlock of a like card that stays unlocked and
 * whose like turns into a match. The card screen's result is handed back to main by hand, so the
 * run can return from it.
 */
package app.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import app.settleUntil
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityTabTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    /**
     * Reads the name label of each child the RecyclerView has attached, in on-screen order. An
     * empty result can also mean that no rows are laid out yet, which is why callers wait with
     * settleUntil.
     */
    private fun names(list: Int): List<String> {
        val view = run.view<RecyclerView>(list)
        return (0 until view.childCount).map { view.getChildAt(it).findViewById<TextView>(R.id.textViewActivitySeekerName).text.toString() }
    }

    /** Ayu, matched with Budi and liked by Cahyo, opens the activity tab, then its likes-received panel, and comes back to it. */
    private fun openLikesReceived(photoVerified: Boolean): Int {
        // Only the photo-verified case adds the VerificationState field to Ayu's seeker record.
        val ayu = run.member("ayu@example.com", "Ayu", seeker = if (photoVerified) "\"VerificationState\":\"1\"" else "")
        val budi = run.member("budi@example.com", "Budi", "1")
        // The two likes between Ayu and Budi make Budi a match for the top list. Cahyo's one-way
        // like of Ayu makes him a like received for the bottom list.
        run.server.api().like(budi, ayu)
        run.server.api().like(ayu, budi)
        run.server.api().like(run.member("cahyo@example.com", "Cahyo", "1"), ayu)
        run.signIn("ayu@example.com")
        run.click(R.id.imageButtonTabSecond)
        run.settleUntil { names(R.id.recyclerViewAccordionTop).isNotEmpty() }
        assertEquals(listOf("Budi, 31"), names(R.id.recyclerViewAccordionTop))

        // The bottom panel is opened before leaving for the first tab and coming back. That is why
        // callers then wait on the bottom list instead of reading it at once.
        run.click(R.id.textViewAccordionBottomTitle)
        run.click(R.id.imageButtonTabFirst)
        run.click(R.id.imageButtonTabSecond)
        // Ayu's member id is returned so a caller can credit her coins.
        return ayu
    }

    @Test
    fun thePhotoVerifiedMemberSeesMatchesAndLikesReceivedAndOpensALikesCard() {
        openLikesReceived(photoVerified = true)
        run.settleUntil { names(R.id.recyclerViewAccordionBottom).isNotEmpty() }
        assertEquals(listOf("Cahyo, 31"), names(R.id.recyclerViewAccordionBottom))

        run.view<RecyclerView>(R.id.recyclerViewAccordionBottom).getChildAt(0).performClick() // the like opens Cahyo's card
        run.settle()
        // follow moves the run to the card screen that the click started; its labelFourth starts
        // with the seeker's name.
        run.follow()
        assertTrue(run.view<TextView>(R.id.labelFourth).text.startsWith("Cahyo"))
    }

    @Test
    fun likesReceivedStayBehindTheGuardUntilThePhotoIsVerified() {
        openLikesReceived(photoVerified = false)
        assertEquals(View.VISIBLE, run.view<View>(R.id.relativeLayoutGuard).visibility)
        assertEquals(emptyList<String>(), names(R.id.recyclerViewAccordionBottom))
    }

    @Test
    fun aLikeReceivedThatIsPaidForShowsTheLikeBarAtOnceAndWhenOpenedAgainAndItsLikeMakesTheMatch() {
        // Ayu gets 50 coins before opening the card, to pay for the unlock click further down.
        run.server.api().creditCoins(openLikesReceived(photoVerified = true), 50)
        val main = run.screen
        // Holds the intent that main started the card with, so backToMain can deliver the card's
        // result against that same request.
        var toCard: Intent? = null
        fun openCahyosCard() {
            run.settleUntil { names(R.id.recyclerViewAccordionBottom).isNotEmpty() }
            run.view<RecyclerView>(R.id.recyclerViewAccordionBottom).getChildAt(0).performClick()
            run.settle()
            toCard = shadowOf(main).peekNextStartedActivityForResult().intent
            run.follow()
        }
        fun backToMain() {
            // Hands the card's result code and intent to main by hand, then points the run back at
            // main; this is how the test returns from the card screen.
            shadowOf(main).receiveResult(toCard, shadowOf(run.screen).resultCode, shadowOf(run.screen).resultIntent)
            run.screen = main
            run.settle()
        }
        // The like bar counts as shown only when like and skip are visible and the unlock panel is
        // not.
        fun likeBarShown() = run.view<View>(R.id.imageButtonLike).isShown && run.view<View>(R.id.imageButtonSkip).isShown
            && !run.view<View>(R.id.linearLayoutUnlockProfile).isShown

        openCahyosCard()
        // On the first visit the unlock panel covers the bar until it is clicked.
        assertFalse(likeBarShown())
        run.click(R.id.linearLayoutUnlockProfile)
        assertTrue(likeBarShown())
        run.click(R.id.imageButtonCloseCardDetail)
        backToMain()

        openCahyosCard()
        // On the second visit the unlock has held, so the bar shows at once.
        assertTrue(likeBarShown())
        run.click(R.id.imageButtonLike)
        backToMain()
        // Liking Cahyo back makes a match, so after the top panel reopens his row appears among
        // the matches.
        run.click(R.id.textViewAccordionTopTitle)
        assertTrue(run.settleUntil { names(R.id.recyclerViewAccordionTop).contains("Cahyo, 31") })
    }
}
