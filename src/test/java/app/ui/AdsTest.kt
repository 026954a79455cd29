/*
 * Signs Ayu in next to ten other members and swipes each of the ten cards left. It then checks
 * three things: the eleventh card is an ad card, the deck has moved past it by itself, and the run
 * is still on the main screen.
 */
package app.ui

import app.AppRun
import com.briroza.kenalan.Activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aThirdPartyAdCardAfterTenSeekersPassesWithoutAnAd() {
        run.member("ayu@example.com", "Ayu")
        for (i in 1..10) run.member("m$i@example.com", "M$i", gender = "1")
        val main = run.signIn("ayu@example.com") as MainActivity
        val cards = main.cardFragment
        // Settles up to ten times while the deck is still empty, so the swipes start only after
        // seekers have arrived.
        repeat(10) { if (cards.seekers.isEmpty()) run.settle() } // the deck loads after the location
        repeat(10) { cards.swipeLeft(); run.settle(8) }
        // the eleventh card is a third-party ad; with the ad network's stand-in it passes by itself
        assertEquals(app.enums.CardType.Ads, cards.seekers[10].cardType)
        // topPosition 11 means the ten seekers at indexes 0 to 9 and the ad at index 10 have all
        // left the top.
        assertEquals(11, cards.cardStackManager!!.topPosition)
        assertEquals(main, run.screen)
    }
}
