/*
 * Runs one of twelve actions chosen by the integer kind given at construction, casting the two
 * stored operands to the types that action needs when run() executes. Kinds 2 to 5 hold their own
 * logic: uploading a screen view tree when its digest changed, showing a non-cancellable alert
 * whose OK button runs LogoutClickListener, reloading the seeker model from preferences and
 * refreshing the chat list, and building a full-screen dialog animated with 21 hearts. The rest
 * pass both operands to one static method. Kind 2 pairs with kind 1 of i0_2, which clears the
 * digest it compares against.
 */
package com.applovin.exoplayer2.b;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.facebook.AccessToken;
import com.facebook.internal.g0_2;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.R;
import com.my.target.e9_2;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.impl.h20;
import com.yandex.mobile.ads.impl.sc1;
import com.yandex.mobile.ads.impl.vg0;
import com.yandex.mobile.ads.nativeads.SliderAd;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import app.base.BaseActivity;
import app.base.LogoutClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.binding.GetFreeCoinDialogBinding;
import kotlin.jvm.functions.Function1;
import indexing.ScreenIndexer;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import safety.CrashShield;
import app.ui.ChatListFragment;
import app.ui.ViewAnimatorListener;
import sdk.SdkSettings;
import kotlin.text.Charsets;
import app.ui2.ActivityDialogHelper;
import app.ui2.AnimatorStartListener;
import app.ui2.CommonUtilsKt;
import app.ui2.HideOnEndListener;

import java.util.Date;
import java.util.Set;

public final class j0_2 implements Runnable {
    /**
     * Branch selector for run(); 0 to 10 have their own cases, and every other value goes to the
     * default branch.
     */
    public final int c;
    /**
     * First operand, typed only by the branch c selects.
     */
    public final Object d;
    /**
     * Second operand, cast in run() like d.
     */
    public final Object e;

