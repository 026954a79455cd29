/*
 * Shows paid upgrades in a bottom sheet: a pager of feature pages, up to three price options, and
 * buttons to pay with coins or through Google Play Billing. onViewCreated builds the request
 * services, binds the three option holders, chooses the pages and opens a billing connection.
 * Server responses fill accountOptions or packageOptions, which are sorted by price and drawn into
 * the holders; bindPackageOptions first replaces server prices with Play prices. selectedIndex,
 * both option lists and the IDs in accountModel and packageModel are shared state that the buy
 * buttons read. startBillingConnection must run before any product query, purchase or consume
 * call.
 */
package app.ui

import app.base.FragmentPagerActivity
import app.adapter.TabPagerAdapter
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.callbacks.DispatchClickListener
import app.callbacks.DispatchRunnable2
import app.callbacks.MainClickListener
import app.callbacks.MultiTaskRunnable
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.AccountModel
import com.briroza.kenalan.Models.AccountOptionModel
import com.briroza.kenalan.Models.CoinTransactionHistoryModel
import com.briroza.kenalan.Models.PackageModel
import com.briroza.kenalan.Models.PackageOptionModel
import com.briroza.kenalan.Models.PurchaseModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.ActivityAccountUpgradeBinding
import app.enums.PlanType
import app.ui2.formatRupiah
import app.ui2.setClickableSpans
import app.ui2.setOnClickWithCallback
import listeners.ProfileHost
import app.listeners.ResponseListener
import app.holders.UpgradeOptionViewHolder as UpgradeOptionView
import api.request.ActivityRequest
import api.request.ContextRequest
import api.request.PackageRequest
import api.request.PurchaseRequest

/**
 * upgradeMode is compared with PlanType codes to choose between the account flow and the package
 * flow. showAccountOptions and useVipLayout choose which pager pages are built. When
 * dismissOnCancel is set, cancelling or dismissing the sheet reports to dismissCallback.
 */
