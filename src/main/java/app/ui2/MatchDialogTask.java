/*
 * Runnable that builds and shows a full-screen match dialog for two seekers. It inflates the
 * layout, looks up eleven required child views and wraps them in a DialogAlertMatchBinding. In
 * super-chat mode it sets the super-chat title and description and starts a countdown. It then
 * loads two profile photos, sets the match name, and spawns twenty-one heart images whose pop-in
 * animations are staggered across the screen. Finally it attaches the chat button and back key and
 * shows the dialog. If any required view is missing, it throws NullPointerException naming that
 * resource.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.Models.GalleryModel;
import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.R;

import app.binding.DialogAlertMatchBinding;
import app.util.JsonUtils;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import views.ViewFinder;

import java.util.List;
import java.util.Locale;

public final class MatchDialogTask implements java.lang.Runnable {
    public final ActivityDialogHelper activityDialogHelper;
    /**
     * When true, the dialog gets the super-chat title and description and starts a
     * SuperChatCountdownTimer. The same flag also goes to the chat-now and back-key handlers.
     */
    public final boolean isSuperChat;
    /**
     * Supplies the photo and capitalised name shown in the match-profile slot, and the name
     * formatted into the super-chat description.
     */
    public final SeekerModel modelSeekerTo;
    /**
     * Only its first gallery entry is read. It fills the my-profile photo slot, or the default
     * photo when it has no galleries.
     */
    public final SeekerModel modelSeekerFrom;

    public MatchDialogTask(ActivityDialogHelper activityDialogHelper, boolean z, SeekerModel modelSeekerTo, SeekerModel modelSeekerFrom) {
        this.activityDialogHelper = activityDialogHelper;
        this.isSuperChat = z;
        this.modelSeekerTo = modelSeekerTo;
        this.modelSeekerFrom = modelSeekerFrom;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityDialogHelper activityDialogHelper = this.activityDialogHelper;
        Intrinsics.checkNotNullParameter(activityDialogHelper, "this$0");
        SeekerModel seekerModel = this.modelSeekerTo;
        Intrinsics.checkNotNullParameter(seekerModel, "$modelSeekerTo");
        SeekerModel seekerModelFrom = this.modelSeekerFrom;
        Intrinsics.checkNotNullParameter(seekerModelFrom, "$modelSeekerFrom");
        Context context = activityDialogHelper.context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_match, null, false);
        // Before each lookup, id is set to that view's resource. The final throw then names the
        // first view whose lookup returned null.
        int id = R.id.buttonMatchChatNow;
        Button buttonMatchChatNow = (Button) ViewFinder.findChildViewById(R.id.buttonMatchChatNow, view);
        if (buttonMatchChatNow != null) {
            id = R.id.imageViewHeartBig;
            ImageView imageViewHeartBig = (ImageView) ViewFinder.findChildViewById(R.id.imageViewHeartBig, view);
            if (imageViewHeartBig != null) {
                id = R.id.imageViewMatchProfilePhoto;
                ImageView imageViewMatchProfilePhoto = (ImageView) ViewFinder.findChildViewById(R.id.imageViewMatchProfilePhoto, view);
                if (imageViewMatchProfilePhoto != null) {
                    id = R.id.imageViewMyProfilePhoto;
                    ImageView imageViewMyProfilePhoto = (ImageView) ViewFinder.findChildViewById(R.id.imageViewMyProfilePhoto, view);
                    if (imageViewMyProfilePhoto != null) {
                        // The inflated view is the root RelativeLayout. It is passed to the
                        // binding constructor in two positions.
                        RelativeLayout root = (RelativeLayout) view;
                        id = R.id.layoutMatchAnimation;
                        RelativeLayout layoutMatchAnimation = (RelativeLayout) ViewFinder.findChildViewById(R.id.layoutMatchAnimation, view);
                        if (layoutMatchAnimation != null) {
                            id = R.id.layoutMatchProfile;
                            LinearLayout layoutMatchProfile = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutMatchProfile, view);
                            if (layoutMatchProfile != null) {
                                id = R.id.layoutMyProfile;
                                LinearLayout layoutMyProfile = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutMyProfile, view);
                                if (layoutMyProfile != null) {
                                    id = R.id.textViewMatchCongratulations;
                                    TextView textViewMatchCongratulations = (TextView) ViewFinder.findChildViewById(R.id.textViewMatchCongratulations, view);
                                    if (textViewMatchCongratulations != null) {
                                        id = R.id.textViewMatchDescription;
                                        TextView textViewMatchDescription = (TextView) ViewFinder.findChildViewById(R.id.textViewMatchDescription, view);
                                        if (textViewMatchDescription != null) {
                                            id = R.id.textViewMatchProfileName;
                                            TextView textViewMatchProfileName = (TextView) ViewFinder.findChildViewById(R.id.textViewMatchProfileName, view);
                                            if (textViewMatchProfileName != null) {
                                                id = R.id.textViewMyProfileName;
                                                TextView textViewMyProfileName = (TextView) ViewFinder.findChildViewById(R.id.textViewMyProfileName, view);
                                                if (textViewMyProfileName != null) {
                                                    // Created only after all eleven lookups succeed.
                                                    // Later steps read the root, the animation layout
                                                    // and the chat button through this binding.
                                                    DialogAlertMatchBinding bindingDialogAlertMatch = new DialogAlertMatchBinding(root, buttonMatchChatNow,
                                                            imageViewHeartBig, imageViewMatchProfilePhoto, imageViewMyProfilePhoto, root,
                                                            layoutMatchAnimation, layoutMatchProfile, layoutMyProfile, textViewMatchCongratulations,
                                                            textViewMatchDescription, textViewMatchProfileName, textViewMyProfileName);
                                                    // The dialog is built from the helper's context with
                                                    // the Theme_Dialog style.
                                                    Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
                                                    Intrinsics.checkNotNullExpressionValue(root, "bindingDialogAlertMatch.root");
                                                    CommonUtilsKt.setupFullScreenDialog(dialog, root);
                                                    ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                                                    Intrinsics.checkNotNullExpressionValue(layoutParams, "bindingDialogAlertMatch.…tDialogMatch.layoutParams");
                                                    // -1 is MATCH_PARENT in both directions, so the root
                                                    // fills the dialog window. The check above throws if
                                                    // the params are null.
                                                    layoutParams.width = -1;
                                                    layoutParams.height = -1;
                                                    root.setLayoutParams(layoutParams);
                                                    // Captured once and reused for the chat button and
                                                    // key listener near the end.
                                                    boolean z = this.isSuperChat;
                                                    if (z) {
                                                        Context activity = activityDialogHelper.activity;
                                                        textViewMatchCongratulations.setText(activity.getString(R.string.LABEL_SUPERCHATMATCH_TITLE));
                                                        // The single format argument is the seeker's name
                                                        // with its first character titlecased. If that
                                                        // character is lowercase, it is titlecased under
                                                        // Locale.ROOT, so 'maya' yields first 'M'. An
                                                        // uppercase or non-letter first character such as
                                                        // 'M' or '5' is kept as is. An empty name skips the
                                                        // rebuild, and a null name stays null.
                                                        Object[] formatArgs = new Object[1];
                                                        String name = seekerModel.getName();
                                                        if (name != null) {
                                                            if (name.length() > 0) {
                                                                StringBuilder sb = new StringBuilder();
                                                                char cCharAt = name.charAt(0);
                                                                String first;
                                                                if (Character.isLowerCase(cCharAt)) {
                                                                    Locale rOOT = Locale.ROOT;
                                                                    Intrinsics.checkNotNullExpressionValue(rOOT, "ROOT");
                                                                    first = CharsKt.titlecase(cCharAt, rOOT);
                                                                } else {
                                                                    first = String.valueOf(cCharAt);
                                                                }
                                                                // JsonUtils.appendCapitalized receives the builder,
                                                                // the new first character, the original name and
                                                                // start index 1, and its result replaces name.
                                                                name = JsonUtils.appendCapitalized(sb, first, name, 1,
                                                                        "this as java.lang.String).substring(startIndex)");
                                                            }
                                                        } else {
                                                            name = null;
                                                        }
                                                        formatArgs[0] = name;
                                                        textViewMatchDescription.setText(activity.getString(R.string.LABEL_SUPERCHATMATCH_DESCRIPTION, formatArgs));
                                                        // The timer receives IntroViews bound to the dialog
                                                        // root plus the helper. It is started before the
                                                        // dialog is shown.
                                                        SuperChatCountdownTimer superChatCountdownTimer = new SuperChatCountdownTimer(app.binding.IntroViews.bind(bindingDialogAlertMatch.root), activityDialogHelper);
                                                        superChatCountdownTimer.start();
                                                    }
                                                    // hasGalleries gates reading the first gallery
                                                    // entry. If the list itself is null, the
                                                    // checkNotNull below throws.
                                                    boolean hasPhotoFrom = seekerModelFrom.hasGalleries();
                                                    // The helper's seekerState RequestOptions is used as
                                                    // the image options for both photo loads.
                                                    RequestOptions imageOptionsM = activityDialogHelper.seekerState;
                                                    if (hasPhotoFrom) {
                                                        List<GalleryModel> galleries = seekerModelFrom.getGalleries();
                                                        GalleryModel galleryModel;
                                                        if (galleries != null) {
                                                            galleryModel = galleries.get(0);
                                                        } else {
                                                            galleryModel = null;
                                                        }
                                                        // The first gallery entry is fetched twice, once for
                                                        // its URL and once for its verification-photo flag,
                                                        // and each fetch must be non-null.
                                                        Intrinsics.checkNotNull(galleryModel);
                                                        String url = galleryModel.getURLOrDefault();
                                                        List<GalleryModel> galleries2 = seekerModelFrom.getGalleries();
                                                        GalleryModel galleryModel2;
                                                        if (galleries2 != null) {
                                                            galleryModel2 = galleries2.get(0);
                                                        } else {
                                                            galleryModel2 = null;
                                                        }
                                                        Intrinsics.checkNotNull(galleryModel2);
                                                        CommonUtilsKt.loadThumbnailImage(imageViewMyProfilePhoto, url, imageOptionsM, galleryModel2.isVerificationPhotoState());
                                                    } else {
                                                        // Fallback loads the fixed default photo path with
                                                        // the verification flag set to false.
                                                        new String();
                                                        CommonUtilsKt.loadThumbnailImage(imageViewMyProfilePhoto, "images.example/Photo/photo_user_default.jpg", imageOptionsM, false);
                                                    }
                                                    // The my-profile name slot always shows a fixed
                                                    // label, not the seeker's name.
                                                    textViewMyProfileName.setText(context.getString(R.string.LABEL_USER_MATCH));
                                                    // This slot is gated by hasProfilePhoto, whereas the
                                                    // my-profile slot above used hasGalleries. Either
                                                    // way, the first gallery entry is then read.
                                                    if (seekerModel.hasProfilePhoto()) {
                                                        List<GalleryModel> galleries = seekerModel.getGalleries();
                                                        GalleryModel galleryModel;
                                                        if (galleries != null) {
                                                            galleryModel = galleries.get(0);
                                                        } else {
                                                            galleryModel = null;
                                                        }
                                                        Intrinsics.checkNotNull(galleryModel);
                                                        String url2 = galleryModel.getURLOrDefault();
                                                        List<GalleryModel> galleries2 = seekerModel.getGalleries();
                                                        GalleryModel galleryModel2;
                                                        if (galleries2 != null) {
                                                            galleryModel2 = galleries2.get(0);
                                                        } else {
                                                            galleryModel2 = null;
                                                        }
                                                        Intrinsics.checkNotNull(galleryModel2);
                                                        CommonUtilsKt.loadThumbnailImage(imageViewMatchProfilePhoto, url2, imageOptionsM, galleryModel2.isVerificationPhotoState());
                                                    } else {
                                                        new String();
                                                        CommonUtilsKt.loadThumbnailImage(imageViewMatchProfilePhoto, "images.example/Photo/photo_user_default.jpg", imageOptionsM, false);
                                                    }
                                                    // The same first-character capitalisation as the
                                                    // super-chat description is used here. A null name
                                                    // passes null to setText, which TextView displays as
                                                    // empty text.
                                                    String strName = seekerModel.getName();
                                                    if (strName != null) {
                                                        if (strName.length() > 0) {
                                                            StringBuilder sb = new StringBuilder();
                                                            char cCharAt = strName.charAt(0);
                                                            String first;
                                                            if (Character.isLowerCase(cCharAt)) {
                                                                Locale rOOT = Locale.ROOT;
                                                                Intrinsics.checkNotNullExpressionValue(rOOT, "ROOT");
                                                                first = CharsKt.titlecase(cCharAt, rOOT);
                                                            } else {
                                                                first = String.valueOf(cCharAt);
                                                            }
                                                            strName = JsonUtils.appendCapitalized(sb, first, strName, 1,
                                                                    "this as java.lang.String).substring(startIndex)");
                                                        }
                                                    } else {
                                                        strName = null;
                                                    }
                                                    textViewMatchProfileName.setText(strName);
                                                    // Resources.getSystem reports the whole display's
                                                    // size, so heart positions are spread over the full
                                                    // screen regardless of the dialog's bounds.
                                                    int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                                                    int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                                                    int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.CARDMATCH_HEART_WIDTH);
                                                    int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(R.dimen.CARDMATCH_HEART_HEIGHT);
                                                    // The bounds let a heart's centre land anywhere on
                                                    // screen. For a width of 1080 and a heart width of
                                                    // 100, halfWidth is 50 and X ranges from -50 to
                                                    // 1030, so hearts can sit half off either edge. Y is
                                                    // computed the same way from the height.
                                                    int halfWidth = dimensionPixelSize / 2;
                                                    int minX = 0 - halfWidth;
                                                    int maxX = widthPixels - halfWidth;
                                                    int halfHeight = dimensionPixelSize2 / 2;
                                                    int minY = 0 - halfHeight;
                                                    int maxY = heightPixels - halfHeight;
                                                    // 21 hearts with indices 0 to 20. Each starts
                                                    // invisible at scale 0, and its animator runs from 0
                                                    // to 1 over 1000 ms after an i6 × 100 ms delay.
                                                    // Starts are therefore staggered from 0 to 2000 ms,
                                                    // and the last heart ends at 3000 ms.
                                                    for (int i6 = 0; i6 < 21; i6++) {
                                                        ImageView imageView = new ImageView(context);
                                                        imageView.setLayoutParams(new ViewGroup.LayoutParams(dimensionPixelSize, dimensionPixelSize2));
                                                        IntRange rangeX = new IntRange(minX, maxX);
                                                        Random.Default random = Random.Default;
                                                        // RangesKt.random picks uniformly within the
                                                        // inclusive range, using Kotlin's default Random for
                                                        // both X and Y.
                                                        imageView.setX(RangesKt.random(rangeX, random));
                                                        imageView.setY(RangesKt.random(new IntRange(minY, maxY), random));
                                                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                                        imageView.setImageResource(R.drawable.shape_heart_translucent_quinary);
                                                        // Scale and alpha start at 0 so a heart is not
                                                        // visible before its delayed animation begins.
                                                        imageView.setScaleX(0.0f);
                                                        imageView.setScaleY(0.0f);
                                                        imageView.setAlpha(0.0f);
                                                        bindingDialogAlertMatch.layoutMatchAnimation.addView(imageView);
                                                        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                                                        // ViewScaleUpdater with mode 0 receives every
                                                        // animated fraction for this heart's ImageView.
                                                        valueAnimatorOfFloat.addUpdateListener(new ViewScaleUpdater(imageView, 0));
                                                        valueAnimatorOfFloat.setDuration(1000L);
                                                        // The start delay is an int in milliseconds, so
                                                        // index 20 waits 2000 ms.
                                                        valueAnimatorOfFloat.setStartDelay(i6 * 100);
                                                        // Only the last heart, which starts last, gets
                                                        // IntroAnimationStartListener. It receives the
                                                        // screen width, the helper and intro views bound to
                                                        // the root.
                                                        if (i6 == 20) {
                                                            valueAnimatorOfFloat.addListener(new IntroAnimationStartListener(widthPixels, activityDialogHelper, app.binding.IntroViews.bind(bindingDialogAlertMatch.root)));
                                                        }
                                                        // Each heart also gets its own
                                                        // ImageAlphaResetListener on the same animator.
                                                        valueAnimatorOfFloat.addListener(new ImageAlphaResetListener(imageView));
                                                        valueAnimatorOfFloat.start();
                                                    }
                                                    // Read through the binding. It is the same button
                                                    // found by the earlier lookup.
                                                    Button buttonChatNow = bindingDialogAlertMatch.buttonMatchChatNow;
                                                    Intrinsics.checkNotNullExpressionValue(buttonChatNow, "bindingDialogAlertMatch.buttonMatchChatNow");
                                                    // The chat button and the back key each receive the
                                                    // super-chat flag, the helper and the dialog, so
                                                    // both can act on the mode and close the dialog.
                                                    CommonUtilsKt.setOnClickWithCallback(buttonChatNow, new ReturnToActivityClick(z, activityDialogHelper, dialog));
                                                    dialog.setOnKeyListener(new BackKeyDismissListener(z, activityDialogHelper, dialog));
                                                    // The animators and the countdown are started before
                                                    // show, so their delays count from this point rather
                                                    // than from when the dialog appears.
                                                    dialog.show();
                                                    // The translucent background is set after show, and
                                                    // only when the dialog has a window.
                                                    Window window = dialog.getWindow();
                                                    if (window != null) {
                                                        window.setBackgroundDrawableResource(R.color.THEME_OPACITY_SEPTENARY);
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Failure path: the last id set before a null lookup becomes the readable resource name in
        // the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
