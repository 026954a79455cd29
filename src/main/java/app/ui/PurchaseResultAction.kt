/*
 * Handles the result of a product details query for the upgrade sheet. The BillingResult is
 * ignored, and the branch depends only on whether productDetails is empty.
 */
package app.ui

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.briroza.kenalan.Models.PackageOptionModel
import com.briroza.kenalan.Models.ResponseModel

class PurchaseResultAction(
    val productDetails: List<ProductDetails>,
    val host: AccountUpgradeSheet,
    val onSuccess: () -> Unit,
    val packageOptions: List<PackageOptionModel>
) : (BillingResult) -> Unit {
    override fun invoke(billingResult: BillingResult) {
        // With no products, a retry dialog is shown whose retry runs PackageOptionsAction with the
        // same host, options and onSuccess; onSuccess is not called.
        if (productDetails.isEmpty()) {
            val result = ResponseModel(0)
            result.setBillingProductEmptyFailure(host.activityMain)
            val packageOptionsAction = PackageOptionsAction(
                host,
                packageOptions,
                onSuccess
            )
            host.activityMain.showRetryDialog(result, packageOptionsAction)
        } else {
            val list = ArrayList<ProductDetails>()
            // The host gets the list before it is filled, and since it holds the same reference it
            // sees every added item.
            host.productDetailsList = list
            list.addAll(productDetails)
            onSuccess.invoke()
        }
    }
}
