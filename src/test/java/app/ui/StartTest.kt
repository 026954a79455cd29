/*
 * Checks where LandingActivity sends a user at start. A signed-in member should reach MainActivity
 * after a cold start and also after leaving the main screen while the process lives. A referral
 * link that opens the app should have its referrer kept in preferences for sign-up. Each start is
 * simulated by building LandingActivity with setup, then following to the next screen with arrive.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import app.AppRun
import app.base.BaseActivity
import app.ui2.AesCrypto
import com.briroza.kenalan.Activities.LandingActivity
import com.briroza.kenalan.Activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aSignedInMemberReopensTheAppStraightToTheMainScreen() {
        // member creates Ayu on the server before sign-in, so the address is known.
        run.member("ayu@example.com", "Ayu")
        run.signIn("ayu@example.com")
        run.freshHub() // the app is closed, and its process with the hub connection is gone
        run.screen.finish()
        run.screen = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java, run.arrive().javaClass)
    }

    @Test
    fun aMemberWhoLeftTheMainScreenComesBackToItWhileTheAppStillRuns() {
        run.member("ayu@example.com", "Ayu")
        run.signIn("ayu@example.com").finish(); run.settle() // the hub connection stays, and its reply comes before the pages are laid out
        run.screen = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        // The hub is not refreshed here, so the landing screen is expected to reuse the running
        // connection and still reach MainActivity.
        assertEquals(MainActivity::class.java, run.arrive().javaClass)
    }

    @Test
    fun aReferralLinkThatOpensTheAppIsKeptForSignUp() {
        // member returns the referrer's ID, which the last assertion compares against.
        val referrer = run.member("ayu@example.com", "Ayu")
        // The link as a member's referral screen makes it: the referrer, encrypted, in the link's metadata.
        val link = Uri.Builder().scheme("https").authority(io.branch.referral.Branch.LINK_HOST).path("a")
            .appendQueryParameter("SeekerReferrerModel", AesCrypto.encryptAes("""{"ID":$referrer}""", "YOUR_16_CHAR_KEY")).build()
        // The link arrives as an ACTION_VIEW intent on the landing screen, as when a link opens
        // the app.
        run.screen = Robolectric.buildActivity(LandingActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val signIn = run.arrive() as BaseActivity
        // seekerReferrerModel is null unless the link was read, and the safe call makes null fail
        // the comparison.
        assertEquals(referrer, signIn.functionPreferences.seekerReferrerModel?.id)
    }
}
