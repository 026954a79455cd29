/*
 * Packs one of several deferred calls into a Runnable so it can be handed to a handler or executor
 * and run later. The constructor captures a selector and two argument objects, and run() switches
 * on the selector, casts both objects to the types that branch expects and performs the call. Most
 * branches just forward both objects to a static method. Selector 3 records an app event under a
 * lock and then either schedules a single delayed task or takes a threshold path; selector 4
 * restyles every upgrade option so the tapped price row looks selected; selector 5 builds a
 * full-screen dialog with 21 animated diamond icons. The casts are unchecked, so each selector
 * must be paired with the argument types its branch expects, or a ClassCastException is raised
 * when the task runs.
 */
package com.applovin.exoplayer2.b;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import actions.DeferredAction;
import app.binding.GetFreeCoinDialogBinding;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.R;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.yandex.mobile.ads.impl.h20;
import com.yandex.mobile.ads.impl.n2_2;
import com.yandex.mobile.ads.video.playback.model.VideoAd;
import app.runnables.ResourcesCompat;
import safety.CrashShield;
import app.enums.PlanType;
import app.holders.UpgradeOptionViewHolder;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AccountUpgradeSheet;
import app.ui.AnimationUpdateListener;
import app.ui2.ActivityDialogHelper;
import app.ui2.CommonUtilsKt;
import app.ui2.DismissOnClickAction;
import app.ui2.HeartAnimationStartListener;
import app.ui2.ImageHideListener;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * All three fields are final and set once, so posting the same instance again runs the same branch
 * with the same objects.
 */
public final class h0_2 implements Runnable {

    /**
     * Branch selector read by run(). Values 0 through 7 pick a specific case, and any other value
     * falls through to the default branch.
     */
    public final int c;

    /**
     * First argument, cast in run() to whatever the selected branch needs. For the UI branches it
     * is the owning sheet or dialog helper.
     */
    public final Object d;

    /**
     * Second argument, cast the same way. In selector 4 it is the tapped price layout, and in
     * selector 5 it is the callback handed to the dismiss action.
     */
    public final Object e;

    /**
     * Stores the selector and both arguments as given, without checking them. A mismatch only
     * shows up when run() casts them.
     */
    public h0_2(int i, Object o1, Object o2) {
        this.c = i;
        this.d = o1;
        this.e = o2;
    }