    public j0_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void run() {
        int kind = this.c;
        // Counter used only by kind 5, where it numbers the hearts 0 to 20.
        int index = 0;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 hand both operands to static methods of
                // AudioEventListener.EventDispatcher.
                com.applovin.exoplayer2.playback.AudioEventListener.EventDispatcher.handleAudioError((com.applovin.exoplayer2.playback.AudioEventListener.EventDispatcher) first, (Exception) second);
                return;
            case 1:
                com.applovin.exoplayer2.playback.AudioEventListener.EventDispatcher.handleAudioEnabled((com.applovin.exoplayer2.playback.AudioEventListener.EventDispatcher) first,
                        (com.applovin.exoplayer2.c.e_2) second);
                return;
            case 2: {
                String tree = (String) first;
                ScreenIndexer indexer = (ScreenIndexer) second;
                String tag = ScreenIndexer.TAG;
                // When CrashShield reports ScreenIndexer as crashing, nothing runs; any Throwable
                // from the body, including a failed null check, goes to
                // CrashShield.handleThrowable.
                if (!CrashShield.isObjectCrashing(ScreenIndexer.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tree, "$tree");
                        Intrinsics.checkNotNullParameter(indexer, "this$0");
                        // The tree's bytes in Charsets.UTF_8 feed the digest; a different
                        // charset would give different digests for the same tree.
                        byte[] bytes = tree.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        // The digest comes from g0_2.t with "MD5" over the UTF-8 bytes and may be
                        // null.
                        String digest = g0_2.t("MD5", bytes);
                        Date expiration = AccessToken.n;
                        AccessToken token = AccessToken.b_2.b();
                        // Only send the view tree when it changed since the last upload
                        if (digest == null || !Intrinsics.areEqual(digest, indexer.previousDigest)) {
                            // The request carries the tree, the current access token and the SDK
                            // application ID, and the new digest is passed alongside it.
                            indexer.sendIndexRequest(ScreenIndexer.Requests.buildIndexRequest(tree, token, SdkSettings.getApplicationId()), digest);
                        }
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(ScreenIndexer.class, throwable);
                    }
                }
                return;
            }
            case 3: {
                BaseActivity activity = (BaseActivity) first;
                ResponseModel modelResponse = (ResponseModel) second;
                int noAction = BaseActivity.NO_ACTION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(modelResponse, "$modelResponse");
                // Any Exception while building or showing the alert is swallowed, so a failure
                // leaves no dialog and no log.
                try {
                    AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                    Intrinsics.checkNotNullExpressionValue(alertDialog, "Builder(this).create()");
                    alertDialog.setTitle(modelResponse.getMessageTitle());
                    alertDialog.setMessage(modelResponse.getMessageContent());
                    // With cancel and outside touch both disabled, the positive button is the
                    // dialog's way out.
                    alertDialog.setCancelable(false);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.onBackPressed();
                    // -1 is DialogInterface.BUTTON_POSITIVE; pressing it runs a
                    // LogoutClickListener built on this activity.
                    alertDialog.setButton(-1, activity.getResources().getString(R.string.BUTTON_OK), new LogoutClickListener(activity));
                    // showDialogOnUiThread gets the activity's dialog service before the alert
                    // itself is shown.
                    CommonUtilsKt.showDialogOnUiThread(activity.getDialogService(), activity);
                    alertDialog.show();
                } catch (Exception ignored) {
                }
                return;
            }
            case 4: {
                MainActivity activityMain = (MainActivity) first;
                ChatListFragment fragment = (ChatListFragment) second;
                int state = ChatListFragment.defaultCount;
                Intrinsics.checkNotNullParameter(activityMain, "$activityMain");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The seeker model is read back from getFunctionPreferences().
                SeekerModel seeker = activityMain.getFunctionPreferences().getSeekerModel();
                // Throws if the holder has no seeker, before activityMain.seekerModel is overwritten.
                Intrinsics.checkNotNull(seeker);
                activityMain.setSeekerModel(seeker);
                // The list refreshes only while no notice holds the main screen.
                if (!Boolean.TRUE.equals(activityMain.getViewModel().getFlag())) {
                    fragment.refresh();
                }
                return;
            }
            case 5: {
                ActivityDialogHelper helper = (ActivityDialogHelper) first;
                Function1 success = (Function1) second;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(success, "$success");
                Context context = helper.context;
                // The binding is inflated with no parent, and the dialog uses the
                // R.style.Theme_Dialog theme.
                GetFreeCoinDialogBinding binding = GetFreeCoinDialogBinding.inflate(LayoutInflater.from(context));
                Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
                RelativeLayout relativeLayout = (RelativeLayout) binding.root;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "bindingDialogAlertGetFreeCoin.root");
                CommonUtilsKt.setupFullScreenDialog(dialog, relativeLayout);
                ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "bindingDialogAlertGetFre\u2026gGetFreeCoin.layoutParams");
                // -1 is MATCH_PARENT, so the container fills the dialog in both directions.
                layoutParams.width = -1;
                layoutParams.height = -1;
                binding.container.setLayoutParams(layoutParams);
                // 8 is View.GONE, so the texts, button and image start hidden; nothing in this
                // branch shows them again.
                binding.congratulationsText.setVisibility(8);
                binding.descriptionText.setVisibility(8);
                binding.getFreeCoinButton.setVisibility(8);
                binding.dialogImage.setVisibility(8);
                // Sizes come from Resources.getSystem(), which describes the whole display rather
                // than this context's window.
                int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                int heartWidth = context.getResources().getDimensionPixelSize(R.dimen.CARDMATCH_HEART_WIDTH);
                int heartHeight = context.getResources().getDimensionPixelSize(R.dimen.CARDMATCH_HEART_HEIGHT);
                // Hearts are centred on random points anywhere on the screen
                int halfWidth = heartWidth / 2;
                // Example: a 1080 px wide screen and a 100 px heart give halfWidth 50, so x ranges
                // from -50 to 1030 inclusive. The heart's centre, 50 px right of x, then lands
                // between 0 and 1080; y works the same way with the height.
                int minX = 0 - halfWidth;
                int maxX = widthPixels - halfWidth;
                int halfHeight = heartHeight / 2;
                int minY = 0 - halfHeight;
                int maxY = heightPixels - halfHeight;
                // Exactly 21 hearts are added, with indices 0 to 20.
                for (; index < 21; index++) {
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(heartWidth, heartHeight));
                    IntRange xSpan = new IntRange(minX, maxX);
                    Random.Default randomSource = Random.Default;
                    // RangesKt.random picks a whole number from the inclusive range using
                    // Random.Default, so positions differ on every run.
                    imageView.setX(RangesKt.random(xSpan, randomSource));
                    imageView.setY(RangesKt.random(new IntRange(minY, maxY), randomSource));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageResource(R.drawable.icon_animation_superlike);
                    // Each heart starts at zero scale and zero alpha, so it shows nothing until
                    // those values are changed.
                    imageView.setScaleX(0.0f);
                    imageView.setScaleY(0.0f);
                    imageView.setAlpha(0.0f);
                    binding.animationLayout.addView(imageView);
                    // Each heart gets its own 0-to-1 animator lasting 1000 ms.
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                    ofFloat.addUpdateListener(new ViewAnimatorListener(imageView, 1));
                    ofFloat.setDuration(1000L);
                    // Delays step by 100 ms: heart 0 starts at once and heart 20 after 2000 ms, so
                    // the last animation ends 3000 ms after the loop.
                    ofFloat.setStartDelay((long) (index * 100));
                    // Only the last heart, index 20, carries an AnimatorStartListener holding the
                    // binding.
                    if (index == 20) {
                        ofFloat.addListener(new AnimatorStartListener(binding));
                    }
                    // Every heart gets a HideOnEndListener for its own view.
                    ofFloat.addListener(new HideOnEndListener(imageView));
                    ofFloat.start();
                }
                // success receives the dialog before show(), and the animators have already
                // started before the dialog is on screen.
                success.invoke(dialog);
                dialog.show();
                // getWindow() may return null; then the theme's background stays.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.THEME_GENERAL_QUATERNARYTRANSPARENT);
                }
                return;
            }
            // Kinds 6 to 10 and the default branch each pass both operands to one static method.
            case 6:
                e9_2.a((e9_2) first, (String) second);
                return;
            case 7:
                com.yandex.mobile.ads.banner.d_2.b((com.yandex.mobile.ads.banner.d_2) first, (AdRequestError) second);
                return;
            case 8:
                h20.l((Set) first, (VideoAd) second);
                return;
            case 9:
                sc1.a_2.b((sc1.a_2) first, (String) second);
                return;
            case 10:
                vg0.a((vg0) first, (View) second);
                return;
            // Any kind outside 0 to 10 lands here.
            default:
                com.yandex.mobile.ads.nativeads.t_2.d((com.yandex.mobile.ads.nativeads.t_2) first, (SliderAd) second);
                return;
        }
    }
}