class AccountUpgradeSheet(
    val activityMain: MainActivity,
    val showAccountOptions: Boolean,
    val useVipLayout: Boolean,
    val dismissOnCancel: Boolean,
    val upgradeMode: Int,
    val dismissCallback: ProfileHost
) : BottomSheetDialogFragment() {
    /**
     * Set in onViewCreated before either startBillingConnection call, because
     * startBillingConnection unwraps it with !! and would throw if it were still null.
     */
    var billingListener: PurchaseUpdateListener? = null
    /**
     * Created in onCreateView. Every view access goes through ?. so a null binding skips the view
     * work instead of crashing.
     */
    @JvmField var binding: ActivityAccountUpgradeBinding? = null

    /**
     * All four services are built in onViewCreated, so calling any request method before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var accountService: ActivityRequest
    lateinit var packageService: PackageRequest
    lateinit var subscriptionService: PurchaseRequest
    lateinit var coinTransactionService: ContextRequest

    /**
     * Holds three holders in a fixed order that matches priceLayout1..3. In bindPackageOptions,
     * holder i shows packageOptions[i].
     */
    lateinit var upgradeOptionViews: ArrayList<UpgradeOptionView>
    /**
     * Index into whichever list is active. The coin upgrade reads accountOptions with it, and the
     * Play purchase reads packageOptions with it. It starts at 0, which after the descending sort
     * is the highest-priced option.
     */
    @JvmField var selectedIndex = 0

    /**
     * Replaced by a new client on every startBillingConnection call, including each retry, so
     * later billing calls use the most recent connection.
     */
    lateinit var billingService: BillingClient
    /**
     * Stays null until product details arrive. bindPackageOptions and the Play button treat null
     * or empty as "no Play product available".
     */
    var productDetailsList: List<ProductDetails>? = null

    /**
     * Applied in bindPackageOptions: light for the struck-out original price, bold for the
     * discounted price.
     */
    @JvmField var boldTypeface: Typeface? = null
    @JvmField var lightTypeface: Typeface? = null
    @JvmField var regularTypeface: Typeface? = null
    lateinit var bottomSheet: BottomSheetDialog

    /**
     * fetchAccountOptions replaces this list before each request, so a new load never mixes with
     * the previous options.
     */
    @JvmField var accountOptions: MutableList<AccountOptionModel> = ArrayList<AccountOptionModel>()
    /**
     * Reset by handleUpgradeMode before each package request. Sorted and priced by
     * bindPackageOptions.
     */
    var packageOptions: MutableList<PackageOptionModel> = ArrayList<PackageOptionModel>()

    /**
     * Filled once in onViewCreated. Its size also controls how many page indicators are drawn.
     */
    val pageItems = ArrayList<Fragment>()

    /**
     * handleUpgradeMode sets the IDs on these models. The Play button refuses to buy while
     * accountModel has an ID or packageModel has none, so these IDs also decide which flow is
     * active.
     */
    @JvmField val accountModel = AccountModel()
    @JvmField val packageModel = PackageModel()
    @JvmField val browserIntent = Intent(Intent.ACTION_VIEW)

    /**
     * Sends the ID of the selected account option as a JSON body. The response goes to
     * ResponseHandler2.
     */
    fun requestCoinUpgrade() {
        // Throws if selectedIndex is outside the list. The coin button only checks that the list
        // is not empty.
        val accountOption = accountOptions[selectedIndex]
        val coinTransaction = CoinTransactionHistoryModel()
        coinTransaction.setAccountOptionID(accountOption.getID())
        val service = coinTransactionService
        val listener = ResponseHandler2(this)
        service.callService(
            listener,
            service._GSON.toJson(coinTransaction),
            "https://api.example:2053/CoinTransactionHistory/upgradeSeekerAccountByID"
        )
    }

    /**
     * Builds one INAPP product entry per package, using the package description as the Play
     * product ID. The Play button later matches on that same description.
     */
    fun queryProductDetails(
        packages: List<PackageOptionModel>,
        callback: () -> Unit
    ) {
        val products: MutableList<QueryProductDetailsParams.Product> =
            ArrayList<QueryProductDetailsParams.Product>()
        // A package whose description is null makes the !! throw before any query is sent.
        for (pkg in packages) {
            products.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(
                    pkg.getDescription()!!
                ).setProductType(BillingClient.ProductType.INAPP).build()
            )
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            products
        ).build()

        // Needs billingService from an earlier startBillingConnection. The async result goes to
        // the handler built with this sheet, the callback and the same package list.
        billingService.queryProductDetailsAsync(
            queryProductDetailsParams,
            com.applovin.exoplayer2.a.d0_2(1, this, callback, packages)
        )
    }

    /**
     * Only the VIP and Coin codes do anything; any other mode leaves the sheet unchanged. Both
     * branches relabel all three holders and scroll to the first price layout before the request
     * returns.
     */
    fun handleUpgradeMode(selectedMode: Int) {
        if (selectedMode == PlanType.VIP.code) {
            // This ID is sent by fetchAccountOptions. Setting it also blocks the Play button's
            // package purchase path.
            accountModel.setID(2)
            fetchAccountOptions(accountModel)
            for (view in upgradeOptionViews) {
                view.getMonthLabelView()!!.setText(resources.getString(R.string.LABEL_PACKAGE_MONTH))
            }
            scrollToLayout(binding?.priceLayout1)
        } else if (selectedMode == PlanType.Coin.code) {
            // A non-zero package ID is one of the conditions the Play button requires before it
            // launches a purchase.
            packageModel.setID(4)
            // The list is cleared before the request so that stale options cannot be bought while
            // it is in flight.
            packageOptions = ArrayList<PackageOptionModel>()
            // The result is handled by PackageResultHandler together with this same packageModel.
            packageService.selectPackageById(
                PackageResultHandler(this, packageModel), packageModel
            )
            for (view in upgradeOptionViews) {
                view.getMonthLabelView()!!.setText(resources.getString(R.string.LABEL_PACKAGE_COIN))
            }
            scrollToLayout(binding?.priceLayout1)
        }
    }

    /**
     * Requests the account options for the given model and parses them from the data field of the
     * response. An empty result closes the sheet as cancelled. Otherwise the options are sorted
     * and shown, and in Coin mode only after billing connects.
     */
    fun fetchAccountOptions(modelAccount: AccountModel) {
        // Replaced before the call, so the coin button does nothing until the response has
        // arrived.
        accountOptions = ArrayList<AccountOptionModel>()
        val service = accountService
        val responseListener: ResponseListener =
            object : ResponseListener {
                override fun onSuccess(modelResponse: ResponseModel) {
                    // The options payload is parsed in onSuccess when the service response code is
                    // "0". Any other code only shows the response dialog.
                    if ((modelResponse.getServiceResponseCode() == "0")) {
                        val modelAccountResult: AccountModel =
                            activityMain.gson.fromJson(
                                modelResponse.getData(),
                                AccountModel::class.java
                            )
                        // A response with no option list makes the !! throw, which is different
                        // from an empty list.
                        accountOptions = modelAccountResult.listModelAccountOption!!.toMutableList()
                        // Empty list: after the dialog closes, the activity result is set to
                        // RESULT_CANCELED and the sheet is dismissed.
                        if (accountOptions.isEmpty()) {
                            activityMain.showResponseDialog(modelResponse) {
                                activityMain.setResult(Activity.RESULT_CANCELED)
                                dismiss()
                            }
                        } else if (upgradeMode != PlanType.Coin.code) {
                            refreshAccountOptions()
                            scrollToLayout(binding?.priceLayout1)
                        } else if ("https://api.example:2053".contains("api.example", true)) {
                            // In Coin mode the options are shown only once the billing connection
                            // calls back. The result code passed to this callback is ignored.
                            startBillingConnection {
                                refreshAccountOptions()
                                scrollToLayout(binding?.priceLayout1)
                            }
                        } else {
                            refreshAccountOptions()
                            scrollToLayout(binding?.priceLayout1)
                        }
                    } else {
                        activityMain.showResponseDialog(modelResponse) {}
                    }
                }

                override fun onFailure(modelResponse: ResponseModel) {
                    // The retry sends the same model again and reuses the list reset at the start
                    // of the method.
                    activityMain.showRetryDialog(modelResponse) { fetchAccountOptions(modelAccount) }
                }

                override fun onError(modelResponse: ResponseModel) {
                    activityMain.showErrorMessage(modelResponse)
                }
            }
        service.callService(
            responseListener,
            service._GSON.toJson(modelAccount),
            "https://api.example:2053/Account/selectAccountByID"
        )
    }

    /**
     * Sends the purchase to the server. On code "0", it parses the updated seeker and stores it in
     * preferences before calling the callback, so the callback sees the saved state. Other codes
     * only show the response dialog.
     */
    fun verifySubscription(
        purchaseModel: PurchaseModel,
        callback: (modelResponse: ResponseModel, modelSeeker: SeekerModel) -> Unit
    ) {
        val subscriptionService = subscriptionService
        val responseListener: ResponseListener =
            object : ResponseListener {
                override fun onSuccess(modelResponse: ResponseModel) {
                    if ((modelResponse.getServiceResponseCode() == "0")) {
                        val modelSeeker: SeekerModel =
                            activityMain.gson.fromJson(
                                modelResponse.getData(),
                                SeekerModel::class.java
                            )
                        // Saved before the callback so that anything reading preferences inside
                        // the callback gets the upgraded seeker.
                        activityMain.functionPreferences.saveSeekerModel(modelSeeker)
                        callback(modelResponse, modelSeeker)
                    } else {
                        activityMain.showResponseDialog(modelResponse) {}
                    }
                }

                override fun onFailure(modelResponse: ResponseModel) {
                    activityMain.showRetryDialog(modelResponse) {
                        // The retry sends the same purchaseModel again, with the callback wrapped
                        // in SeekerResponseCallback.
                        verifySubscription(purchaseModel, SeekerResponseCallback(callback))
                    }
                }

                override fun onError(modelResponse: ResponseModel) {
                    activityMain.showErrorMessage(modelResponse)
                }
            }
        subscriptionService.upgradePackage(responseListener, purchaseModel)
    }

    /**
     * Consumes the purchase by its token, so it needs an existing billingService. The original
     * billingResult and purchase are passed on to ConsumeResponseHandler together with the
     * callback.
     */
    fun consumePurchase(
        billingResult: BillingResult,
        purchase: Purchase,
        callback: () -> Unit
    ) {
        val consumeParams =
            ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build()
        // consumeAsync completes off the calling stack; the handler gets both results together.
        billingService.consumeAsync(
            consumeParams,
            ConsumeResponseHandler(
                this,
                callback,
                billingResult,
                purchase
            )
        )
    }

    /**
     * Binds the companion version to this sheet's activity so that callers only pass the result
     * and the two callbacks.
     */
    fun handleBillingResult(
        billingResult2: BillingResult,
        onSuccess: (billingResult: BillingResult) -> Unit,
        onRetry: (billingResult: BillingResult) -> Unit
    ) = handleBillingResult(activityMain, billingResult2, onSuccess, onRetry)

    /**
     * Builds a new client with billingListener as its purchase listener and connects it. The
     * callback gets 0 only when setup returns OK. A disconnect or a setup failure shows a retry
     * dialog, and confirming it reconnects with a new client.
     */
    fun startBillingConnection(callback: (Int) -> Unit) {
        // Needs billingListener from onViewCreated; if it is still null, the !! throws here.
        val client = BillingClient.newBuilder(activityMain)
            .setListener(billingListener!!).enablePendingPurchases().build()
        // Assigned before startConnection returns, so billingService points at this client even
        // while it is still connecting.
        billingService = client

        client.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                val response = ResponseModel()
                response.setMessageTitle(
                    activityMain.getResources().getString(
                        R.string.TITLE_PAYMENTINTEGRATION_FAIL
                    )
                )
                response.setMessageContent(
                    activityMain.getResources().getString(
                        R.string.CONTENT_GOOGLEBILLING_DISCONNECTED
                    )
                )
                // Reconnects with the callback wrapped in IntCallbackAdapter3.
                activityMain.showRetryDialog(response) {
                    startBillingConnection(IntCallbackAdapter3(this@AccountUpgradeSheet, callback))
                }
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any other setup code shows the failure dialog instead of calling the callback.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    callback(0)
                } else {
                    val response = ResponseModel()
                    response.setMessageTitle(
                        activityMain.getResources().getString(
                            R.string.TITLE_PAYMENTINTEGRATION_FAIL
                        )
                    )
                    // Shows the library's debug message for the failed setup, not a localized
                    // string.
                    response.setMessageContent(
                        billingResult.getDebugMessage()
                    )
                    activityMain.showRetryDialog(response) {
                        startBillingConnection(IntCallbackAdapter2(callback))
                    }
                }
            }
        })
    }

    /**
     * Sorts accountOptions in place and then posts DispatchRunnable2 to the UI thread. With an
     * empty list nothing is posted. Example: prices 50000, 150000, 90000 become 150000, 90000,
     * 50000, and null prices sort last because compareValues ranks null lowest.
     */
    fun refreshAccountOptions() {
        if (accountOptions.isNotEmpty()) {
            // highest price first
            val accountOptionComparator = Comparator { first: AccountOptionModel, second: AccountOptionModel ->
                compareValues(second.getPrice(), first.getPrice())
            }

            // A single option is already in order, so sorting is skipped.
            if (accountOptions.size > 1) {
                accountOptions.sortWith(accountOptionComparator)
            }
            // Posted with runOnUiThread because this method is also called from network and
            // billing callbacks.
            activityMain.runOnUiThread(DispatchRunnable2(this, 1))
        }
    }

    /**
     * Both onCancel and onDismiss call onDismissed when dismissOnCancel is set.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (this.dismissOnCancel) {
            this.dismissCallback.onDismissed()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Stored so that onStart can set its behavior state. onStart depends on this having run
        // first.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return bottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = ActivityAccountUpgradeBinding.inflate(inflater)
        return binding!!.getRoot()
    }

    /**
     * Reports to dismissCallback only when dismissOnCancel is set; otherwise dismissing is silent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (this.dismissOnCancel) {
            this.dismissCallback.onDismissed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the fragment starts, so the sheet is put back into this state after each
        // restart.
        bottomSheet.behavior.setState(3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the seeker session before anything reads activityMain.seekerModel, such as the
        // coin balance and galleries used below.
        activityMain.restoreSeekerSession()

        // All four services use activityMain for both constructor arguments.
        accountService = ActivityRequest(activityMain, activityMain)
        packageService = PackageRequest(activityMain, activityMain)
        subscriptionService = PurchaseRequest(activityMain, activityMain)
        coinTransactionService = ContextRequest(activityMain, activityMain)

        // init views
        binding?.contentLayout?.setClipToOutline(true)
        binding?.accountUpgradePager?.setClipToOutline(true)

        boldTypeface = ResourcesCompat.getFont(activityMain, R.font.montserrat_bold)
        lightTypeface = ResourcesCompat.getFont(activityMain, R.font.montserrat_light)
        regularTypeface = ResourcesCompat.getFont(activityMain, R.font.montserrat_regular)

        // The three holders are added in order 1, 2, 3. bindPackageOptions maps them by position
        // to packageOptions.
        upgradeOptionViews = ArrayList<UpgradeOptionView>()

        // Each holder groups the views of one price slot: container, layouts, labels, price,
        // discount badge and discounted price.
        var upgradeOptionView = UpgradeOptionView()
        upgradeOptionView.setContainerLayout(binding?.priceContainerLayout1)
        upgradeOptionView.setPriceLayout(binding?.priceLayout1)
        upgradeOptionView.setMonthValueLayout(binding?.monthValueLayout1)
        upgradeOptionView.setSectionLayout(binding?.priceSectionLayout1)
        upgradeOptionView.setTitleView(binding?.headerPriceView1)
        upgradeOptionView.setMonthValueView(binding?.monthValueView1)
        upgradeOptionView.setMonthLabelView(binding?.monthLabelView1)
        upgradeOptionView.setPriceView(binding?.priceView1)
        upgradeOptionView.setDiscountBadgeView(binding?.discountView1)
        upgradeOptionView.setDiscountedPriceView(binding?.priceDiscountView1)
        upgradeOptionViews.add(upgradeOptionView)

        upgradeOptionView = UpgradeOptionView()
        upgradeOptionView.setContainerLayout(binding?.priceContainerLayout2)
        upgradeOptionView.setPriceLayout(binding?.priceLayout2)
        upgradeOptionView.setMonthValueLayout(binding?.monthValueLayout2)
        upgradeOptionView.setSectionLayout(binding?.priceSectionLayout2)
        upgradeOptionView.setTitleView(binding?.headerPriceView2)
        upgradeOptionView.setMonthValueView(binding?.monthValueView2)
        upgradeOptionView.setMonthLabelView(binding?.monthLabelView2)
        upgradeOptionView.setPriceView(binding?.priceView2)
        upgradeOptionView.setDiscountBadgeView(binding?.discountView2)
        upgradeOptionView.setDiscountedPriceView(binding?.priceDiscountView2)
        upgradeOptionViews.add(upgradeOptionView)

        upgradeOptionView = UpgradeOptionView()
        upgradeOptionView.setContainerLayout(binding?.priceContainerLayout3)
        upgradeOptionView.setPriceLayout(binding?.priceLayout3)
        upgradeOptionView.setMonthValueLayout(binding?.monthValueLayout3)
        upgradeOptionView.setSectionLayout(binding?.priceSectionLayout3)
        upgradeOptionView.setTitleView(binding?.headerPriceView3)
        upgradeOptionView.setMonthValueView(binding?.monthValueView3)
        upgradeOptionView.setMonthLabelView(binding?.monthLabelView3)
        upgradeOptionView.setPriceView(binding?.priceView3)
        upgradeOptionView.setDiscountBadgeView(binding?.discountView3)
        upgradeOptionView.setDiscountedPriceView(binding?.priceDiscountView3)
        upgradeOptionViews.add(upgradeOptionView)

        // The policy and terms texts are formatted into one label, and then the same texts are
        // made clickable through setClickableSpans.
        val policy =
            activityMain.getString(R.string.LABEL_BUY_REFUNDPOLICY)
        val terms =
            activityMain.getString(R.string.LABEL_BUY_SUBSCRIPTIONSNOTICE)

        // Bold spans cover each whole string, from 0 to its length.
        val boldPolicy: Spannable = SpannableStringBuilder(policy)
        boldPolicy.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            policy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val boldTerms: Spannable = SpannableStringBuilder(terms)
        boldTerms.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            terms.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Created here, before the startBillingConnection calls below, which require it.
        billingListener = PurchaseUpdateListener(this)

        binding?.privacyPolicyLinkView?.setText(
            this.requireActivity().getString(
                R.string.LABEL_INFO_POLICY,
                boldPolicy,
                boldTerms
            )
        )

        // Each Pair links a piece of text to its click listener. The policy text goes to
        // DispatchClickListener and the terms text to MainClickListener.
        binding?.privacyPolicyLinkView?.let { linkView ->
            setClickableSpans(
                linkView,
                Pair(
                    policy,
                    DispatchClickListener(this, 1)
                ),
                Pair(
                    terms,
                    MainClickListener(this, 1)
                )
            )
        }

        val pagerAdapter: TabPagerAdapter

        // With account options, the VIP layout shows only the coins-not-enough page and the other
        // layout shows five upgrade pages. Without account options, five feature pages are shown.
        if (this.showAccountOptions) {
            // The coin balance is unwrapped with !!, so a seeker without a balance throws here.
            if (this.useVipLayout) {
                pageItems.add(
                    CoinsNotEnoughFragment(
                        activityMain.seekerModel.getCoinBalance()!!)
                )
            } else {
                // The false passed to each page constructor is the same for all of them.
                pageItems.add(VipUpgradeFragment(false))
                pageItems.add(SuperLikeUpgradeFragment(false))
                pageItems.add(CoinUpgradeFragment(false))
                pageItems.add(CoinUpgradeFragment2(false))
                pageItems.add(UpgradeSuperChatFragment(false))
            }
            binding?.accountUpgradeNoteView?.setText(this.requireActivity().getText(R.string.LABEL_BUY_COINPACKAGE))
        } else {
            // A seeker without galleries gives these pages an empty list.
            pageItems.add(UpgradeUndoFragment(false, activityMain.seekerModel.getGalleries().orEmpty()))
            pageItems.add(UpgradeLikeFragment(false, activityMain.seekerModel.getGalleries().orEmpty()))
            pageItems.add(UpgradeLikeSuperFragment(false, activityMain.seekerModel.getGalleries().orEmpty()))
            pageItems.add(UpgradeHideFeatureFragment(false))
            pageItems.add(PrioritizedChatFragment())
            binding?.accountUpgradeNoteView?.setText(this.requireActivity().getText(R.string.LABEL_BUYVIP_HEADERNOTE))
        }

        // Pages are hosted by the child fragment manager, so they follow this sheet's lifecycle.
        pagerAdapter = TabPagerAdapter(
            getChildFragmentManager(),
            pageItems
        )
        binding?.accountUpgradePager?.setAdapter(pagerAdapter)
        // A limit of pages minus one lets the pager keep every page once created; with five pages
        // the limit is 4.
        binding?.accountUpgradePager?.setOffscreenPageLimit(pagerAdapter.getCount() - 1)

        // Indicators are drawn only when there is more than one page. With zero pages or one page
        // the indicator row is hidden.
        if (pageItems.isEmpty()) {
            binding?.photoIndicatorLayout?.setVisibility(View.GONE)
        } else if (pageItems.size > 1) {
            val inflater = getLayoutInflater()
            var index = 0
            for (item in pageItems) {
                val indicatorView: View = inflater.inflate(
                    R.layout.item_photo_indicator,
                    binding?.photoIndicatorLayout, false
                )
                // Only the first indicator gets the selected drawable, and the row is made visible
                // on that first pass. The other indicators keep the default look from the item
                // layout until a page change.
                if (index == 0) {
                    binding?.photoIndicatorLayout?.setVisibility(View.VISIBLE)
                    indicatorView.setBackground(
                        ResourcesCompat.getDrawable(
                            getResources(),
                            R.drawable.drawable_photoindicator_selected,
                            activityMain.getTheme()
                        )
                    )
                }
                binding?.photoIndicatorLayout?.addView(indicatorView)
                ++index
            }
        } else {
            binding?.photoIndicatorLayout?.setVisibility(View.GONE)
        }

        if ("https://api.example:2053".contains("api.example", true)) {
            binding?.buyDevelopmentButton?.setVisibility(View.GONE)
            // In Coin mode only the Play button is shown; in other modes only the coin button is
            // shown.
            if (upgradeMode == PlanType.Coin.code) {
                binding?.buyWithGoogleBillingButton?.setVisibility(View.VISIBLE)
                binding?.buyWithCoinButton?.setVisibility(View.GONE)
            } else {
                binding?.buyWithGoogleBillingButton?.setVisibility(View.GONE)
                binding?.buyWithCoinButton?.setVisibility(View.VISIBLE)
            }

            // After a successful connection, MultiTaskRunnable is posted to the UI thread. Any
            // other result code leaves the sheet without it.
            startBillingConnection { code ->
                if (code == 0) {
                    activityMain.runOnUiThread(MultiTaskRunnable(this, 1))
                }
            }
        } else {
            binding?.buyWithGoogleBillingButton?.setVisibility(View.VISIBLE)
            startBillingConnection { code ->
                if (code == 0) {
                    activityMain.runOnUiThread(MultiTaskRunnable(this, 1))
                    binding?.buyDevelopmentButton?.setOnClickWithCallback(PurchaseClickListener(this))
                }
            }
        }

        binding?.priceLayout1?.setOnClickWithCallback { scrollToLayout(binding?.priceLayout1) }

        binding?.priceLayout2?.setOnClickWithCallback { scrollToLayout(binding?.priceLayout2) }

        binding?.priceLayout3?.setOnClickWithCallback { scrollToLayout(binding?.priceLayout3) }

        binding?.closeButton?.setOnClickWithCallback { this.dismiss() }

        // Does nothing until account options have loaded; requestCoinUpgrade would otherwise index
        // an empty list.
        binding?.buyWithCoinButton?.setOnClickWithCallback {
            if (accountOptions.isNotEmpty()) {
                ResponseModel().setPaymentCoinSuccess(activityMain)
                requestCoinUpgrade()
            }
        }

        // Starts a Play purchase for the selected package. The outcome does not come back through
        // this click; Play delivers it to the listener given to the client in
        // startBillingConnection.
        binding?.buyWithGoogleBillingButton?.setOnClickWithCallback {
            val productDetails: ProductDetails?
            val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> =
                ArrayList<BillingFlowParams.ProductDetailsParams>()

            // No product is chosen if: no product details have loaded, accountModel has an ID
            // (account flow), packageModel has no ID or an ID of 0, or no package options exist.
            // Each of these cases shows the failure dialog.
            if ((productDetailsList.isNullOrEmpty())
                || accountModel.getID() != null || (packageModel.getID() == null
                        || packageModel.getID() == 0) || packageOptions.isEmpty()
            ) {
                productDetails = null
            } else {
                // The selected package is stored into packageModel, and its description is then
                // used to find the Play product.
                packageModel.setModelPackageOption(packageOptions.get(selectedIndex))
                // The first product whose ID equals the description wins. Without a match,
                // productDetails stays null and the failure dialog is shown.
                productDetails = productDetailsList!!.firstOrNull { details ->
                    details.getProductId() == packageModel.getModelPackageOption()!!
                        .getDescription()
                }
            }
            // Only one product is put into the flow parameters.
            if (productDetails != null) {
                productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(
                        productDetails
                    ).build()
                )
                val billingFlowParams =
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(
                        productDetailsParamsList
                    ).build()
                // The response code is read but not used; the purchase result comes only through
                // the purchase listener.
                billingService.launchBillingFlow(
                    activityMain, billingFlowParams
                ).getResponseCode()
            } else {
                // Shown for every case in which no matching product was found.
                val response = ResponseModel()
                response.setPaymentBuyFailure(activityMain)
                activityMain.showResponseDialog(response) {}
            }
        }

        // Keeps the indicators in step with the pager. Indicator child i stands for page i,
        // because both were added in the same order.
        binding?.accountUpgradePager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Every indicator is redrawn: the one at the new position gets the selected drawable
            // and all the others get the unselected one.
            override fun onPageSelected(position: Int) {
                val indicatorLayout = binding?.photoIndicatorLayout
                if (indicatorLayout != null) {
                    var index = 0
                    // Child order follows the order in which indicators were added in
                    // onViewCreated.
                    for (indicator in indicatorLayout.children) {
                        if (index == position) {
                            indicator.setBackground(
                                ResourcesCompat.getDrawable(
                                    getResources(),
                                    R.drawable.drawable_photoindicator_selected,
                                    activityMain.getTheme()
                                )
                            )
                        } else {
                            indicator.setBackground(
                                ResourcesCompat.getDrawable(
                                    getResources(),
                                    R.drawable.drawable_photoindicator_notselected,
                                    activityMain.getTheme()
                                )
                            )
                        }
                        ++index
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Reads Play prices into the matching package options, sorts the options by descending price,
     * shows one container per option up to three, and fills each holder at the same index. Does
     * nothing while packageOptions is empty.
     */
    fun bindPackageOptions() {
        if (packageOptions.isNotEmpty()) {
            // Options without matching product details keep the price from the server.
            if (!productDetailsList.isNullOrEmpty()) {
                for (details in productDetailsList!!) {
                    val match = packageOptions.firstOrNull { it.getDescription() == details.productId }
                    match?.setPrice(details.oneTimePurchaseOfferDetails?.priceAmountMicros?.div(1_000_000)?.toDouble())
                }
            }
            // Sorted by descending price, and null prices sort last. Slot 1 then shows the most
            // expensive option, which is the one selectedIndex 0 picks.
            if (packageOptions.size > 1) {
                // highest price first
                packageOptions.sortWith(Comparator { first: PackageOptionModel, second: PackageOptionModel ->
                    compareValues(second.getPrice(), first.getPrice())
                })
            }
            // One option shows slot 1 only. Two options show slots 1 and 2 with the first
            // separator. Three or more options show all slots and both separators, and any options
            // past the third are not shown.
            if (packageOptions.size == 1) {
                binding?.priceContainerLayout1?.setVisibility(View.VISIBLE)
                binding?.priceContainerLayout2?.setVisibility(View.GONE)
                binding?.priceContainerLayout3?.setVisibility(View.GONE)
            } else if (packageOptions.size == 2) {
                binding?.priceContainerLayout1?.setVisibility(View.VISIBLE)
                binding?.priceContainerLayout2?.setVisibility(View.VISIBLE)
                binding?.priceContainerLayout3?.setVisibility(View.GONE)
                binding?.separatorView1?.setVisibility(View.VISIBLE)
            } else if (packageOptions.size > 2) {
                binding?.priceContainerLayout1?.setVisibility(View.VISIBLE)
                binding?.priceContainerLayout2?.setVisibility(View.VISIBLE)
                binding?.priceContainerLayout3?.setVisibility(View.VISIBLE)
                binding?.separatorView1?.setVisibility(View.VISIBLE)
                binding?.separatorView2?.setVisibility(View.VISIBLE)
            } else {
                binding?.priceContainerLayout1?.setVisibility(View.GONE)
                binding?.priceContainerLayout2?.setVisibility(View.GONE)
                binding?.priceContainerLayout3?.setVisibility(View.GONE)
                binding?.separatorView1?.setVisibility(View.GONE)
                binding?.separatorView2?.setVisibility(View.GONE)
            }
            // Loops over all three holders. Holders with no matching option only get their price
            // view made visible.
            var index = 0
            for (view in upgradeOptionViews) {
                if (index < packageOptions.size) {
                    // A null, empty or blank title hides the title view. Any other title is set as
                    // text.
                    if (packageOptions.get(index).getMessageInfo().isNullOrEmpty()) {
                        view.getTitleView()!!.setVisibility(View.GONE)
                    } else if (packageOptions.get(index).getMessageInfo()!!.isNotBlank()) {
                        view.getTitleView()!!.setText(packageOptions.get(index).getMessageInfo())
                    } else {
                        view.getTitleView()!!.setVisibility(View.GONE)
                    }
                }
                // Made visible for every holder, including holders with no option behind them.
                view.getPriceView()!!.setVisibility(View.VISIBLE)
                if (index < packageOptions.size) {
                    // Shows the duration when it is not zero. Otherwise shows the amount, so the
                    // same field reads as months for plans and as a count for coin packages.
                    if (packageOptions.get(index).getDuration() != 0) view.getMonthValueView()!!
                        .setText(packageOptions.get(index).getDuration().toString())
                    else view.getMonthValueView()!!
                        .setText(packageOptions.get(index).getAmount().toString())
                    // Cleared first, together with the badge, so a holder reused from an earlier
                    // bind does not keep old discount state.
                    var discountFound = false
                    view.getDiscountBadgeView()!!.setVisibility(View.GONE)

                    // A fixed discount amount is checked before a discount percentage. The
                    // original price is price plus discount: for a price of 75000 and a discount
                    // of 25000, 100000 is shown struck through and 75000 bold.
                    if ((packageOptions.get(index).getDiscountAmount() ?: 0.0) > 0.0) {
                        val discount: Double = packageOptions.get(index).getDiscountAmount()!!
                        // Coin prices are cut to whole numbers with toInt and formatted with the
                        // coin label. Other currencies go through formatRupiah.
                        if (packageOptions.get(index).getCurrency() == getString(R.string.HINT_CURRENCY_COIN)) {
                            val finalPrice: String = packageOptions.get(index).getPrice()!!.toInt().toString()
                            val baseSum = (packageOptions.get(index).getPrice()!! + packageOptions.get(index).getDiscountAmount()!!).toInt().toString()
                            view.getPriceView()!!.setText(getString(R.string.LABEL_PRODUCT_COIN, baseSum, getString(R.string.HINT_COIN)))
                            view.getDiscountedPriceView()!!.setText(getString(R.string.LABEL_PRODUCT_COIN, finalPrice, getString(R.string.HINT_COIN)))
                        } else {
                            // The server price is the discounted price; the amount is added back
                            // to get the original price.
                            val basePrice: Double = packageOptions.get(index).getPrice()!!
                            val totalPrice: Double = basePrice + discount
                            view.getPriceView()!!.setText(formatRupiah(totalPrice))
                            view.getDiscountedPriceView()!!.setText(formatRupiah(basePrice))
                        }
                        discountFound = true
                        // Struck through, light and at 55% opacity, so the original price looks
                        // inactive next to the bold discounted price.
                        view.getPriceView()!!.setPaintFlags(view.getPriceView()!!.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                        view.getPriceView()!!.setTypeface(this.lightTypeface)
                        view.getPriceView()!!.setAlpha(0.55f)
                        view.getPriceView()!!.setPaintFlags(view.getPriceView()!!.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                        view.getDiscountedPriceView()!!.setTypeface(this.boldTypeface)
                        view.getDiscountedPriceView()!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    } else if (packageOptions.get(index).getDiscountPercent() != null
                        && packageOptions.get(index).getDiscountPercent()!! > 0.0
                    ) {
                        // Percentage discount: the server price is the discounted price, and the
                        // original price is worked back from it.
                        val percent = packageOptions.get(index).getDiscountPercent()!!
                        if (packageOptions.get(index).getCurrency() == getString(R.string.HINT_CURRENCY_COIN)) {
                            val finalPrice: String = packageOptions.get(index).getPrice()!!.toInt().toString()
                            val baseSum = (packageOptions.get(index).getPrice()!! + packageOptions.get(index).getDiscountAmount()!!).toInt().toString()
                            view.getPriceView()!!.setText(getString(R.string.LABEL_PRODUCT_COIN, baseSum, getString(R.string.HINT_COIN)))
                            view.getDiscountedPriceView()!!.setText(getString(R.string.LABEL_PRODUCT_COIN, finalPrice, getString(R.string.HINT_COIN)))
                        } else {
                            // The original price is price / (100 - percent) * 100. Example: 80000
                            // at 20% gives 80000 / 80 * 100 = 100000.
                            val base: Double = packageOptions.get(index).getPrice()!!
                            val multiplier = 100.0
                            val baseDivider = multiplier - percent
                            val total = base / baseDivider * multiplier
                            view.getPriceView()!!.setText(formatRupiah(total))
                            view.getDiscountedPriceView()!!.setText(formatRupiah(base))
                        }
                        discountFound = true
                    }

                    // Only a discounted option shows both prices. Otherwise the discounted view is
                    // hidden and the price view shows the plain price.
                    if (discountFound) {
                        view.getPriceView()!!.setPaintFlags(view.getPriceView()!!.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                        view.getDiscountedPriceView()!!.setVisibility(View.VISIBLE)
                    } else {
                        // The currency is unwrapped with !!, so an option without a currency
                        // throws here.
                        val currency: String = packageOptions.get(index).getCurrency()!!
                        view.getDiscountedPriceView()!!.setVisibility(View.GONE)
                        if (currency == getString(R.string.HINT_CURRENCY_COIN)) {
                            val finalPrice: String = packageOptions.get(index).getPrice()!!.toInt().toString()
                            view.getPriceView()!!.setText(getString(R.string.LABEL_PRODUCT_COIN, finalPrice, currency))
                        } else {
                            view.getPriceView()!!.setText(formatRupiah(packageOptions.get(index).getPrice()!!))
                        }
                    }
                }

                ++index
            }
        }
    }

    /**
     * Posts the scroll to the UI thread so that it can be called from response callbacks. The
     * target may be null.
     */
    fun scrollToLayout(target: LinearLayout?) {
        activityMain.runOnUiThread(com.applovin.exoplayer2.b.h0_2(4, this, target))
    }

    companion object {
        /** Index of the option selected when the sheet opens; read by the sheet's Java callbacks. */
        const val DEFAULT_INDEX = 0

        /**
         * Turns a billing result into a callback or a dialog. OK calls onSuccess right away. The
         * item-unavailable, billing-unavailable, service-unavailable and disconnected codes show a
         * retry dialog that calls onRetry. The already-owned and feature-not-supported codes show
         * a dialog with no follow-up.
         */
        fun handleBillingResult(
            activityMain: FragmentPagerActivity,
            billingResult2: BillingResult,
            onSuccess: (billingResult: BillingResult) -> Unit,
            onRetry: (billingResult: BillingResult) -> Unit
        ) {
            // Built up front and filled by whichever branch needs it; it is not used when the code
            // is OK.
            val errorResponse = ResponseModel()

            // Codes not listed here, such as a user cancel, fall through without a dialog and
            // without either callback.
            when (billingResult2.getResponseCode()) {
                BillingClient.BillingResponseCode.OK -> {
                    onSuccess(billingResult2)
                }

                // Confirming this retry dialog calls onSuccess with the same result.
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    errorResponse.setBillingItemNotOwnedFailure(activityMain)
                    activityMain.showRetryDialog(errorResponse) {
                        // Call onSuccess instead of onRetry for ITEM_NOT_OWNED
                        onSuccess(billingResult2)
                    }
                }

                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                    errorResponse.setBillingItemUnavailableFailure(activityMain)
                    activityMain.showRetryDialog(errorResponse) { onRetry(billingResult2) }
                }

                // Shows a plain response dialog whose close action does nothing, so the caller
                // gets no callback for an item it already owns.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    errorResponse.setBillingItemAlreadyOwnedFailure(activityMain)
                    activityMain.showResponseDialog(errorResponse) {}
                }

                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    errorResponse.setBillingUnavailableFailure(activityMain)
                    activityMain.showRetryDialog(errorResponse) { onRetry(billingResult2) }
                }

                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                    errorResponse.setBillingServiceUnavailable(activityMain)
                    activityMain.showRetryDialog(errorResponse) { onRetry(billingResult2) }
                }

                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                    errorResponse.setBillingServiceDisconnected(activityMain)
                    activityMain.showRetryDialog(errorResponse) { onRetry(billingResult2) }
                }

                // Like the already-owned case, this has no retry and neither callback is called.
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                    errorResponse.setBillingFeatureNotSupportedFailure(activityMain)
                    activityMain.showResponseDialog(errorResponse) {}
                }
            }
        }
    }
}
