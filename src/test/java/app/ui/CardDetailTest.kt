package app.ui

import android.view.View
import android.widget.TextView
import app.AppRun
import app.end
import app.settleUntil
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Activities.SeekerReportActivity
import com.briroza.kenalan.R
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CardDetailTest {
    private val run = AppRun()

    @After fun stop() = run.end()

    @Test
    fun tappingACardShowsTheSeekerInDetailWhereAReportCanStartAndALikeMatches() {
        val ayu = run.member("ayu@example.com", "Ayu")
        run.server.api().addLike(run.member("budi@example.com", "Budi", "1"), ayu)
        val main = run.signIn("ayu@example.com")
        val stack = run.view<CardStackView>(R.id.cardStackView).layoutManager as CardStackLayoutManager
        run.settleUntil { stack.topView != null }
        stack.topView!!.findViewById<View>(R.id.layoutCircle).performClick()
        run.settle()
        run.follow()
        val detail = run.screen as CardDetailActivity
        assertEquals("Budi null, 31", run.view<TextView>(R.id.labelFourth).text.toString())

        run.click(R.id.linearLayoutReport)
        assertEquals(SeekerReportActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        run.click(R.id.imageButtonLike)
        shadowOf(main).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        run.screen = main
        run.settle()
        assertEquals(listOf("Budi"), ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.textViewMatchProfileName)?.text?.toString() })
    }
}
