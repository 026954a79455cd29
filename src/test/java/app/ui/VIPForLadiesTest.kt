/*
 * Checks that a lady who has just signed in can open the VIP for ladies screen from the empty "who
 * loves you" button and that Got it closes the screen again.
 */
package app.ui

import app.AppRun
import com.briroza.kenalan.Activities.VIPForLadiesActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22: a lady opens "who loves you" from her activity tab and takes the VIP for ladies. */
@RunWith(RobolectricTestRunner::class)
class VIPForLadiesTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aLadyTakesVipForLadies() {
        run.member("ayu@example.com", "Ayu")
        run.signIn("ayu@example.com")
        run.click(R.id.buttonWhoLoveYouEmpty)
        val vip = run.arrive()
        // The button must open exactly VIPForLadiesActivity, not a subclass or another screen.
        assertEquals(VIPForLadiesActivity::class.java, vip.javaClass)
        run.click(R.id.buttonGotIt)
        // isFinishing is true once finish has been called, so Got it must close the screen.
        assertTrue(vip.isFinishing)
    }
}
