/*
 * Checks that a member can link a Google account from the social media settings screen and that
 * the link holds. The member signs in, opens the fourth tab's link entry, and signs in to Google
 * through a test account, which disables the Google button. The screen is then closed and reopened
 * from the main screen, and the button must still be disabled with the linked email listed.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.widget.Button
import app.AppRun
import com.briroza.kenalan.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 25: a Google account is linked from the social media settings and stays linked. */
@RunWith(RobolectricTestRunner::class)
class SocialMediaTest {
    private val run = AppRun()

    @After fun stop() {
        // GoogleSignIn.setTestAccount is global state, so it is cleared before the AppRun stops,
        // keeping the account out of later tests.
        GoogleSignIn.setTestAccount(null)
        run.stop()
    }

    @Test
    fun aMemberLinksHerGoogleAccount() {
        run.member("ayu@example.com", "Ayu")
        val main = run.signIn("ayu@example.com")
        run.click(R.id.imageButtonTabFourth)
        run.click(R.id.linearLayoutLinkSocialMedia)
        val settings = run.arrive()
        assertTrue(run.view<Button>(R.id.buttonLoginGoogle).isEnabled)
        // The test account is set before the button is pressed, so the sign-in the button starts
        // finds it.
        GoogleSignIn.setTestAccount(GoogleSignInAccount("g-ayu", "id-token", "ayu@gmail.example", "Ayu", "S"))
        run.click(R.id.buttonLoginGoogle)
        // The sign-in request is answered with RESULT_OK and an empty Intent. The account data
        // comes from the test account, not from the reply.
        shadowOf(settings).receiveResult(shadowOf(settings).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        run.settle()
        assertFalse(run.view<Button>(R.id.buttonLoginGoogle).isEnabled)

        run.click(R.id.imageButtonCloseLinkSocialMedia)
        // The settings screen has closed, so clicks go back to the kept main screen.
        run.screen = main
        run.click(R.id.linearLayoutLinkSocialMedia)
        val reopened = run.arrive() as com.briroza.kenalan.Activities.UserSocialMediaSettingsActivity
        assertFalse(run.view<Button>(R.id.buttonLoginGoogle).isEnabled)
        // Exactly one linked account, with the test account's email, is expected after reopening.
        assertEquals(listOf("ayu@gmail.example"), reopened.listUserSocialMedia.map { it.email })
    }
}
