/*
 * Opens the legal page from the fourth tab and checks that each legal row starts a view of its own
 * web address, read from the started intent's data string.
 */
package app.ui

import app.AppRun
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 24: each legal document opens its web page. */
@RunWith(RobolectricTestRunner::class)
class LegalAgreementTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun theLegalRowsOpenTheirPages() {
        run.member("ayu@example.com", "Ayu")
        run.signIn("ayu@example.com")
        run.click(R.id.imageButtonTabFourth)
        run.click(R.id.linearLayoutLegalAgreement)
        run.arrive()
        run.click(R.id.layoutTermsOfUse)
        // nextStartedActivity removes the intent it returns, so the check after the second tap
        // reads only the refund row's start.
        assertEquals("https://www.app-site.example/tou", shadowOf(run.screen).nextStartedActivity.dataString)
        run.click(R.id.layoutRefundPolicy)
        assertEquals("https://www.app-site.example/refund", shadowOf(run.screen).nextStartedActivity.dataString)
    }
}
