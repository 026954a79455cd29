/*
 * The sheet runs in a fixed order: onCreateDialog keeps the dialog, onViewCreated builds three
 * option rows from the binding and opens a billing connection whose success asks the server for
 * the package options. PackageOptionsResponseHandler and ProductDetailsHandler are handed this
 * sheet; packageOptions and productDetails are what bindPackageOptions and the buy button read. A
 * buy tap launches the Play flow for the selected option; purchasesListener hands each purchased
 * item to handlePurchase to be consumed, with SubmitPurchaseAction as the next step, and
 * verifySubscriptionPurchase posts a PurchaseModel and stores the returned seeker.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.binding.ActivityAccountUpgradeBinding
import app.enums.PlanType
import app.listeners.ResponseListener
import app.ui2.formatRupiah
import app.ui2.setOnClickWithCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Models.AccountModel
import com.briroza.kenalan.Models.PackageModel
import com.briroza.kenalan.Models.PackageOptionModel
import com.briroza.kenalan.Models.PurchaseModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import api.request.PackageRequest
import api.request.PurchaseRequest
import app.holders.UpgradeOptionViewHolder as UpgradeOptionView

/**
 * Bottom sheet that sells the package of purchaseType from CardDetailActivity through Play billing.
 * A completed purchase is consumed, then verified by the server.
 */
