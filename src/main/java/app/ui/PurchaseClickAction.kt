/*
 * Handles a click on the purchase sheet. A purchase goes ahead only when the account has no ID and
 * the selected package ID is set and not zero. In that case the chosen option is attached to the
 * package, and a PurchaseModel is sent for subscription verification, with
 * RetryableResponseConsumer handling the answer. Every other case shows a payment-failure dialog
 * with a do-nothing callback.
 */
package app.ui

import android.view.View
import com.briroza.kenalan.Models.PurchaseModel
import com.briroza.kenalan.Models.ResponseModel

internal class PurchaseClickAction(private val owner: PurchaseSheet) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val defaultValue = PurchaseSheet.defaultValue
        val b = owner
        val account = b.account
        val purchase = PurchaseModel()
        // For example, a package ID of 5 proceeds, while an ID of 0, a missing ID or an account
        // that already has an ID all fall through to the failure dialog.
        if (account.ID == null && b.selectedPackage.ID != null) {
            val packageId = b.selectedPackage.ID
            if (packageId == null || packageId.toInt() != 0) {
                val selected = b.selectedPackage
                val idx = b.selectedOptionIndex
                // selectedOptionIndex must be a valid index into packageOptions, or this line
                // throws.
                selected.modelPackageOption = b.packageOptions[idx]
                purchase.setModelPackage(selected)
                val callback = RetryableResponseConsumer(b)
                b.verifySubscriptionPurchase(purchase, callback)
                return
            }
        }
        val model = ResponseModel()
        val cardDetail = b.activityCardDetail
        model.setPaymentBuyFailure(cardDetail)
        val callback = NoOpVoidAction
        cardDetail.showResponseDialog(model, callback)
    }
}
