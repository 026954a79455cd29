/*
 * Click action of the account upgrade sheet that either starts a subscription check for the chosen
 * package option or shows a purchase-failure dialog.
 */
package app.ui

import android.view.View
import com.briroza.kenalan.Models.PurchaseModel
import com.briroza.kenalan.Models.ResponseModel

class PurchaseClickListener(val owner: AccountUpgradeSheet) : (View) -> Unit {

    override fun invoke(view: View) {
        val modelPurchase = PurchaseModel(0)
        // The check runs only when the account has no ID and the package ID is neither null nor 0.
        // Every other case falls through to the failure dialog below.
        if (owner.accountModel.getID() == null) {
            val modelPackage = owner.packageModel
            if (modelPackage.getID() != null && modelPackage.getID() != 0) {
                // selectedIndex must be a valid index into packageOptions, or this lookup throws.
                modelPackage.setModelPackageOption(owner.packageOptions[owner.selectedIndex])
                modelPurchase.setModelPackage(modelPackage)
                owner.verifySubscription(modelPurchase, SeekerResponseHandler2(owner))
                return
            }
        }
        val modelResponse = ResponseModel(0)
        modelResponse.setPaymentBuyFailure(owner.activityMain)
        owner.activityMain.showResponseDialog(modelResponse, EmptyAction2)
    }
}
