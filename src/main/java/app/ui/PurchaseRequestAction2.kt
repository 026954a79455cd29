/*
 * Deferred action that sends the purchase for subscription verification and routes the reply to
 * the sheet's response dialog.
 */
package app.ui

import com.briroza.kenalan.Models.PurchaseModel

class PurchaseRequestAction2(private val sheet: PurchaseSheet, private val purchase: PurchaseModel) : () -> Unit {
    override fun invoke() {
        sheet.verifySubscriptionPurchase(purchase, ModelResponseCallback(sheet))
    }
}
