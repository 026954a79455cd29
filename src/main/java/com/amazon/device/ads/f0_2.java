package com.amazon.device.ads;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.appodeal.ads.i2;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.utils.t_2;
import com.facebook.appevents.i_2;
import com.facebook.appevents.q;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Activities.ProfileUpdateActivity;


import app.ui.AccountUpgradeSheet;
import app.ui.CardFragment;
import app.ui.SignInFragment;

import safety.CrashShield;

// Runs the callback selected by c on d.
public final class f0_2 implements Runnable {

    public final int c;
    public final Object d;

    public f0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        // c picks both the cast of d and the action, so a mismatched pair throws
        // ClassCastException; any c above 8 lands in default.
        switch (c) {
            case 0:
                DTBMetricsConfiguration.a((DTBMetricsConfiguration) d);
                break;
            case 1:
                ((i2) d).k();
                break;
            case 2: {
                t_2 t = (t_2) d;
                // get() may return null, so the bitmap is set only when both the view and t.g are
                // non-null; otherwise the error is logged.
                ImageView v = t.e.get();
                Bitmap b = t.g;
                if ((v == null) || (b == null)) {
                    // getClass() throws NullPointerException for a null t.f before either branch
                    // acts.
                    t.f.getClass();
                    Log.log("Native", "Assets Error", "Target ImageView or Bitmap is invalid");
                } else {
                    t.f.getClass();
                    v.setImageBitmap(b);
                }
                break;
            }
            case 3: {
                final var reason = (q) d;
                // The call runs only while CrashShield does not list i_2, and any Throwable goes to
                // CrashShield.handleThrowable instead of escaping run().
                if (!CrashShield.isObjectCrashing(i_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(reason, "$reason");
                        i_2.d(reason);
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(i_2.class, e);
                    }
                }
                break;
            }
            case 4: {
                final var activity = (MainActivity) d;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final var b = activity.binding;
                // Acts only when the overlay is not already visible (0 is View.VISIBLE); binding
                // is read again, so a null binding or view is skipped.
                if (b == null || b.overlayView == null || (b.overlayView.getVisibility() != 0)) {
                    final var b2 = activity.binding;
                    final var view = b2 == null ? null : b2.overlayView;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 5: {
                final var activity = (ProfileUpdateActivity) d;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Result code 109 is handed back to the calling activity before finishing.
                activity.setResult(109);
                activity.finish();
                break;
            }
            case 6: {
                final var sheet = (AccountUpgradeSheet) d;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                final var callback = sheet.getDismissCallback();
                // dismissCallback must already be set, or this call throws.
                callback.onDismissed();
                break;
            }
            case 7: {
                final var fragment = (CardFragment) d;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each view is looked up through binding again and skipped if null; content is
                // shown, then the loading and empty views are hidden.
                final var b3 = fragment.getBinding();
                final var view2 = b3 == null ? null : b3.cardStackView;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                final var b4 = fragment.getBinding();
                final var view3 = b4 == null ? null : b4.layoutCircleLoading;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                final var b5 = fragment.getBinding();
                final var view4 = b5 == null ? null : b5.linearLayoutNoPeopleNearby;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                }
                break;
            }
            case 8: {
                final var fragment = (SignInFragment) d;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.switchToMobilePhone();
                break;
            }
            case 9: {
                final var holder = (c6.k_2) d;
                // Fails fast with NullPointerException on a null holder before the callback is
                // built.
                holder.getClass();
                final var callback = new com.applovin.exoplayer2.a.g0_2(holder);
                holder.d.b(callback);
                break;
            }
            default: {
                final var content = (com.my.target.d2_2) d;
                com.my.target.d2_2.b(content);
                break;
            }
        }
    }
}
