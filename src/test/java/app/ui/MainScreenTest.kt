/*
 * Walks the main screen as a matched member sees it. Mutual likes and a coin credit are set up on
 * the server first. The test then waits for the activity badge, checks the coin balance, taps each
 * tab in turn and signs out, landing back on SignInActivity.
 */
package app.ui

import android.view.View
import app.AppRun
import app.settleUntil
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Activities.SignInActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aMemberSeesCoinsAndANewMatchBadgeMovesThroughTheTabsAndSignsOut() {
        val ayu = run.member("ayu@example.com", "Ayu")
        val budi = run.member("budi@example.com", "Budi", "1")
        run.server.api().like(budi, ayu)
        run.server.api().like(ayu, budi)
        run.server.api().creditCoins(ayu, 50)
        val main = run.signIn("ayu@example.com") as MainActivity
        val b = main.binding!!
        // The badge may show only after more than one round of pending work, so the test settles
        // until it is visible rather than settling once.
        run.settleUntil { b.activityBadge.visibility == View.VISIBLE }
        assertEquals("50", b.textCoinBalance.text.toString())
        assertEquals(View.VISIBLE to "1", b.activityBadge.visibility to b.activityBadge.text.toString())

        // The tabs map to pages 2, 3, 5 and 0, so the page indices do not follow the tab order.
        // The last pair also returns the pager to its first page.
        for ((tab, page) in listOf(R.id.imageButtonTabSecond to 2, R.id.imageButtonTabThird to 3, R.id.imageButtonTabFourth to 5, R.id.imageButtonTabFirst to 0)) {
            run.click(tab)
            assertEquals(page, b.viewPager.currentItem)
        }

        run.click(R.id.imageButtonTabFourth)
        run.click(R.id.linearLayoutSignOut)
        assertEquals(SignInActivity::class.java, run.arrive().javaClass)
    }
}
