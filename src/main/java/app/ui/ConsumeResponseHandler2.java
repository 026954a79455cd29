/*
 * Completion callback for consuming an in-app purchase. When the billing client reports the
 * consume result, it passes that result to the owning PurchaseSheet's handleBillingResult along
 * with two follow-up handlers built from the values captured at construction. handleBillingResult
 * decides which of the two handlers runs.
 */
package app.ui;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumeResponseHandler2 implements ConsumeResponseListener {
    public final BillingResult billingResult;
    public final PurchaseSheet owner;
    public final Purchase purchase;
    public final kotlin.jvm.functions.Function0 onSuccess;

    /**
     * Arguments arrive as (original result, purchase, sheet, success), which is not the order the
     * fields are declared in, so callers must keep this order.
     */
    public ConsumeResponseHandler2(BillingResult resultBilling, Purchase modelPurchase, PurchaseSheet billingManager, kotlin.jvm.functions.Function0 onSuccess) {
        this.owner = billingManager;
        this.onSuccess = onSuccess;
        this.billingResult = resultBilling;
        this.purchase = modelPurchase;
    }

    @Override // com.android.billingclient.api.ConsumeResponseListener
    public final void onConsumeResponse(BillingResult billingResultConsume, String str) {
        PurchaseSheet billingManager = this.owner;
        kotlin.jvm.functions.Function0 success = this.onSuccess;
        BillingResult resultBilling = this.billingResult;
        Purchase modelPurchase = this.purchase;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(success, "$success");
        Intrinsics.checkNotNullParameter(resultBilling, "$resultBilling");
        Intrinsics.checkNotNullParameter(modelPurchase, "$modelPurchase");
        Intrinsics.checkNotNullParameter(billingResultConsume, "resultBillingConsume");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        // handleBillingResult receives the consume result, while the PurchaseResultHandler keeps
        // the original purchase result, so both results are available afterwards. The
        // purchase-token string is only null-checked and is otherwise unused.
        billingManager.handleBillingResult(billingResultConsume, new BillingResultCallbackAdapter(success), new PurchaseResultHandler(resultBilling, modelPurchase, billingManager, success));
    }
}
