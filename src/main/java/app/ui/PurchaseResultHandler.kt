/*
 * Wraps a stored billing result and purchase as a one-argument callback that, when invoked, hands
 * them and the wrapped onComplete to PurchaseSheet.handlePurchase.
 */
package app.ui

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

internal class PurchaseResultHandler(
    val result: BillingResult,
    val purchase: Purchase,
    val billingManager: PurchaseSheet,
    val onComplete: () -> Unit
) : Function1<BillingResult, Unit> {

    override fun invoke(billingResult: BillingResult) {
        billingManager.handlePurchase(
            result, purchase,
            UnitFunctionWrapper(onComplete)
        )
    }
}
