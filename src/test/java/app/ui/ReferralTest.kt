/*
 * Takes a member through the referral screen. The link it shows must point at the link host. A
 * second member is then created with the referrer that link carries. Back on the referral screen,
 * the member sees the success, claims, confirms, and finds the claim button disabled with its
 * claimed label.
 */
package app.ui

import android.net.Uri
import android.widget.Button
import android.widget.TextView
import app.AppRun
import app.ui2.AesCrypto
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 20: the referral screen shows the member's link; a friend joins by it and the reward it unlocks is claimed. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aFriendJoinsByTheLinkAndTheMemberClaimsHerReward() {
        run.member("ayu@example.com", "Ayu")
        val main = run.signIn("ayu@example.com")
        run.click(R.id.imageButtonTabFourth)
        run.click(R.id.buttonRefferal)
        run.arrive()
        val link = Uri.parse(run.view<TextView>(R.id.textViewLink).text.toString())
        assertEquals("branch.link.example", link.host)
        // The friend's sign-up carries the referrer that the link names.
        val referrer = AesCrypto.decryptAes(link.getQueryParameter("SeekerReferrerModel")!!, "YOUR_16_CHAR_KEY")
        run.member("budi@example.com", "Budi", "1", seeker = "\"Referrer\":$referrer")

        // run.screen is set back to the main screen, so the next click lands on its referral
        // button.
        run.screen = main
        run.click(R.id.buttonRefferal)
        run.arrive()
        // The success text must mention the one friend who joined.
        assertTrue(run.view<TextView>(R.id.textViewReferralSuccess).text.contains("1"))
        val claim = run.view<Button>(R.id.buttonClaim)
        assertTrue(claim.isEnabled)
        claim.performClick()
        run.settle()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.buttonConfirmReferral).performClick()
        run.settle()
        // Looked up again after the confirmation, so the checks read the button the screen shows
        // now.
        val claimed = run.view<Button>(R.id.buttonClaim)
        assertFalse(claimed.isEnabled)
        assertEquals(run.screen.getString(R.string.LABEL_BUTTON_CLAIMED), claimed.text.toString())
    }
}
