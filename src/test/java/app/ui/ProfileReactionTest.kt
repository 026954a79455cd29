/*
 * Robolectric tests of the boost action on the fourth tab, which opens ProfileReactionActivity,
 * whose benefit button leads on to DiamondsActivity. One test carries the purchase back through
 * both results to the main screen. The other checks that the diamonds screen survives recreation.
 */
package app.ui

import android.content.Intent
import app.AppRun
import com.briroza.kenalan.Activities.DiamondsActivity
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Activities.ProfileReactionActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 23: a profile reaction opens its screen; its benefit goes on to diamonds, and the choice comes back to the main screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileReactionTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aBoostReactionLeadsToDiamondsAndBack() {
        run.member("ayu@example.com", "Ayu")
        val main = run.signIn("ayu@example.com") as MainActivity
        run.click(R.id.imageButtonTabFourth)
        run.click(R.id.linearLayoutBoostAction)
        // peekNextStartedActivityForResult leaves the intent in place; it is kept so the result
        // can be matched to it later.
        val toReaction: Intent = shadowOf(main).peekNextStartedActivityForResult().intent
        val reaction = run.arrive()
        assertEquals(ProfileReactionActivity::class.java, reaction.javaClass)
        run.click(R.id.buttonReactionProfileBenefit)
        val toDiamonds: Intent = shadowOf(reaction).peekNextStartedActivityForResult().intent
        val diamonds = run.arrive()
        assertEquals(DiamondsActivity::class.java, diamonds.javaClass)
        run.click(R.id.buttonBuyDiamonds)

        // Robolectric does not pass results between these activities on its own, so each is handed
        // back by receiveResult. The diamonds result goes to the reaction screen first, then the
        // reaction result goes to main.
        shadowOf(reaction).receiveResult(toDiamonds, shadowOf(diamonds).resultCode, shadowOf(diamonds).resultIntent)
        shadowOf(main).receiveResult(toReaction, shadowOf(reaction).resultCode, shadowOf(reaction).resultIntent)
        assertEquals("GetDiamondsBenefit", main.freeDiamonds)
    }

    @Test
    fun diamondsComeBackWithTheirPagesWhenTheScreenIsRecreated() {
        run.member("ayu@example.com", "Ayu")
        run.signIn("ayu@example.com")
        run.click(R.id.imageButtonTabFourth)
        run.click(R.id.linearLayoutBoostAction)
        val reaction = run.arrive()
        run.click(R.id.buttonReactionProfileBenefit)
        val diamonds = Robolectric.buildActivity(DiamondsActivity::class.java, shadowOf(reaction).nextStartedActivity).setup()
        diamonds.recreate()
        // single fails on none or several, so recreation must leave exactly one
        // CoinUpgradeFragment, and it must still be in diamonds mode.
        assertTrue(diamonds.get().supportFragmentManager.fragments.filterIsInstance<CoinUpgradeFragment>().single().isDiamonds)
    }
}
