/*
 * Runnable that carries a kind and two untyped objects, and on run casts them to the pair that
 * kind expects. Kind 0 swaps the landing screen's main splash logo for the second logo, loads its
 * image URL and stores that URL in preferences. Kind 1 shows a seeker card on MainActivity. Kind 2
 * runs a wrapped runnable and reports its exception before rethrowing. Kinds 3 and above pass both
 * objects to static methods of other classes. The order of the two objects differs by kind: kind 0
 * takes the activity first, kind 1 the model first.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import a8.h_2$a;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.binding.ActivityLandingBinding;
import app.ui2.AppPreferences;
import app.ui2.CommonUtilsKt;
import com.briroza.kenalan.Activities.LandingActivity;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.Models.SplashScreenModel;
import com.yandex.mobile.ads.impl.h20;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.Set;

/**
 * Runnable whose action depends on {@code kind}:
 * 0: LandingActivity shows the second splash logo,
 * 1: MainActivity shows the seeker card,
 * 2: runs a runnable and reports its failure,
 * others delegate to ad SDK code.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is kind, first, second, and callers must place the objects as the chosen
     * case casts them.
     */
    public DispatchRunnable(int i, Object o, Object o1) {
        kind = i;
        first = o;
        second = o1;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    LandingActivity activity = (LandingActivity) first;
                    SplashScreenModel model = (SplashScreenModel) second;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(model, "$modelSplashScreenResult");
                    // The binding is re-read and re-checked before each use. An unset binding
                    // throws UninitializedPropertyAccessException.
                    ActivityLandingBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityLanding");
                        throw null;
                    }
                    binding.imageViewLogoMainSplash.setVisibility(View.GONE);
                    ActivityLandingBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityLanding");
                        throw null;
                    }
                    binding1.imageViewLogoSecondSplash.setVisibility(View.VISIBLE);
                    // With a null URL the second logo is still made visible, but no image is
                    // loaded and nothing is stored below.
                    String url = model.getSplashScreenURL();
                    if (url != null) {
                        ActivityLandingBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityLanding");
                            throw null;
                        }
                        ImageView logo = binding2.imageViewLogoSecondSplash;
                        Intrinsics.checkNotNullExpressionValue(logo, "_bindingActivityLanding.imageViewLogoSecondSplash");
                        // The placeholder replacement is applied to the URL before it is loaded
                        // into the second logo view.
                        CommonUtilsKt.loadImageUrl(CommonUtilsKt.replaceApiPlaceholder(url), logo);
                    }
                    AppPreferences preferences = activity.getFunctionPreferences();
                    // The URL is read a second time and, when not null, saved under
                    // "ActiveSplashScreen" after the image load was started.
                    String splashUrl = model.getSplashScreenURL();
                    if (splashUrl != null) {
                        preferences.preferences.edit().putString("ActiveSplashScreen", splashUrl).apply();
                    }
                    return;
                }
            case 1:
                {
                    SeekerModel model = (SeekerModel) first;
                    MainActivity activity = (MainActivity) second;
                    Intrinsics.checkNotNullParameter(model, "$modelSeekerResult");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A null seeker ID skips the card. Otherwise the Number is narrowed with
                    // intValue, so a fractional value is truncated; for example, 12.7 becomes 12.
                    Number seekerId = model.getSeekerID();
                    if (seekerId != null) {
                        activity.showSeekerCard(seekerId.intValue());
                    }
                    return;
                }
            case 2:
                {
                    Runnable runnable = (Runnable) first;
                    a8.h_2.b_2 callback = (a8.h_2.b_2) second;
                    // The callback sees the exception before it propagates to whoever runs this
                    // runnable. A successful run returns without touching the callback.
                    try {
                        runnable.run();
                        return;
                    } catch (Exception exception) {
                        ((h_2$a) callback).a(exception);
                        throw exception;
                    }
                }
            // Kind 3 and the default both delegate unchanged, and any kind of 4 or above reaches
            // h20.s.
            case 3:
                com.my.target.g1_2.a((com.my.target.g1_2) first, (Context) second);
                return;
            default:
                h20.s((Set) first, (VideoAd) second);
                return;
        }
    }
}
