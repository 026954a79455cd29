/*
 * Holds the helpers the profile tests share, plus a test of the profile tab itself. openProfile
 * signs a member in and taps the profile tab, which also brings up the section sheet. openSection
 * taps a row of that sheet and follows the screen it starts. rowAt lays a list out so its rows
 * exist.
 */
package app.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import app.serveApiVersion
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signs a member in and taps the profile tab; answers the main screen. */
internal fun AppRun.openProfile(email: String = "ayu@example.com", join: Boolean = true): MainActivity {
    // join = false skips creating the member, for tests that add one with their own data. signIn
    // must land on the main screen, or the cast fails.
    if (join) member(email, "Ayu")
    val main = signIn(email) as MainActivity
    click(R.id.imageButtonTabFourth)
    return main
}

/** The view of a list's row, once the list is laid out on a phone-sized screen. */
internal fun RecyclerView.rowAt(position: Int): android.view.View {
    // A RecyclerView outside a real window has no size. Measuring it exactly at 1080 by 1920 and
    // laying it out creates the rows that fit, and the !! throws for any position outside them.
    measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps a row of the profile-section sheet that the profile tab opens, and follows the screen it starts. */
internal fun AppRun.openSection(main: MainActivity, row: Int) {
    // Exactly one sheet must be attached, or single() throws.
    val sheet = main.supportFragmentManager.fragments.filterIsInstance<ProfileSectionDialog>().single()
    val rows: RecyclerView = sheet.binding!!.recyclerView!!
    rows.rowAt(row).findViewById<android.view.View>(R.id.linearLayoutProfileSectionGeneral).performClick()
    arrive()
}

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun theProfileTabShowsTheNameCompletenessAndSectionsFromTheServer() {
        run.serveApiVersion("1.4") // the completeness block shows from API 1.4 on
        val main = run.openProfile()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ProfileSectionDialog>().single()
        // The sheet has three rows. openSection reaches them as 0, 1 and 2, which open the
        // about-me, interest and dream-person screens.
        assertEquals(3, sheet.binding!!.recyclerView!!.adapter!!.itemCount)
        sheet.dismiss()
        run.settle()
        assertEquals("Ayu", run.view<TextView>(R.id.textViewSeekerName).text.toString())
        // the test member has a photo and a language: 2 of the server's 12 parts
        assertEquals(android.view.View.VISIBLE, run.view<android.view.View>(R.id.relativeLayoutProfileComplete).visibility)
        // 2 × 100 / 12 is 16.67, so the expected 16 shows the share is truncated rather than
        // rounded.
        assertEquals(16, run.view<android.widget.ProgressBar>(R.id.progressBarProfile).progress)
        assertEquals("16 %", run.view<TextView>(R.id.textViewProgressProfile).text.toString())
    }
}
