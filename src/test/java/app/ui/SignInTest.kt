package app.ui

import app.AppRun
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Activities.SignUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aMemberSignsInByEmailCodeToTheMainScreen() {
        run.member("ayu@example.com", "Ayu")
        val s = run.signIn("ayu@example.com")
        assertEquals(MainActivity::class.java, s.javaClass)
    }

    @Test
    fun aNewAddressGoesOnToSignUp() {
        assertEquals(SignUpActivity::class.java, run.signIn("new@example.com").javaClass)
    }
}
