/*
 * Serves as both a billing consume callback and an RxJava Action, and each role reads the four
 * Object slots differently. On a consume response it passes the consume result to the upgrade
 * sheet's handleBillingResult, with a success callback and a follow-up handler built from the
 * original billing result and purchase. When run as an Action, it decrements a shared counter and
 * completes a replay subject once the count reaches zero.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.microsoft.signalr.HubConnection;
import io.reactivex.rxjava3.subjects.ReplaySubject;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConsumeResponseHandler implements ConsumeResponseListener, io.reactivex.rxjava3.functions.Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ConsumeResponseHandler(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The slots must hold, in order, the sheet, a success function, the original billing result
     * and the purchase; the purchase token argument is null-checked but otherwise unused.
     */
    @Override
    public final void onConsumeResponse(BillingResult resultBillingConsume, String purchaseToken) {
        AccountUpgradeSheet manager = (AccountUpgradeSheet) this.first;
        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.second;
        BillingResult billingResult = (BillingResult) this.third;
        Purchase purchase = (Purchase) this.fourth;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(function0, "$success");
        Intrinsics.checkNotNullParameter(billingResult, "$resultBilling");
        Intrinsics.checkNotNullParameter(purchase, "$modelPurchase");
        Intrinsics.checkNotNullParameter(resultBillingConsume, "resultBillingConsume");
        Intrinsics.checkNotNullParameter(purchaseToken, "<anonymous parameter 1>");
        manager.handleBillingResult(resultBillingConsume, new BillingResultCallback(function0), new PurchaseResultHandler2(manager, billingResult, purchase, function0));
    }

    /**
     * Only the call that brings the shared counter to exactly zero completes the subject; any
     * later call moves it below zero and has no further effect.
     */
    @Override
    public final void run() {
        // The SignalR client's own stream-dispose step (private in HubConnection) also sends a CancelInvocation
        // for this.third; no public member does that, so only the count and the subject are handled here.
        if (((AtomicInteger) this.second).decrementAndGet() == 0) ((ReplaySubject) this.fourth).onComplete();
    }
}
