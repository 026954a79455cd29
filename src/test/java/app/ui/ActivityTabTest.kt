package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import app.end
import app.settleUntil
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityTabTest {
    private val run = AppRun()

    @After fun stop() = run.end()

    private fun names(list: Int): List<String> {
        val view = run.view<RecyclerView>(list)
        return (0 until view.childCount).map { view.getChildAt(it).findViewById<TextView>(R.id.textViewActivitySeekerName).text.toString() }
    }

    @Test
    fun theActivityTabListsMatchesAndLikesReceived() {
        val ayu = run.member("ayu@example.com", "Ayu")
        val budi = run.member("budi@example.com", "Budi", "1")
        run.server.api().addLike(budi, ayu)
        run.server.api().addLike(ayu, budi)
        run.server.api().addLike(run.member("cahyo@example.com", "Cahyo", "1"), ayu)
        run.signIn("ayu@example.com")
        run.click(R.id.imageButtonTabSecond)
        run.settleUntil { names(R.id.recyclerViewAccordionTop).isNotEmpty() }
        assertEquals(listOf("Budi, 31"), names(R.id.recyclerViewAccordionTop))

        run.click(R.id.textViewAccordionBottomTitle)
        run.click(R.id.imageButtonTabFirst)
        run.click(R.id.imageButtonTabSecond)
        run.settleUntil { names(R.id.recyclerViewAccordionBottom).isNotEmpty() }
        assertEquals(listOf("Cahyo, 31"), names(R.id.recyclerViewAccordionBottom))
    }
}
