/*
 * Covers each way into the app from the sign-in screen: an email code, a phone code, a Google
 * account, a wrong code, and a member whose onboarding is unfinished. run.signIn and run.arrive
 * return the screen the flow lands on. The tests judge the outcome by that screen's class or by
 * the sign-up step in its intent.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.AppRun
import com.briroza.kenalan.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import app.serveApiVersion
import com.briroza.kenalan.Activities.LandingActivity
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Activities.SignInActivity
import com.briroza.kenalan.Activities.SignUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val run = AppRun()

    /**
     * The Google test account is static state, so it is cleared before the next test runs.
     */
    @After fun stop() {
        GoogleSignIn.setTestAccount(null)
        run.stop()
    }

    @Test
    fun aMemberSignsInByEmailCodeToTheMainScreen() {
        run.member("ayu@example.com", "Ayu")
        val s = run.signIn("ayu@example.com")
        assertEquals(MainActivity::class.java, s.javaClass)
    }

    @Test
    fun aNewAddressGoesOnToSignUp() {
        // An address the server has no member for lands on sign-up instead of the main screen.
        assertEquals(SignUpActivity::class.java, run.signIn("new@example.com").javaClass)
    }

    @Test
    fun aNewPhoneNumberSignsInByItsCodeOnToSignUp() {
        run.arrive()
        run.click(R.id.buttonSignInSwitch)
        run.type(R.id.editTextMobilePhone, "08123456789")
        run.click(R.id.buttonNext)
        // The typed local number 08123456789 is looked up as 628123456789, with its leading 0
        // replaced by 62. The !! fails if no code was sent.
        run.type(R.id.editTextMobilePhoneToken, run.server.api().sentCode("628123456789")!!)
        assertEquals(SignUpActivity::class.java, run.arrive().javaClass)
    }

    @Test
    fun aMemberSignsInWithGoogleToTheMainScreen() {
        run.member("ayu@example.com", "Ayu")
        // With a test account set, GoogleSignIn returns that account without a real sign-in, so
        // the picker's result can carry an empty intent.
        GoogleSignIn.setTestAccount(GoogleSignInAccount("g-1", "g-token", "ayu@example.com", "Ayu", "Putri"))
        run.arrive()
        run.click(R.id.imageButtonLoginGoogle)
        val picker = shadowOf(run.screen).nextStartedActivityForResult
        shadowOf(run.screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent())
        assertEquals(MainActivity::class.java, run.arrive().javaClass)
    }

    @Test
    fun aWrongCodeSignsNoOneInAndSaysWhy() {
        run.member("ayu@example.com", "Ayu")
        run.arrive()
        run.type(R.id.editTextEmail, "ayu@example.com")
        run.click(R.id.buttonNext)
        run.type(R.id.editTextMobilePhoneToken, "000000")
        // A wrong code keeps the user on SignInActivity.
        assertEquals(SignInActivity::class.java, run.arrive().javaClass)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        // message?.text.toString() gives "null" when the dialog has no message view, so the check
        // fails instead of throwing.
        assertEquals("The code does not match the one sent to ayu@example.com.", message?.text.toString())
    }

    @Test
    fun fromApi110AMemberWhoseOnboardingIsOpenIsTakenBackToIt() {
        // "1.10" must count as later than "1.4". A plain string comparison would not give that, so
        // this also checks that versions compare part by part.
        run.serveApiVersion("1.10") // onboarding, sign-up step 6, came with API 1.4
        run.server.api().addMember("""{"Email":"budi@example.com","FirstName":"Budi","Gender":"1","BirthDate":"1990-01-01T00:00:00+0000"}""",
            """{"ProfileStatus":1,"OnboardingStatus":0,"ListModelGallery":[{"Name":"1.jpg","OrderNo":1}],"ListModelSeekerSpeaking":[{"SpeakingID":1}]}""")
        // getIntExtra defaults to 0, so a screen started without SignUpStep fails the check.
        assertEquals(6, run.signIn("budi@example.com").intent.getIntExtra("SignUpStep", 0))
        run.freshHub() // the app is closed and started again
        run.screen.finish()
        run.screen = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        // After the restart, the landing screen routes the same member to step 6 again.
        assertEquals(6, run.arrive().intent.getIntExtra("SignUpStep", 0))
    }
}
