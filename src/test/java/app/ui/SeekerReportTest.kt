/*
 * Reports a second member from her profile. The first tab's cards appear, a card opens the
 * profile, and its report row opens SeekerReportActivity. There, the done button moves the report
 * pager only once a reason is picked.
 */
package app.ui

import androidx.viewpager.widget.ViewPager
import app.AppRun
import app.settleUntil
import com.briroza.kenalan.Activities.SeekerReportActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 19: a seeker is reported from her profile with a reason. */
@RunWith(RobolectricTestRunner::class)
class SeekerReportTest {
    // The app keeps one chat socket for the process; a test before this one left it on its own server.
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aMemberReportsAFakeProfile() {
        run.member("ayu@example.com", "Ayu")
        run.member("budi@example.com", "Budi", "1")
        run.signIn("ayu@example.com")
        run.click(R.id.imageButtonTabFirst)
        run.settleUntil { run.screen.findViewById<android.view.View>(R.id.layoutCircle) != null } // the cards come once the chat hub answers
        run.click(R.id.layoutCircle)
        run.arrive()
        run.click(R.id.linearLayoutReport)
        val report = run.arrive() as SeekerReportActivity
        val pager = report._bindingActivityDialogChange.c as ViewPager
        run.click(R.id.imageButtonDoneSeekerReport) // no reason picked: nothing is sent
        // Without a reason, the pager stays on its first page and a dialog is shown, which is
        // dismissed before a reason is picked.
        assertEquals(0, pager.currentItem)
        ShadowDialog.getLatestDialog().dismiss()
        run.click(R.id.radioButton2)
        run.click(R.id.imageButtonDoneSeekerReport)
        // With radioButton2 checked, done moves the pager to its second page.
        assertEquals(1, pager.currentItem)
    }
}
