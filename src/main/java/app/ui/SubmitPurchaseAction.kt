package app.ui

import com.briroza.kenalan.Models.PurchaseModel

/**
 * When invoked, asks the billing manager to verify this purchase through ModelResponseCallback.
 */
class SubmitPurchaseAction(
    private val service: PurchaseSheet,
    private val purchase: PurchaseModel
) : () -> Unit {
    override fun invoke() {
        service.verifySubscriptionPurchase(purchase, ModelResponseCallback(service))
    }
}
