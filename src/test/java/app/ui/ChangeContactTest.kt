/*
 * Robolectric tests of the contact settings reached from the fourth tab. Each test types a new
 * address or number, asks for a code, reads the code that the run's server recorded for that
 * contact and types it back. The result is read from textViewComplete, which keeps "Complete" when
 * the change fails.
 */
package app.ui

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.AppRun
import app.base.BaseActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Jobs 16 and 17: the e-mail address and the mobile phone change with the code sent to the new one. */
@RunWith(RobolectricTestRunner::class)
class ChangeContactTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    /**
     * Creates and signs in Ayu, then opens the setting row given by id and waits to arrive on its
     * screen.
     */
    private fun openSetting(id: Int) {
        run.member("ayu@example.com", "Ayu")
        run.signIn("ayu@example.com")
        run.click(R.id.imageButtonTabFourth)
        run.click(id)
        run.arrive()
    }

    @Test
    fun aMemberChangesHerEmailWithTheCodeSentToTheNewAddress() {
        openSetting(R.id.linearLayoutChangeEmail)
        run.type(R.id.editTextEmailNew, "ayu.new@example.com")
        run.click(R.id.imageButtonChangeEmail1)
        // No confirm button is clicked; typing the code and then settling is enough for the change
        // to go through.
        run.type(R.id.editTextChangeEmailToken, run.server.api().sentCode("ayu.new@example.com")!!)
        run.settle()
        assertEquals("ayu.new@example.com", run.view<TextView>(R.id.textViewComplete).text.toString())
    }

    @Test
    fun aWrongCodeLeavesTheEmailUnchanged() {
        openSetting(R.id.linearLayoutChangeEmail)
        run.type(R.id.editTextEmailNew, "ayu.new@example.com")
        run.click(R.id.imageButtonChangeEmail1)
        val code = run.server.api().sentCode("ayu.new@example.com")!!
        // Picks a six-digit code that surely differs from the one sent.
        run.type(R.id.editTextChangeEmailToken, if (code == "123456") "654321" else "123456")
        run.settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<TextView>(android.R.id.message).text.contains("does not match"))
        assertEquals("Complete", run.view<TextView>(R.id.textViewComplete).text.toString())
        // once the message is closed, no loading dialog is left over the screen
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.settle()
        assertFalse((run.screen as BaseActivity).dialogService.isShowing)
    }

    @Test
    fun aMemberChangesHerPhoneWithTheCodeSentToTheNewNumber() {
        openSetting(R.id.linearLayoutChangePhoneNumber)
        run.type(R.id.editTextMobilePhoneNew, "081234567890")
        run.click(R.id.imageButtonChange)
        // The number is typed with a leading 0, but the test expects the code to be recorded under
        // 62 in its place and the completed number to be shown with a plus.
        run.type(R.id.editTextChangeMobilePhoneToken, run.server.api().sentCode("6281234567890")!!)
        run.settle()
        assertEquals("+6281234567890", run.view<TextView>(R.id.textViewComplete).text.toString())
    }
}
