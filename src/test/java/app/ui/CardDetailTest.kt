package app.ui

import android.view.View
import android.widget.TextView
import app.AppRun
import app.settleUntil
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Activities.SeekerReportActivity
import com.briroza.kenalan.R
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardDetailTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun tappingACardShowsTheSeekerInDetailWhereAReportStartsAndALikeClosesItWithTheLike() {
        val ayu = run.member("ayu@example.com", "Ayu")
        run.server.api().like(run.member("budi@example.com", "Budi", "1"), ayu)
        run.signIn("ayu@example.com")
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
        assertTrue(detail.isFinishing)
        assertEquals(100, shadowOf(detail).resultCode)
        assertEquals("STRING_INTENT_VALUE_CARDACTIONLIKE", shadowOf(detail).resultIntent.getStringExtra("CardAction"))
    }
}