class PurchaseSheet(
    @JvmField val activityCardDetail: CardDetailActivity,
    @JvmField val purchaseType: Int
) : BottomSheetDialogFragment() {
    /**
     * Called by startBillingConnection only when setup reports OK, with that result's code and
     * debug message.
     */
    fun interface BillingResponseCallback {
        fun invoke(responseCode: Int, debugMessage: String)
    }

    companion object {
        const val defaultValue = 0
        const val STATE = 0
    }

    /**
     * Null until onCreateView; bindPackageOptions reads it with safe calls, so its visibility
     * steps do nothing before the view exists.
     */
    var binding: ActivityAccountUpgradeBinding? = null
    lateinit var servicePackage: PackageRequest
    lateinit var servicePurchase: PurchaseRequest
    /**
     * Replaced on each startBillingConnection call; handlePurchase, queryProductDetails and the
     * buy button throw UninitializedPropertyAccessException if used before the first call.
     */
    lateinit var billingService: BillingClient
    lateinit var bottomSheet: BottomSheetDialog
    /**
     * While null, bindPackageOptions keeps server prices and the buy button finds no product, so
     * it shows the failure dialog.
     */
    var productDetails: List<ProductDetails>? = null

    /**
     * One entry per price row, in row order, filled in onViewCreated; its index lines up with
     * packageOptions after sorting.
     */
    @JvmField var upgradeOptionViews = ArrayList<UpgradeOptionView>()
    /**
     * Index into the sorted packageOptions; until a row is tapped it stays 0, the first row and
     * highest price.
     */
    @JvmField var selectedOptionIndex = 0
    @JvmField var boldFont: Typeface? = null
    @JvmField var lightFont: Typeface? = null
    @JvmField var regularFont: Typeface? = null
    @JvmField val viewIntent = Intent(Intent.ACTION_VIEW)

    var packageOptions: MutableList<PackageOptionModel> = ArrayList<PackageOptionModel>()
    val account = AccountModel()
    /**
     * The same object is sent for the options request, gets the chosen option on a buy tap, and is
     * put on each PurchaseModel.
     */
    val selectedPackage = PackageModel()

    /** Each package's description is queried as a one-time (INAPP) Play product ID. */
    fun queryProductDetails(packages: List<PackageOptionModel>, callback: () -> Unit) {
        // The product list follows the order of packages; a null description throws
        // NullPointerException through !! before any query is sent.
        val products = packages.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it.getDescription()!!)
                .setProductType(BillingClient.ProductType.INAPP).build()
        }
        // The reply goes to ProductDetailsHandler, which receives this sheet, the callback and the
        // packages that were asked for.
        billingService.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build(),
            ProductDetailsHandler(this, callback, packages)
        )
    }

    /** The server stores the seeker returned for a verified purchase; other codes show a dialog. */
    fun verifySubscriptionPurchase(purchaseModel: PurchaseModel, callback: (ResponseModel) -> Unit) {
        servicePurchase.upgradePackage(object : ResponseListener {
            override fun onSuccess(modelResponse: ResponseModel) {
                // Only "0" stores the seeker and runs callback; any other code shows the server's
                // dialog and callback never runs.
                if (modelResponse.getServiceResponseCode() == "0") {
                    val modelSeeker: SeekerModel =
                        activityCardDetail.gson.fromJson(modelResponse.getData(), SeekerModel::class.java)
                    activityCardDetail.functionPreferences.saveSeekerModel(modelSeeker)
                    callback(modelResponse)
                } else {
                    activityCardDetail.showResponseDialog(modelResponse) {}
                }
            }

            override fun onFailure(modelResponse: ResponseModel) {
                // The retry calls this method again with the same model and callback, so a later
                // success still reaches the first caller.
                activityCardDetail.showRetryDialog(modelResponse) {
                    verifySubscriptionPurchase(purchaseModel, callback)
                }
            }

            override fun onError(modelResponse: ResponseModel) {
                activityCardDetail.showErrorMessage(modelResponse)
            }
        }, purchaseModel)
    }

    /** Consumes by purchase token so the same one-time product can be bought again. */
    fun handlePurchase(billingResult: BillingResult, purchase: Purchase, callback: () -> Unit) {
        // ConsumeResponseHandler2 receives the original billing result, the purchase, this sheet
        // and the callback.
        billingService.consumeAsync(
            ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
            ConsumeResponseHandler2(billingResult, purchase, this, callback)
        )
    }

    /** Maps a billing response code to a dialog over the card detail screen, as AccountUpgradeSheet does. */
    fun handleBillingResult(
        billingResult: BillingResult,
        onSuccess: (BillingResult) -> Unit,
        onRetry: (BillingResult) -> Unit
    ) = AccountUpgradeSheet.handleBillingResult(activityCardDetail, billingResult, onSuccess, onRetry)

    /** Each purchase that the billing flow completes goes to the server with the selected package. */
    val purchasesListener = PurchasesUpdatedListener { billingResult, purchases ->
        handleBillingResult(billingResult, {
            // handleBillingResult decides whether this runs, and the retry action passed here is
            // empty. A null list does nothing; pending and other states are skipped, and each
            // PURCHASED item is handled on its own, so two purchases make two consume calls.
            purchases?.filter { it.getPurchaseState() == Purchase.PurchaseState.PURCHASED }?.forEach { purchase ->
                val purchaseModel = PurchaseModel()
                // Only the first product ID is kept, so a purchase of several products records
                // one.
                purchaseModel.setProductID(purchase.getProducts()[0])
                purchaseModel.setPurchaseToken(purchase.getPurchaseToken())
                purchaseModel.setOrderID(purchase.getOrderId())
                // Every purchase carries the same selectedPackage object, holding the option
                // chosen at the last buy tap.
                purchaseModel.setModelPackage(selectedPackage)
                handlePurchase(billingResult, purchase, SubmitPurchaseAction(this, purchaseModel))
            }
        }, {})
    }

    /** Builds a new client on every call; the callback runs only when setup succeeds. */
    fun startBillingConnection(callback: BillingResponseCallback) {
        // Each new client is built with purchasesListener, so purchase updates reach it whichever
        // client is current.
        val client = BillingClient.newBuilder(activityCardDetail)
            .setListener(purchasesListener).enablePendingPurchases().build()
        // Stored before startConnection, so each retry's new client replaces the previous one in
        // billingService.
        billingService = client
        client.startConnection(object : BillingClientStateListener {
            // A dropped connection offers a retry that builds a fresh client and reuses the same
            // callback.
            override fun onBillingServiceDisconnected() {
                val response = ResponseModel()
                response.setMessageTitle(getString(R.string.TITLE_PAYMENTINTEGRATION_FAIL))
                response.setMessageContent(getString(R.string.CONTENT_GOOGLEBILLING_DISCONNECTED))
                activityCardDetail.showRetryDialog(response) { startBillingConnection(callback) }
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any code other than OK shows its debug message with the same retry.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    callback.invoke(billingResult.getResponseCode(), billingResult.getDebugMessage())
                } else {
                    val response = ResponseModel()
                    response.setMessageTitle(getString(R.string.TITLE_PAYMENTINTEGRATION_FAIL))
                    response.setMessageContent(billingResult.getDebugMessage())
                    activityCardDetail.showRetryDialog(response) { startBillingConnection(callback) }
                }
            }
        })
    }

    /** Play prices replace server prices by description; rows show the options, highest price first. */
    fun bindPackageOptions() {
        // Each Play product sets the price of the first option whose description equals its ID:
        // 15_000_000_000 micros become 15000.0, and 1_990_000 become 1.0 because the Long division
        // drops the fraction. A product without one-time offer details sets that price to null.
        productDetails?.forEach { details ->
            packageOptions.firstOrNull { it.getDescription() == details.productId }
                ?.setPrice(details.oneTimePurchaseOfferDetails?.priceAmountMicros?.div(1_000_000)?.toDouble())
        }
        // Sorts by descending price; compareValues counts null as smallest, so 50000, null, 10000
        // sort to 50000, 10000, null.
        packageOptions.sortWith(Comparator { first, second -> compareValues(second.getPrice(), first.getPrice()) })
        val containers = listOf(binding?.priceContainerLayout1, binding?.priceContainerLayout2, binding?.priceContainerLayout3)
        // There are at most three rows: with two options rows 1 and 2 show and row 3 goes, and
        // options past the third get no row.
        containers.forEachIndexed { i, layout -> layout?.setVisibility(if (i < packageOptions.size) View.VISIBLE else View.GONE) }
        // A separator shows only between two visible rows: one option hides both, two show the
        // first.
        binding?.separatorView1?.setVisibility(if (packageOptions.size > 1) View.VISIBLE else View.GONE)
        binding?.separatorView2?.setVisibility(if (packageOptions.size > 2) View.VISIBLE else View.GONE)
        for ((index, view) in upgradeOptionViews.withIndex()) {
            // Stops at the last option; rows past it keep their old text but are hidden by the
            // step above.
            if (index >= packageOptions.size) break
            val option = packageOptions[index]
            // A blank info hides the row's title; the other branch only sets text.
            if (option.getMessageInfo().isNullOrBlank()) view.getTitleView()!!.setVisibility(View.GONE)
            else view.getTitleView()!!.setText(option.getMessageInfo())
            // Duration is shown when non-zero, otherwise the amount: duration 0 and amount 100
            // show "100".
            view.getMonthValueView()!!.setText(
                if (option.getDuration() != 0) option.getDuration().toString() else option.getAmount().toString()
            )
            view.getDiscountBadgeView()!!.setVisibility(View.GONE)
            val price = option.getPrice() ?: 0.0
            val discount = option.getDiscountAmount() ?: 0.0
            // An option counts as coin when its currency equals the coin hint string; coin options
            // get a whole-number coin label, all others a rupiah format.
            val coin = option.getCurrency() == getString(R.string.HINT_CURRENCY_COIN)
            val text = { value: Double ->
                if (coin) getString(R.string.LABEL_PRODUCT_COIN, value.toInt().toString(), getString(R.string.HINT_COIN))
                else formatRupiah(value)
            }
            // With a discount the old price is price plus discount, struck through: price 45000
            // with discount 5000 shows 50000 struck and 45000 in bold.
            if (discount > 0.0) {
                view.getPriceView()!!.setText(text(price + discount))
                view.getPriceView()!!.setPaintFlags(view.getPriceView()!!.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                view.getPriceView()!!.setTypeface(lightFont)
                view.getDiscountedPriceView()!!.setText(text(price))
                view.getDiscountedPriceView()!!.setTypeface(boldFont)
                view.getDiscountedPriceView()!!.setVisibility(View.VISIBLE)
            } else {
                view.getPriceView()!!.setText(text(price))
                view.getDiscountedPriceView()!!.setVisibility(View.GONE)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept so onStart can reach the sheet's behavior; the cast holds because
        // BottomSheetDialogFragment creates a BottomSheetDialog.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return bottomSheet
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityAccountUpgradeBinding.inflate(inflater)
        return binding!!.getRoot()
    }

    override fun onStart() {
        super.onStart()
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of peeking;
        // onCreateDialog runs before onStart, so bottomSheet is already set.
        bottomSheet.behavior.setState(3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        servicePackage = PackageRequest(activityCardDetail, activityCardDetail)
        servicePurchase = PurchaseRequest(activityCardDetail, activityCardDetail)
        // bindPackageOptions uses lightFont for the struck price and boldFont for the discounted
        // price.
        boldFont = ResourcesCompat.getFont(activityCardDetail, R.font.montserrat_bold)
        lightFont = ResourcesCompat.getFont(activityCardDetail, R.font.montserrat_light)
        regularFont = ResourcesCompat.getFont(activityCardDetail, R.font.montserrat_regular)
        val b = binding!!
        // Each inner list holds one row's eight views in the order the casts below expect:
        // container, price layout, title, month value, month label, price, discount badge,
        // discounted price.
        val rows = listOf(
            listOf(b.priceContainerLayout1, b.priceLayout1, b.headerPriceView1, b.monthValueView1, b.monthLabelView1, b.priceView1, b.discountView1, b.priceDiscountView1),
            listOf(b.priceContainerLayout2, b.priceLayout2, b.headerPriceView2, b.monthValueView2, b.monthLabelView2, b.priceView2, b.discountView2, b.priceDiscountView2),
            listOf(b.priceContainerLayout3, b.priceLayout3, b.headerPriceView3, b.monthValueView3, b.monthLabelView3, b.priceView3, b.discountView3, b.priceDiscountView3)
        )
        for ((index, row) in rows.withIndex()) {
            val option = UpgradeOptionView()
            option.setContainerLayout(row[0] as android.widget.LinearLayout)
            option.setPriceLayout(row[1] as android.widget.LinearLayout)
            option.setTitleView(row[2] as android.widget.TextView)
            option.setMonthValueView(row[3] as android.widget.TextView)
            option.setMonthLabelView(row[4] as android.widget.TextView)
            option.setPriceView(row[5] as android.widget.TextView)
            option.setDiscountBadgeView(row[6] as android.widget.TextView)
            option.setDiscountedPriceView(row[7] as android.widget.TextView)
            option.getMonthLabelView()!!.setText(getString(R.string.LABEL_PACKAGE_COIN))
            // Tapping a row's price layout only records that row's fixed position as the
            // selection.
            row[1].setOnClickWithCallback { selectedOptionIndex = index }
            upgradeOptionViews.add(option)
        }
        b.closeButton.setOnClickWithCallback { dismiss() }
        b.buyWithCoinButton.setVisibility(View.GONE)
        b.buyDevelopmentButton.setVisibility(View.GONE)
        b.photoIndicatorLayout.setVisibility(View.GONE)
        b.buyWithGoogleBillingButton.setOnClickWithCallback {
            // Billing is launched only for a loaded product matching the selected option.
            val option = packageOptions.getOrNull(selectedOptionIndex)
            val details = productDetails?.firstOrNull { it.getProductId() == option?.getDescription() }
            // Buying needs a loaded product for the option, a null account ID and a non-zero
            // package ID, with a null ID counted as 0; any miss shows the payment-failure dialog.
            if (details != null && account.getID() == null && (selectedPackage.getID() ?: 0) != 0) {
                // The option is attached before the flow starts, so the PurchaseModel built in
                // purchasesListener carries it.
                selectedPackage.setModelPackageOption(option)
                billingService.launchBillingFlow(
                    activityCardDetail,
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(
                        listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
                    ).build()
                )
            } else {
                val response = ResponseModel()
                response.setPaymentBuyFailure(activityCardDetail)
                activityCardDetail.showResponseDialog(response) {}
            }
        }
        // The coin packages have ID 4, as in AccountUpgradeSheet; the options are loaded once
        // billing is set up, so their product details can be queried.
        if (purchaseType == PlanType.Coin.value) selectedPackage.setID(4)
        // The package request waits for billing setup, and it runs again after each retry the user
        // accepts.
        startBillingConnection { _, _ ->
            servicePackage.selectPackageById(PackageOptionsResponseHandler(this, selectedPackage), selectedPackage)
        }
    }
}
