/*
 * Shows the seeker's coin balance and transaction history in a list, with buttons to close, buy
 * coins or ask for free coins. onCreate inflates the layout, creates the request helpers, starts
 * mobile ads, restores the seeker session and then fills the screen through refreshCoinHistory.
 * onResume fills it again, so the balance and list are rebuilt each time the screen comes back to
 * the front. The activity can exit in two ways: a back press returns RESULT_OK, and the free-coin
 * button returns 222.
 */
package com.briroza.kenalan.Activities

import app.adapter.CoinHistoryAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import app.base.FragmentPagerActivity
import app.binding.ListScreenBinding
import app.callbacks.ScrollTouchListener
import com.briroza.kenalan.Models.CoinTransactionHistoryModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import com.google.android.gms.ads.MobileAds
import app.enums.PlanType
import api.request.ContextRequest
import api.request.SeekerRequest
import app.ui2.setOnClickWithCallback

class HistoryCoinsActivity : FragmentPagerActivity() {

    companion object {
        @JvmField
        val initialValue = 0
    }

    lateinit var _bindingActivityHistoryCoins: ListScreenBinding
    /**
     * Starts as an empty list. refreshCoinHistory replaces it only when the seeker has
     * transactions, so otherwise the adapter is built from whatever this field last held.
     */
    @JvmField var transactions: List<CoinTransactionHistoryModel> = arrayListOf()
    val coinType = PlanType.Coin

    override fun onBackPressed(){
        // The result has to be set before finishing, otherwise it is never delivered
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _bindingActivityHistoryCoins = ListScreenBinding.inflate(layoutInflater)
        setContentView(_bindingActivityHistoryCoins.root)

        ContextRequest(this, this)
        SeekerRequest(this, this)

        MobileAds.initialize(this)

        // refreshCoinHistory reads seekerModel, so the session restore is placed before it.
        restoreSeekerSession()
        refreshCoinHistory(seekerModel)


        setOnClickWithCallback(_bindingActivityHistoryCoins.buttonHeaderCloseHistoryCoin){

            finish()
        }

        // Only reads the plan type; no further action is taken
        setOnClickWithCallback(_bindingActivityHistoryCoins.buttonBuyCoinsHistory){
            coinType
        }

        setOnClickWithCallback(_bindingActivityHistoryCoins.imageButtonBuyCoinsHistory){
            coinType
        }

        setOnClickWithCallback(_bindingActivityHistoryCoins.buttonGetMoreFreeCoin){
            // Comparing with true means a null flag counts as not reached, so the user can still
            // go on to get free coins.
            if(seekerModel.freeCoinLimitReached == true) {
                val message = ResponseModel().also {
                    it.messageContent  = getString(R.string.LABEL_FREECOIN_LIMITREACHED)
                }
                showResponseMessage(message)
            }
            else {
                // 222 is a custom code, distinct from RESULT_OK (-1) used on back press, so the
                // caller can tell this exit apart from a plain close.
                setResult(222)
                finish()
            }
        }

        // The ClickableViewAccessibility suppression on onCreate covers this raw touch listener on
        // the history list.
        val scrollListener = ScrollTouchListener(this, 0)
        _bindingActivityHistoryCoins.listViewHistoryCoin.setOnTouchListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate's own refresh as well, so on first launch the screen is filled
        // twice.
        refreshCoinHistory(seekerModel)
    }


    fun refreshCoinHistory(seeker: SeekerModel){
        // Without a coin wallet the balance text is forced to "0" instead of reading coinBalance.
        if(seeker.hasCoinWallet())
            _bindingActivityHistoryCoins.textViewRemainingCoinHistory.text = seeker.coinBalance.toString()
        else
            _bindingActivityHistoryCoins.textViewRemainingCoinHistory.text = "0"

        // A null list and an empty list both show the empty-state layout; the check above is what
        // makes the !! below non-null.
        if (!seeker.coinTransactions.isNullOrEmpty()) {
            _bindingActivityHistoryCoins.linearLayoutHistoryCoinEmpty.visibility = View.GONE
            transactions = seeker.coinTransactions!!
        }
        else
            _bindingActivityHistoryCoins.linearLayoutHistoryCoinEmpty.visibility = View.VISIBLE



        // A new adapter is made on every refresh rather than updating the old one.
        val coinHistoryAdapter = CoinHistoryAdapter(this, transactions)
        _bindingActivityHistoryCoins.listViewHistoryCoin.adapter = coinHistoryAdapter
    }
}
