/*
 * Holds a selector and three captured values so one class can serve as several callbacks. a binds
 * the transaction in f to the scope in e, and c chooses between the gestures c_2 path and the core
 * c_2 path. invoke ignores c and passes all three values to a_2.F. onProductDetailsResponse treats
 * the values as the upgrade sheet, a success callback and the package options, and hands the
 * billing result to the sheet.
 */
package com.applovin.exoplayer2.a;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.applovin.exoplayer2.c.h_2;

import io.sentry.e0_2;
import io.sentry.j1_2;
import io.sentry.q2_2;
import io.sentry.r2_2;

import java.util.List;

import app.ui.AccountUpgradeSheet;
import app.ui.BillingResultAction;
import app.ui.PurchaseResultAction;

// Shared callback holder; c selects which captured call is made.
public final class d0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ProductDetailsResponseListener {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public d0_2(int kind, Object first, Object second, Object third) {
        this.c = kind;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    // Binds the transaction to the scope unless one is already there.
    public final void a(e0_2 existing) {
        int kind = this.c;
        Object third = this.f;
        Object second = this.e;
        Object first = this.d;
        // A c of 2 leaves the switch and takes the core path below; every other value takes the
        // gestures path.
        switch (kind) {
            default: {
                // existing is the transaction the scope already holds. Only a null lets the new
                // one be bound; otherwise this path always logs the refusal at DEBUG, naming the
                // declined transaction.
                if (existing == null) {
                    ((io.sentry.android.core.internal.gestures.c_2)first).getClass();
                    ((j1_2)second).b((e0_2)third);
                    return;
                }
                ((io.sentry.android.core.internal.gestures.c_2)first).e.getLogger().c(q2_2.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", ((e0_2)third).getName());
                return;
            }
            case 2: 
        }
        // On the core path, a non-null existing leads to a DEBUG log only when the options field
        // f_3 is set; otherwise the refusal is silent.
        if (existing == null) {
            ((io.sentry.android.core.c_2)first).getClass();
            // Scope field b is written while holding the scope's n lock.
            synchronized (((j1_2)second).n) {
                ((j1_2)second).b = (e0_2)third;
            }
            return;
        }
        r2_2 options = ((io.sentry.android.core.c_2)first).f_3;
        if (options != null) {
            options.getLogger().c(q2_2.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", ((e0_2)third).getName());
        }
    }

    @Override
    public final void invoke(Object listener) {
        // The casts throw ClassCastException unless d, e and f hold a b_2.a_2, a v_2 and an h_2.
        a_2.F((b_2.a_2)this.d, (com.applovin.exoplayer2.v_2)this.e, (h_2)this.f, (b_2)listener);
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetails) {
        AccountUpgradeSheet accountUpgradeSheet = (AccountUpgradeSheet)this.d;
        kotlin.jvm.functions.Function0 success = (kotlin.jvm.functions.Function0)this.e;
        List packageOptions = (List)this.f;
        int index = AccountUpgradeSheet.DEFAULT_INDEX;
        // Each check throws if its value is null, before handleBillingResult is reached.
        Intrinsics.checkNotNullParameter(accountUpgradeSheet, "this$0");
        Intrinsics.checkNotNullParameter(success, "$success");
        Intrinsics.checkNotNullParameter(packageOptions, "$listModelPackageOption");
        Intrinsics.checkNotNullParameter(billingResult, "resultBilling");
        Intrinsics.checkNotNullParameter(productDetails, "listProductDetails");
        // The sheet receives a PurchaseResultAction built from the product details and the
        // captured values, together with a BillingResultAction bound to the sheet itself.
        accountUpgradeSheet.handleBillingResult(billingResult, new PurchaseResultAction(productDetails, accountUpgradeSheet, success, packageOptions), new BillingResultAction(accountUpgradeSheet));
    }
}
