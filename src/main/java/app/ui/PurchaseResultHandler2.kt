/*
 * Consumes the stored purchase using the BillingResult given at construction, ignoring the one
 * passed to invoke, and hands consumePurchase the onComplete action wrapped in an ActionInvoker.
 */
package app.ui

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class PurchaseResultHandler2(
    private val billingHelper: AccountUpgradeSheet,
    private val result: BillingResult,
    private val purchase: Purchase,
    private val onComplete: () -> Unit
) : (BillingResult) -> Unit {

    override fun invoke(billingResult: BillingResult) {
        val reset = ActionInvoker(onComplete)
        billingHelper.consumePurchase(result, purchase, reset)
    }
}
