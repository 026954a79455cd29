/*
 * Handles the result of a billing product query. When no product details are held, it shows a
 * retry dialog whose action queries again through the PurchaseSheet. Otherwise it gives the sheet
 * a copy of the details and then calls onSuccess.
 */
package app.ui

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.briroza.kenalan.Models.PackageOptionModel
import com.briroza.kenalan.Models.ResponseModel

internal class BillingPurchaseHandler(
    private val productDetails: List<ProductDetails>,
    private val manager: PurchaseSheet,
    private val onSuccess: () -> Unit,
    private val packageOptions: List<PackageOptionModel>
) : (BillingResult) -> Unit {
    override fun invoke(result: BillingResult) {
        if (productDetails.isEmpty()) {
            val responseModel = ResponseModel()
            responseModel.setBillingProductEmptyFailure(manager.activityCardDetail)
            val retryAction = PurchaseRetryAction(manager, packageOptions, onSuccess)
            manager.activityCardDetail.showRetryDialog(responseModel, retryAction)
        } else {
            val list = ArrayList<ProductDetails>()
            // The sheet gets the new list before it is filled, and it holds that same list object,
            // so it sees the items added next.
            manager.productDetails = list
            list.addAll(productDetails)
            onSuccess()
        }
    }
}
