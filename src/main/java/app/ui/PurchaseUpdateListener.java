/*
 * Receives purchase updates from the billing client and turns each completed purchase into a
 * PurchaseModel that is consumed through the upgrade sheet. Errors and empty results show a
 * failure dialog on the main activity, except a user cancellation, which is silently ignored. For
 * each purchase, the action passed to consumePurchase depends on whether the selected package
 * option has a description.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Models.PackageOptionModel;
import com.briroza.kenalan.Models.PurchaseModel;
import com.briroza.kenalan.Models.ResponseModel;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {

    public final AccountUpgradeSheet manager;

    public PurchaseUpdateListener(AccountUpgradeSheet manager) {
        this.manager = manager;
    }

    @Override
    public final void onPurchasesUpdated(final BillingResult resultBilling, final List<Purchase> purchases) {
        AccountUpgradeSheet manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(resultBilling, "resultBilling");
        MainActivity activityMain = manager.getActivityMain();

        // Response code 0 means success; any other code, or a null purchase list, takes the error
        // path.
        if (resultBilling.getResponseCode() != 0 || purchases == null) {
            // response code 1: the user cancelled the purchase flow
            if (resultBilling.getResponseCode() == 1) {
                return;
            }
            ResponseModel modelResponse = new ResponseModel(0);
            modelResponse.setBillingResponseFailure(activityMain);
            activityMain.showResponseDialog(modelResponse, EmptyAction3.INSTANCE);
            return;
        }
        // A successful result with no purchases shows the same failure dialog.
        if (purchases.isEmpty()) {
            ResponseModel modelResponse = new ResponseModel(0);
            modelResponse.setBillingResponseFailure(activityMain);
            activityMain.showResponseDialog(modelResponse, EmptyAction3.INSTANCE);
            return;
        }
        for (Purchase purchaseDetail : purchases) {
            // Purchase state 1 means purchased; a purchase in any other state is skipped.
            if (purchaseDetail.getPurchaseState() != 1) {
                continue;
            }
            PurchaseModel modelPurchase = new PurchaseModel(0);
            // Only the first product id of the purchase is recorded.
            modelPurchase.setProductID(purchaseDetail.getProducts().get(0));
            modelPurchase.setPurchaseToken(purchaseDetail.getPurchaseToken());
            modelPurchase.setOrderID(purchaseDetail.getOrderId());
            // A purchase is only consumed when the sheet's account model has no ID and its package
            // model has an ID other than 0; a package ID of 0, or an account that already has an
            // ID, skips it.
            if (manager.accountModel.getID() != null || manager.packageModel.getID() == null) {
                continue;
            }
            Integer currentPackageId = manager.packageModel.getID();
            if (currentPackageId != null && currentPackageId == 0) {
                continue;
            }
            modelPurchase.setModelPackage(manager.packageModel);
            PackageOptionModel optionModel = manager.packageModel.getModelPackageOption();
            Intrinsics.checkNotNull(optionModel);
            String verifiedPackage = optionModel.getDescription();
            // A description that is null or only whitespace counts as blank; for example "  "
            // leads to PurchaseRequestAction, while any non-blank text leads to PurchaseAction.
            final boolean isVerifiedPackageBlank = verifiedPackage == null || kotlin.text.StringsKt.isBlank(verifiedPackage);
            if (!isVerifiedPackageBlank) {
                PackageOptionModel optionModel2 = manager.packageModel.getModelPackageOption();
                Intrinsics.checkNotNull(optionModel2);
                String verifiedOption = optionModel2.getDescription();
                if (verifiedOption != null && verifiedOption.length() != 0) {
                    // continue keeps the fallback consume call below from also running for the
                    // same purchase.
                    manager.consumePurchase(resultBilling, purchaseDetail, new PurchaseAction(manager, modelPurchase));
                    continue;
                }
            }
            manager.consumePurchase(resultBilling, purchaseDetail, new PurchaseRequestAction(manager, modelPurchase));
        }
    }
}
