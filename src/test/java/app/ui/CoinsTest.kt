package app.ui

import android.widget.TextView
import app.AppRun
import app.enums.PlanType
import com.android.billingclient.api.BillingClient
import com.briroza.kenalan.Activities.DiamondsActivity
import com.briroza.kenalan.Activities.HistoryCoinsActivity
import com.briroza.kenalan.Activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CoinsTest {
    private val run = AppRun()

    @After fun stop() { BillingClient.resetTestState(); run.stop() }

    /** Signs in with 120 coins and opens the profile page. */
    private fun profile(): MainActivity {
        run.server.api().creditCoins(run.member("ayu@example.com", "Ayu"), 120)
        val main = run.signIn("ayu@example.com") as MainActivity
        main.binding!!.viewPager.currentItem = 5
        run.settle()
        return main
    }

    private fun message() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text.toString()

    @Test
    fun aMemberSeesHerCoinsAndBuysVipWithThem() {
        val main = profile()
        main.profileFragment.binding!!.imageViewSeekerFreeCoin!!.performClick()
        run.settle(); run.follow()
        val history = run.screen as HistoryCoinsActivity
        assertEquals("120", history._bindingActivityHistoryCoins.textViewRemainingCoinHistory.text.toString())

        history.onBackPressed(); run.screen = main
        main.profileFragment.binding!!.relativeLayoutVIP!!.performClick()
        run.settle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<AccountUpgradeSheet>().single()
        // the options come highest price first: 800, 250, 100 coins
        sheet.binding!!.priceLayout3!!.performClick()
        sheet.binding!!.buyWithCoinButton!!.performClick()
        run.settle()
        assertEquals("20", main.binding!!.textCoinBalance!!.text.toString())
        assertTrue(main.functionPreferences.seekerModel!!.isVip())
    }

    @Test
    fun coinsThroughBillingAreUnpaidUnlessATestSetsAPurchase() {
        val main = profile()
        main.showPlanDialog(true, false, false, PlanType.Coin.value)
        run.settle()
        main.supportFragmentManager.fragments.filterIsInstance<AccountUpgradeSheet>().last().binding!!.buyWithGoogleBillingButton!!.performClick()
        run.settle()
        assertEquals("Choose a package first.", message())

        BillingClient.addTestProduct("coin_300", 40_000_000_000L)
        BillingClient.setTestPurchase("coin_300", "token-1", "order-1")
        main.showPlanDialog(true, false, false, PlanType.Coin.value)
        run.settle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<AccountUpgradeSheet>().last()
        sheet.binding!!.priceLayout2!!.performClick()
        sheet.binding!!.buyWithGoogleBillingButton!!.performClick()
        run.settle()
        // the purchase reaches the server, which has no payment to verify it by
        assertTrue(message(), message().endsWith("no payment has reached this server."))
        assertEquals("120", main.binding!!.textCoinBalance!!.text.toString())
    }

    @Test
    fun aBenefitOpensTheDiamondsScreenWhoseChoiceReturnsToTheMainScreen() {
        val main = profile()
        main.profileFragment.binding!!.linearLayoutLikeAction!!.performClick()
        run.settle(); run.follow()
        val diamonds = run.screen as DiamondsActivity
        diamonds.binding.buttonBuyDiamonds.performClick()
        val result = shadowOf(diamonds)
        shadowOf(main).receiveResult(main.navigationIntent, result.resultCode, result.resultIntent)
        assertEquals("GetDiamondsBenefit", main.freeDiamonds)
    }
}
