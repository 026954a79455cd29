/*
 * Callback for a product-details query on the billing client. It unpacks the sheet, success
 * callback and package-option list captured at construction. It then passes the billing result to
 * PurchaseSheet.handleBillingResult with two handlers: one that carries the returned details, the
 * sheet, the callback and the options onward, and one that holds only the sheet.
 */
package app.ui;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsHandler implements ProductDetailsResponseListener {
    /**
     * The fields are typed Object and cast in the callback. The owner must be a PurchaseSheet,
     * onSuccess a Function0 and packageOptions a List, or the response throws ClassCastException.
     */
    public final Object owner;
    public final Object onSuccess;
    public final Object packageOptions;

    public ProductDetailsHandler(Object owner, kotlin.jvm.functions.Function0 onSuccess, Object packageOptions) {
        this.owner = owner;
        this.onSuccess = onSuccess;
        this.packageOptions = packageOptions;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult resultBilling, List listProductDetails) {
        PurchaseSheet owner = (PurchaseSheet) this.owner;
        kotlin.jvm.functions.Function0 success = (kotlin.jvm.functions.Function0) this.onSuccess;
        List listModelPackageOption = (List) this.packageOptions;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(success, "$success");
        Intrinsics.checkNotNullParameter(listModelPackageOption, "$listModelPackageOption");
        Intrinsics.checkNotNullParameter(resultBilling, "resultBilling");
        Intrinsics.checkNotNullParameter(listProductDetails, "listProductDetails");
        owner.handleBillingResult(resultBilling, new BillingPurchaseHandler(listProductDetails, owner, success, listModelPackageOption), new BillingResultHandler(owner));
    }
}
