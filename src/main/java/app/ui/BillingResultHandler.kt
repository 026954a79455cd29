/*
 * Ignores the billing result and has the PurchaseSheet query its packageOptions, passing a
 * RetryAction bound to the same sheet.
 */
package app.ui

import com.android.billingclient.api.BillingResult

class BillingResultHandler(
    private val dialog: PurchaseSheet
): Function1<BillingResult, Unit> {
    override fun invoke(it: BillingResult) {
        dialog.queryProductDetails(dialog.packageOptions, RetryAction(dialog))
    }
}
