/*
 * Checks that a signed-in member who taps the empty "who loves you" button reaches the VIP for
 * ladies screen. An AppRun harness holds the shared state for each test, and it is stopped after
 * every test. Each test adds a member and signs in before any click. One test clears the stored
 * profile's galleries before tapping. Another rebuilds the started screen by hand and recreates
 * it, to check that the upgrade fragment keeps its state.
 */
package app.ui

import app.AppRun
import app.base.BaseActivity
import com.briroza.kenalan.Activities.VIPForLadiesActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        assertEquals(VIPForLadiesActivity::class.java, vip.javaClass)
        run.click(R.id.buttonGotIt)
        // Tapping "got it" must close the VIP screen, which shows as isFinishing being true.
        assertTrue(vip.isFinishing)
    }

    @Test
    fun aLadyWithoutPhotosOpensVipForLadies() {
        run.member("ayu@example.com", "Ayu")
        val main = run.signIn("ayu@example.com") as BaseActivity
        // The stored seeker model is read, its galleries are cleared and it is saved back, so the
        // button is tapped with a profile that has no photos; the `!!` fails the test if sign-in
        // stored no model.
        main.functionPreferences.saveSeekerModel(main.functionPreferences.seekerModel!!.apply { clearGalleries() })
        run.click(R.id.buttonWhoLoveYouEmpty)
        assertEquals(VIPForLadiesActivity::class.java, run.arrive().javaClass)
    }

    @Test
    fun vipForLadiesComesBackWithItsPagesWhenTheScreenIsRecreated() {
        run.member("ayu@example.com", "Ayu")
        val main = run.signIn("ayu@example.com")
        run.click(R.id.buttonWhoLoveYouEmpty)
        // nextStartedActivity yields the intent the main screen fired, so the VIP screen is built
        // under its own controller, which makes recreate callable.
        val vip = Robolectric.buildActivity(VIPForLadiesActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        vip.recreate()
        // single throws unless exactly one UpgradeLikeFragment is attached after recreation.
        val like = vip.get().supportFragmentManager.fragments.filterIsInstance<UpgradeLikeFragment>().single()
        assertTrue(like.isVipForLadies)
        assertEquals(1, like.galleryModels.size)
    }
}
