/*
 * Covers coin balances and purchases from the profile page. Buying VIP with coins lowers the
 * balance, sets VIP with a thirty-day term, and adds a history entry. Purchases through
 * BillingClient, whose test products and purchases these tests set and reset, reach the server but
 * are refused as unpaid. Purchase records are read from the server API's private field by
 * reflection.
 */
package app.ui

import android.widget.TextView
import app.AppRun
import app.openTopCard
import app.serveApiVersion
import app.enums.PlanType
import com.android.billingclient.api.BillingClient
import com.briroza.kenalan.Activities.HistoryCoinsActivity
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.R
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

    /**
     * resetTestState clears the products and purchases these tests add to BillingClient, so none
     * carries into the next test.
     */
    @After fun stop() { BillingClient.resetTestState(); run.stop() }

    /** Signs in with 120 coins and opens the profile page. */
    private fun profile(): MainActivity {
        run.server.api().creditCoins(run.member("ayu@example.com", "Ayu"), 120)
        val main = run.signIn("ayu@example.com") as MainActivity
        // Pager page 5 is the profile page.
        main.binding!!.viewPager.currentItem = 5
        run.settle()
        return main
    }

    private fun purchases() = run.server.api().javaClass.getDeclaredField("purchases").apply { isAccessible = true }.get(run.server.api()) as List<*>

    /**
     * With no dialog, calling toString on the null text gives "null" instead of throwing.
     */
    private fun message() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text.toString()

    @Test
    fun aMemberSeesHerCoinsAndBuysVipWithThem() {
        val main = profile()
        main.profileFragment.binding!!.imageViewSeekerFreeCoin!!.performClick()
        run.settle(); run.follow()
        val history = run.screen as HistoryCoinsActivity
        assertEquals("120", history._bindingActivityHistoryCoins.textViewRemainingCoinHistory.text.toString())

        // onBackPressed ends the history screen, and the run is pointed back at main by hand.
        history.onBackPressed(); run.screen = main
        main.profileFragment.binding!!.relativeLayoutVIP!!.performClick()
        run.settle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<AccountUpgradeSheet>().single()
        // the options come highest price first: 800, 250, 100 coins
        assertEquals("100", sheet.binding!!.priceView3!!.text.toString())
        sheet.binding!!.priceLayout3!!.performClick()
        sheet.binding!!.buyWithCoinButton!!.performClick()
        run.settle()
        // 120 coins minus the 100-coin option leaves 20.
        assertEquals("20", main.binding!!.textCoinBalance!!.text.toString())
        assertTrue(main.functionPreferences.seekerModel!!.isVip())
        // shown again (the profile tab's onStart), the profile shows the month's term: 30 days from now, 29 whole days left
        main.onProfileShown(); run.settle()
        assertEquals("29 days left", main.profileFragment.binding!!.textDaysLeft!!.text.toString())
        // her coin history lists the purchase
        main.profileFragment.binding!!.imageViewSeekerFreeCoin!!.performClick()
        run.settle(); run.follow()
        // Exactly one entry: the VIP purchase.
        assertEquals(1, (run.screen as HistoryCoinsActivity)._bindingActivityHistoryCoins.listViewHistoryCoin.adapter.count)
    }

    @Test
    fun coinsThroughBillingAreUnpaidUnlessATestSetsAPurchase() {
        val main = profile()
        // last() takes the sheet just opened, since earlier sheets may still be attached when
        // showPlanDialog is called again.
        main.showPlanDialog(true, false, false, PlanType.Coin.value)
        run.settle()
        main.supportFragmentManager.fragments.filterIsInstance<AccountUpgradeSheet>().last().binding!!.buyWithGoogleBillingButton!!.performClick()
        run.settle()
        // With no package chosen, the billing button only shows this prompt.
        assertEquals("Choose a package first.", message())

        // With a product and a purchase set, the sheet lists the 300-coin pack and the billing
        // flow completes with token-1 and order-1.
        BillingClient.addTestProduct("coin_300", 40_000_000_000L)
        BillingClient.setTestPurchase("coin_300", "token-1", "order-1")
        main.showPlanDialog(true, false, false, PlanType.Coin.value)
        run.settle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<AccountUpgradeSheet>().last()
        assertEquals("300", sheet.binding!!.monthValueView2!!.text.toString()) // the pack's coins
        sheet.binding!!.priceLayout2!!.performClick()
        sheet.binding!!.buyWithGoogleBillingButton!!.performClick()
        run.settle()
        // the purchase reaches the server, which has no payment to verify it by
        assertTrue(message(), message().endsWith("no payment has reached this server."))
        // The balance stays at 120 because the server refused the purchase.
        assertEquals("120", main.binding!!.textCoinBalance!!.text.toString())
    }

    @Test
    fun theVipSheetsLastPageTellsOfPrioritizedChat() {
        val main = profile()
        main.profileFragment.binding!!.relativeLayoutVIP!!.performClick()
        run.settle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<AccountUpgradeSheet>().single()
        // Page 4 is the upgrade pager's last page, which holds PrioritizedChatFragment.
        sheet.binding!!.accountUpgradePager!!.currentItem = 4
        run.settle()
        val page = sheet.childFragmentManager.fragments.filterIsInstance<PrioritizedChatFragment>().single()
        assertTrue(page.requireView().findViewById<TextView>(R.id.textViewTitleUpgradeBoost).isShown)
    }

    @Test
    fun aSuperChatWithoutCoinsOffersCoinsWhosePurchaseReachesTheServerUnpaid() {
        run.serveApiVersion("1.4")
        run.member("ayu@example.com", "Ayu")
        run.member("budi@example.com", "Budi", "1", seeker = "\"OpenChat\":true")
        BillingClient.addTestProduct("coin_300", 40_000_000_000L)
        run.signIn("ayu@example.com")
        val detail = run.openTopCard()
        run.click(R.id.buttonSuperChat)
        val chat = detail.supportFragmentManager.fragments.filterIsInstance<SuperChatSheet>().single()
        chat.binding!!.messageInput.setText("Halo Budi")
        chat.binding!!.buttonSend.performClick(); run.settle()

        // no coins for the super chat: the coin sheet opens; the store's flow is paid only once this test sets a purchase
        val sheet = detail.supportFragmentManager.fragments.filterIsInstance<PurchaseSheet>().single()
        sheet.binding!!.priceLayout2!!.performClick()
        sheet.binding!!.buyWithGoogleBillingButton!!.performClick(); run.settle()
        // Before a purchase is set, the billing click sends nothing to the server.
        assertEquals(0, purchases().size)
        BillingClient.setTestPurchase("coin_300", "token-2", "order-2")
        sheet.binding!!.buyWithGoogleBillingButton!!.performClick(); run.settle()
        assertTrue(message(), message().endsWith("no payment has reached this server."))
        // After it, one purchase reached the server, even though it was refused as unpaid.
        assertEquals(1, purchases().size)
    }
}
