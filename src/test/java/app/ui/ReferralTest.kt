package app.ui

import android.widget.Button
import android.widget.TextView
import app.AppRun
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 20: the referral screen shows the link and the friends who joined by it, and a reward is claimed. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aMemberWhoseFriendJoinedClaimsHerReward() {
        val ayu = run.member("ayu@example.com", "Ayu")
        run.server.api().addMember("""{"Email":"budi@example.com","FirstName":"Budi","Gender":"1","BirthDate":"1994-04-04T00:00:00+0000"}""",
            """{"Referrer":{"ID":$ayu},"Latitude":-6.2,"Longitude":106.8,"ProfileStatus":1,"OnboardingStatus":1}""")
        run.signIn("ayu@example.com")
        run.click(R.id.imageButtonTabFourth)
        run.click(R.id.buttonRefferal)
        run.arrive()
        assertTrue(run.view<TextView>(R.id.textViewLink).text.startsWith("https://branch.link.example/"))
        assertTrue(run.view<TextView>(R.id.textViewReferralSuccess).text.contains("1"))

        val claim = run.view<Button>(R.id.buttonClaim)
        assertTrue(claim.isEnabled)
        claim.performClick()
        run.settle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<Button>(R.id.buttonConfirmReferral).performClick()
        run.settle()
        val claimed = run.view<Button>(R.id.buttonClaim)
        assertFalse(claimed.isEnabled)
        assertEquals(run.screen.getString(R.string.LABEL_BUTTON_CLAIMED), claimed.text.toString())
    }
}
