/*
 * Checks two things: moving the main pager to page 1 resumes the explore fragment, and the header
 * shows the coin balance credited on the server before sign-in, as the text "35".
 */
package app.ui

import app.AppRun
import com.briroza.kenalan.Activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun swipingToExploreShowsItWithTheCoinBalance() {
        run.server.api().creditCoins(run.member("ayu@example.com", "Ayu"), 35)
        val main = run.signIn("ayu@example.com") as MainActivity
        main.binding!!.viewPager.currentItem = 1
        run.settle()
        assertTrue(main.exploreFragment.isResumed)
        assertEquals("35", main.binding!!.textCoinBalance!!.text.toString())
    }
}