    /**
     * Runs exactly one branch and returns nothing, so its results appear only as side effects on
     * the captured objects or the UI.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Counter shared by two branches, starting at 0. Selector 4 uses it as the position of the
        // current upgrade option, and selector 5 uses it as the number of icons created so far.
        int index = 0;
        // c selects which deferred call to perform with the two captured objects
        switch (this.c) {
            case 0:
                // Forwards both objects unchanged to the static g_2.a_2.h; no other work is done
                // here.
                g_2.a_2.h((g_2.a_2) this.d, (com.applovin.exoplayer2.c.e_2) this.e);
                return;
            case 1:
                // Passes the dispatcher from d and the String from e to the static
                // handleDecoderReleased method.
                com.applovin.exoplayer2.playback.AudioEventListener.EventDispatcher.handleDecoderReleased((com.applovin.exoplayer2.playback.AudioEventListener.EventDispatcher) this.d, (String) this.e);
                return;
            case 2:
                DeferredAction deferredAction = (DeferredAction) this.d;
                // e is passed to m_2.d before d is null-checked. The action below runs only if d
                // is non-null; otherwise checkNotNullParameter throws.
                androidx.fragment.app.m_2.d(this.e);
                Intrinsics.checkNotNullParameter(deferredAction, "this$0");
                deferredAction.execute();
                return;
            case 3:
                com.facebook.appevents.a_2 accessTokenAppId = (com.facebook.appevents.a_2) this.d;
                com.facebook.appevents.d_2 appEvent = (com.facebook.appevents.d_2) this.e;
                String queueTag = com.facebook.appevents.i_2.a;
                // This whole case is skipped while CrashShield reports i_2 as crashing. Any
                // Throwable raised inside is passed to CrashShield.handleThrowable and not rethrown, so this
                // Runnable always returns normally here.
                if (!CrashShield.isObjectCrashing(com.facebook.appevents.i_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(appEvent, "$appEvent");
                        // The lookup and the append happen inside one block synchronized on the
                        // collection, so they do not interleave with other code that locks the
                        // same object. When no state exists for the id, nothing is appended and no
                        // error is raised.
                        com.facebook.appevents.e_2 eventCollection = com.facebook.appevents.i_2.c;
                        synchronized (eventCollection) {
                            com.facebook.appevents.v_2 eventState = eventCollection.d(accessTokenAppId);
                            if (eventState != null) {
                                eventState.a(appEvent);
                            }
                        }
                        String loggerTag = com.facebook.appevents.n_2.c;
                        // There are two outcomes. When n_2.a_2.b() reports EXPLICIT_ONLY, or
                        // i_2.c.c() is at most i_2.b, the delayed-task path runs; only when
                        // neither holds is i_2.d called with EVENT_THRESHOLD. For example, against
                        // a limit of 100, a value of 100 takes the delayed path and 101 takes the
                        // threshold call.
                        if (com.facebook.appevents.n_2.a_2.b() == com.facebook.appevents.k_2.b_2.EXPLICIT_ONLY || com.facebook.appevents.i_2.c.c() <= com.facebook.appevents.i_2.b) {
                            // A task is scheduled only while i_2.e is null. The stored future
                            // therefore blocks rescheduling, so repeated events before it is
                            // cleared do not stack extra tasks.
                            if (com.facebook.appevents.i_2.e == null) {
                                // Schedules i_2.f_3 to run once, 15 seconds from now, on the
                                // executor held in i_2.d, and keeps the returned future in i_2.e.
                                com.facebook.appevents.i_2.e = com.facebook.appevents.i_2.d.schedule(com.facebook.appevents.i_2.f_3, 15L, TimeUnit.SECONDS);
                                return;
                            }
                            return;
                        }
                        com.facebook.appevents.i_2.d(com.facebook.appevents.q.EVENT_THRESHOLD);
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(com.facebook.appevents.i_2.class, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                // d is the sheet and e is the price layout that was tapped. Each option's price
                // layout is compared against it with Intrinsics.areEqual.
                AccountUpgradeSheet accountUpgradeSheet = (AccountUpgradeSheet) this.d;
                LinearLayout linearLayout = (LinearLayout) this.e;
                int defaultIndex = AccountUpgradeSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(accountUpgradeSheet, "this$0");
                // The options list must already be initialised. When it is null, the loop is
                // skipped and the branch ends by throwing the uninitialized-property exception.
                ArrayList<UpgradeOptionViewHolder> upgradeOptions = accountUpgradeSheet.upgradeOptionViews;
                if (upgradeOptions != null) {
                    for (UpgradeOptionViewHolder option : upgradeOptions) {
                        int nextIndex = index + 1;
                        // index only becomes negative after passing Integer.MAX_VALUE. The loop
                        // reports that as an index overflow instead of continuing with wrong
                        // positions.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Options whose price layout equals the tapped one get the selected
                        // styling, and all others get the unselected styling, in a single pass
                        // over the list.
                        boolean isSelected = Intrinsics.areEqual(option.getPriceLayout(), linearLayout);
                        int upgradeMode = accountUpgradeSheet.getUpgradeMode();
                        MainActivity mainActivity = accountUpgradeSheet.getActivityMain();
                        if (isSelected) {
                            View backgroundView = option.getContainerLayout();
                            Intrinsics.checkNotNull(backgroundView);
                            backgroundView.setBackgroundResource(R.drawable.background_account_upgrade);
                            View topView = option.getMonthValueLayout();
                            Intrinsics.checkNotNull(topView);
                            topView.setBackgroundResource(R.drawable.toprouded_accountupgrade_choosed);
                            View bottomView = option.getSectionLayout();
                            Intrinsics.checkNotNull(bottomView);
                            bottomView.setBackgroundResource(0);
                            TextView titleView = option.getTitleView();
                            Intrinsics.checkNotNull(titleView);
                            titleView.setTextColor(mainActivity.getResources().getColor(R.color.THEME_GENERAL_PRIMARY, mainActivity.getTheme()));
                            TextView subtitleView = option.getMonthValueView();
                            Intrinsics.checkNotNull(subtitleView);
                            subtitleView.setTextColor(mainActivity.getResources().getColor(R.color.THEME_OPACITY_PRIMARY, mainActivity.getTheme()));
                            TextView priceView = option.getPriceView();
                            Intrinsics.checkNotNull(priceView);
                            priceView.setTextColor(mainActivity.getResources().getColor(R.color.THEME_GENERAL_QUINARY, mainActivity.getTheme()));
                            TextView discountedPriceView = option.getDiscountedPriceView();
                            Intrinsics.checkNotNull(discountedPriceView);
                            discountedPriceView.setTextColor(mainActivity.getResources().getColor(R.color.THEME_GENERAL_QUINARY, mainActivity.getTheme()));
                            TextView priceView2 = option.getPriceView();
                            Intrinsics.checkNotNull(priceView2);
                            priceView2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            TextView labelView = option.getMonthLabelView();
                            Intrinsics.checkNotNull(labelView);
                            labelView.setTypeface(accountUpgradeSheet.boldTypeface);
                            // selectedIndex changes only on a match, so if no option matches it
                            // keeps its earlier value. With three options and the second one
                            // tapped, it becomes 1.
                            accountUpgradeSheet.selectedIndex = index;
                            // Extra price styling in the selected state applies only when the
                            // sheet's mode equals the VIP plan code. In any other mode, the
                            // selected option keeps just the shared styling above.
                            if (upgradeMode == PlanType.VIP.getCode()) {
                                View discountedPriceView2 = option.getDiscountedPriceView();
                                Intrinsics.checkNotNull(discountedPriceView2);
                                // A discount counts as shown only when the discounted view is
                                // VISIBLE (0). The original price is then dimmed to 55% opacity,
                                // set to 14sp and given the small white diamond; the discounted
                                // price gets bold type and the larger white diamond.
                                if (discountedPriceView2.getVisibility() == 0) {
                                    TextView priceView3 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView3);
                                    priceView3.setTypeface(accountUpgradeSheet.lightTypeface);
                                    View priceView4 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView4);
                                    priceView4.setAlpha(0.55f);
                                    TextView priceView5 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView5);
                                    priceView5.setTextSize(14.0f);
                                    TextView priceView6 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView6);
                                    Resources resources = accountUpgradeSheet.getResources();
                                    ThreadLocal<TypedValue> threadLocal = ResourcesCompat.sTempTypedValue;
                                    priceView6.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.DrawableLoader.getDrawable(resources, R.drawable.icon_diamond_small_white, null), null);
                                    TextView priceView7 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView7);
                                    // strike through the original price
                                    priceView7.setPaintFlags(priceView7.getPaintFlags() | 16);
                                    TextView discountedPriceView3 = option.getDiscountedPriceView();
                                    Intrinsics.checkNotNull(discountedPriceView3);
                                    discountedPriceView3.setTypeface(accountUpgradeSheet.boldTypeface);
                                    TextView discountedPriceView4 = option.getDiscountedPriceView();
                                    Intrinsics.checkNotNull(discountedPriceView4);
                                    discountedPriceView4.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.DrawableLoader.getDrawable(accountUpgradeSheet.getResources(), R.drawable.icon_diamond_white, null), null);
                                } else {
                                    // Without a visible discount, only the single price carries a
                                    // diamond, in the white variant used for the selected state.
                                    TextView priceView3 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView3);
                                    Resources resources2 = accountUpgradeSheet.getResources();
                                    ThreadLocal<TypedValue> threadLocal2 = ResourcesCompat.sTempTypedValue;
                                    priceView3.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.DrawableLoader.getDrawable(resources2, R.drawable.icon_diamond_white, null), null);
                                }
                            }
                        } else {
                            // Unselected styling mirrors the selected one, but with the unchosen
                            // top background, a rounded bottom background, primary text colors
                            // throughout and the regular typeface on the label.
                            View backgroundView = option.getContainerLayout();
                            Intrinsics.checkNotNull(backgroundView);
                            backgroundView.setBackgroundResource(R.drawable.background_account_upgrade);
                            View topView = option.getMonthValueLayout();
                            Intrinsics.checkNotNull(topView);
                            topView.setBackgroundResource(R.drawable.toprounded_accountupgrade_unchossed);
                            View bottomView = option.getSectionLayout();
                            Intrinsics.checkNotNull(bottomView);
                            bottomView.setBackgroundResource(R.drawable.bottom_rounded_opacityprimary);
                            TextView titleView = option.getTitleView();
                            Intrinsics.checkNotNull(titleView);
                            titleView.setTextColor(mainActivity.getResources().getColor(R.color.THEME_GENERAL_PRIMARY, mainActivity.getTheme()));
                            TextView subtitleView = option.getMonthValueView();
                            Intrinsics.checkNotNull(subtitleView);
                            subtitleView.setTextColor(mainActivity.getResources().getColor(R.color.THEME_GENERAL_PRIMARY, mainActivity.getTheme()));
                            TextView priceView = option.getPriceView();
                            Intrinsics.checkNotNull(priceView);
                            priceView.setTextColor(mainActivity.getResources().getColor(R.color.THEME_GENERAL_PRIMARY, mainActivity.getTheme()));
                            TextView discountedPriceView = option.getDiscountedPriceView();
                            Intrinsics.checkNotNull(discountedPriceView);
                            discountedPriceView.setTextColor(mainActivity.getResources().getColor(R.color.THEME_GENERAL_PRIMARY, mainActivity.getTheme()));
                            TextView priceView2 = option.getPriceView();
                            Intrinsics.checkNotNull(priceView2);
                            priceView2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            TextView labelView = option.getMonthLabelView();
                            Intrinsics.checkNotNull(labelView);
                            labelView.setTypeface(accountUpgradeSheet.regularTypeface);
                            // In VIP mode, the unselected option repeats the selected branch's
                            // discount treatment but uses the non-white diamond drawables.
                            if (upgradeMode == PlanType.VIP.getCode()) {
                                View discountedPriceView2 = option.getDiscountedPriceView();
                                Intrinsics.checkNotNull(discountedPriceView2);
                                if (discountedPriceView2.getVisibility() == 0) {
                                    TextView priceView3 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView3);
                                    priceView3.setTypeface(accountUpgradeSheet.lightTypeface);
                                    View priceView4 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView4);
                                    priceView4.setAlpha(0.55f);
                                    TextView priceView5 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView5);
                                    priceView5.setTextSize(14.0f);
                                    TextView priceView6 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView6);
                                    Resources resources3 = accountUpgradeSheet.getResources();
                                    ThreadLocal<TypedValue> threadLocal3 = ResourcesCompat.sTempTypedValue;
                                    priceView6.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.DrawableLoader.getDrawable(resources3, R.drawable.icon_diamond_small, null), null);
                                    TextView priceView7 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView7);
                                    priceView7.setPaintFlags(priceView7.getPaintFlags() | 16);
                                    TextView discountedPriceView3 = option.getDiscountedPriceView();
                                    Intrinsics.checkNotNull(discountedPriceView3);
                                    discountedPriceView3.setTypeface(accountUpgradeSheet.boldTypeface);
                                    TextView discountedPriceView4 = option.getDiscountedPriceView();
                                    Intrinsics.checkNotNull(discountedPriceView4);
                                    discountedPriceView4.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.DrawableLoader.getDrawable(accountUpgradeSheet.getResources(), R.drawable.icon_diamond, null), null);
                                } else {
                                    TextView priceView3 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView3);
                                    Resources resources4 = accountUpgradeSheet.getResources();
                                    ThreadLocal<TypedValue> threadLocal4 = ResourcesCompat.sTempTypedValue;
                                    priceView3.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.DrawableLoader.getDrawable(resources4, R.drawable.icon_diamond, null), null);
                                }
                            } else {
                                // Outside VIP mode, a visible discount still dims and strikes
                                // through the original price. Neither price gets a diamond, and
                                // the text size is left unchanged.
                                View discountedPriceView2 = option.getDiscountedPriceView();
                                Intrinsics.checkNotNull(discountedPriceView2);
                                if (discountedPriceView2.getVisibility() == 0) {
                                    TextView priceView3 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView3);
                                    priceView3.setTypeface(accountUpgradeSheet.lightTypeface);
                                    View priceView4 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView4);
                                    priceView4.setAlpha(0.55f);
                                    TextView priceView5 = option.getPriceView();
                                    Intrinsics.checkNotNull(priceView5);
                                    priceView5.setPaintFlags(priceView5.getPaintFlags() | 16);
                                    TextView discountedPriceView3 = option.getDiscountedPriceView();
                                    Intrinsics.checkNotNull(discountedPriceView3);
                                    discountedPriceView3.setTypeface(accountUpgradeSheet.boldTypeface);
                                    TextView discountedPriceView4 = option.getDiscountedPriceView();
                                    Intrinsics.checkNotNull(discountedPriceView4);
                                    discountedPriceView4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                }
                            }
                        }
                        index = nextIndex;
                    }
                    // Posted to the main looper after the loop, whether or not anything matched,
                    // so f0_2 with selector 6 runs on the main thread 2000 ms after each tap.
                    // Several taps within that window queue several runs.
                    new Handler(Looper.getMainLooper()).postDelayed(new com.amazon.device.ads.f0_2(accountUpgradeSheet, 6), 2000L);
                    return;
                }
                // Reached only when the options list is null. The throw null below never executes,
                // because this call itself throws.
                Intrinsics.throwUninitializedPropertyAccessException("_listModelAccountUpgradeOption");
                throw null;
            case 5:
                // d is the helper that holds the context, and e is the callback run when the
                // dialog's button is clicked.
                ActivityDialogHelper activityDialogHelper = (ActivityDialogHelper) this.d;
                Function0 success = (Function0) this.e;
                Intrinsics.checkNotNullParameter(activityDialogHelper, "this$0");
                Intrinsics.checkNotNullParameter(success, "$success");
                Context context = activityDialogHelper.context;
                GetFreeCoinDialogBinding bindingDialogAlertGetFreeCoin = GetFreeCoinDialogBinding.inflate(LayoutInflater.from(context));
                Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
                RelativeLayout root = (RelativeLayout) bindingDialogAlertGetFreeCoin.root;
                Intrinsics.checkNotNullExpressionValue(root, "bindingDialogAlertGetFreeCoin.root");
                // The inflated root is installed into the themed dialog by setupFullScreenDialog
                // before the container inside it is stretched.
                CommonUtilsKt.setupFullScreenDialog(dialog, root);
                ViewGroup.LayoutParams layoutParams = bindingDialogAlertGetFreeCoin.container.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "bindingDialogAlertGetFre\u2026gGetFreeCoin.layoutParams");
                // -1 is MATCH_PARENT, so the container fills its parent in both directions.
                layoutParams.width = -1;
                layoutParams.height = -1;
                bindingDialogAlertGetFreeCoin.container.setLayoutParams(layoutParams);
                // Sizes come from the system display metrics rather than from the dialog, so icon
                // positions span the whole screen.
                int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                int iconWidth = context.getResources().getDimensionPixelSize(R.dimen.ACTIVITY_LIKESUPER_SIZE);
                int iconHeight = context.getResources().getDimensionPixelSize(R.dimen.ACTIVITY_LIKESUPER_SIZE);
                // Bounds are offset by half the icon size so an icon's center can land anywhere
                // from one screen edge to the other. For a 1080 px wide screen and 96 px icons,
                // halfWidth is 48 and x runs from -48 to 1032 inclusive, which puts centers
                // between 0 and 1080.
                int halfWidth = iconWidth / 2;
                int minX = 0 - halfWidth;
                int maxX = widthPixels - halfWidth;
                int halfHeight = iconHeight / 2;
                int minY = 0 - halfHeight;
                int maxY = heightPixels - halfHeight;
                // scatter 21 diamond icons at random screen positions and animate them in one after another
                while (index < 21) {
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(iconWidth, iconHeight));
                    IntRange xRange = new IntRange(minX, maxX);
                    Random.Default random = Random.Default;
                    // RangesKt.random picks a value within the inclusive range using the shared
                    // Random.Default.
                    imageView.setX(RangesKt.random(xRange, random));
                    imageView.setY(RangesKt.random(new IntRange(minY, maxY), random));
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    imageView.setImageResource(R.drawable.icon_diamond);
                    // Each icon starts at zero scale and zero alpha, so nothing shows until its
                    // animator begins updating it through AnimationUpdateListener.
                    imageView.setScaleX(0.0f);
                    imageView.setScaleY(0.0f);
                    imageView.setAlpha(0.0f);
                    bindingDialogAlertGetFreeCoin.animationLayout.addView(imageView);
                    ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                    animator.addUpdateListener(new AnimationUpdateListener(imageView, 1));
                    animator.setDuration(1000L);
                    // Start delays step by 100 ms: icon 0 starts at once and icon 20 at 2000 ms.
                    // With 1000 ms each, the whole sequence ends 3000 ms after the first start()
                    // call.
                    animator.setStartDelay(index * 100);
                    // Only the last icon, index 20, carries HeartAnimationStartListener, which
                    // ties that listener to the final animator in the sequence.
                    if (index == 20) {
                        animator.addListener(new HeartAnimationStartListener(bindingDialogAlertGetFreeCoin));
                    }
                    // Every icon gets its own ImageHideListener, bound to that image.
                    animator.addListener(new ImageHideListener(imageView));
                    animator.start();
                    index++;
                }
                Button button = bindingDialogAlertGetFreeCoin.getFreeCoinButton;
                Intrinsics.checkNotNullExpressionValue(button, "bindingDialogAlertGetFreeCoin.buttonGetFreeCoinNow");
                // The button click is routed through DismissOnClickAction, which receives both the
                // dialog and the success callback.
                CommonUtilsKt.setOnClickWithCallback(button, new DismissOnClickAction(dialog, success));
                dialog.show();
                // getWindow can return null, so the background color is set only when a window
                // exists.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.THEME_OPACITY_QUINARY);
                    return;
                }
                return;
            case 6:
                // Forwards the dispatcher and the listener to the static a method on
                // DrmSessionEventListener.EventDispatcher.
                DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) this.d, (DrmSessionEventListener) this.e);
                return;
            case 7:
                // Passes the Set and the VideoAd to the static h20.t. The Set is cast raw, so its
                // element type is not checked here.
                h20.t((Set) this.d, (VideoAd) this.e);
                return;
            default:
                // Any selector outside 0 to 7 lands here. A wrong selector is not rejected; d and
                // e are simply cast for this call.
                com.yandex.mobile.ads.nativeads.t_2.b((n2_2) this.d, (com.yandex.mobile.ads.nativeads.t_2) this.e);
                return;
        }
    }
}
