/*
 * Builds and shows a full-screen alert that tells the user how much of their like or super-like
 * allowance remains, with an upgrade button wired to a caller-supplied action. run checks the
 * captured values, inflates dialog_alert_likehalfused and confirms that each required child view
 * exists. It then fills the texts according to the LikeType: counts come from the ReactionModel,
 * the like limit from the SeekerModel, and the super-like description from superLikeCount. The
 * close button and the upgrade button each get a callback built around the same Dialog, the dialog
 * is shown, and its window background is set last.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.Models.ReactionModel;
import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.R;
import app.enums.LikeType;
import views.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HalfUsedDialog implements Runnable {
    public final LikeType likeType;
    public final ReactionModel reactionModel;
    public final SeekerModel seekerModel;
    public final int superLikeCount;
    public final Function1 upgradeAction;
    public final ActivityDialogHelper helper;

    /**
     * Only stores its arguments; nothing is validated or inflated until run is called.
     */
    public HalfUsedDialog(ActivityDialogHelper activityDialogHelper, LikeType likeType, ReactionModel reactionModel, SeekerModel seekerModel, int superLikeCount, Function1 upgradeAction) {
        this.helper = activityDialogHelper;
        this.likeType = likeType;
        this.reactionModel = reactionModel;
        this.seekerModel = seekerModel;
        this.superLikeCount = superLikeCount;
        this.upgradeAction = upgradeAction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every switch path assigns both premiumChance and label, and the label comparison and the
        // premiumChance test further down rely on that.
        int premiumChance;
        String label;
        ActivityDialogHelper dialogHelper = this.helper;
        // Each captured value is checked with Intrinsics before use, so a null helper, type, model
        // or action throws before anything is inflated.
        Intrinsics.checkNotNullParameter(dialogHelper, "this$0");
        LikeType enumLikeType = this.likeType;
        Intrinsics.checkNotNullParameter(enumLikeType, "$enumLikeType");
        ReactionModel modelReaction = this.reactionModel;
        Intrinsics.checkNotNullParameter(modelReaction, "$modelReaction");
        SeekerModel modelSeeker = this.seekerModel;
        Intrinsics.checkNotNullParameter(modelSeeker, "$modelSeeker");
        Function1 upgradeVIP = this.upgradeAction;
        Intrinsics.checkNotNullParameter(upgradeVIP, "$upgradeVIP");
        View inflate = LayoutInflater.from(dialogHelper.context).inflate(R.layout.dialog_alert_likehalfused, (ViewGroup) null, false);
        // viewId is reassigned before each lookup so the exception at the end names the first view
        // that was absent. The check button is only tested for presence and is not used again.
        int viewId = R.id.buttonDialogHalfUsedCheck;
        if (((ImageButton) ViewFinder.findChildViewById(viewId, inflate)) != null) {
            viewId = R.id.buttonDialogHalfUsedClose;
            ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(viewId, inflate);
            if (closeButton != null) {
                viewId = R.id.buttonDialogHalfUsedUpgrade;
                Button button = (Button) ViewFinder.findChildViewById(viewId, inflate);
                if (button != null) {
                    // Unchecked cast of the root; a layout with a different root type fails here
                    // with ClassCastException instead of the missing-view exception.
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    viewId = R.id.textViewDialogHalfUsedActionLeft;
                    TextView actionLeftText = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                    if (actionLeftText != null) {
                        viewId = R.id.textViewDialogHalfUsedDescription;
                        TextView descriptionText = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                        if (descriptionText != null) {
                            viewId = R.id.textViewDialogHalfUsedPremiumChance;
                            TextView premiumChanceText = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                            if (premiumChanceText != null) {
                                viewId = R.id.textViewDialogHalfUsedRemaining;
                                TextView remainingText = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                                if (remainingText != null) {
                                    viewId = R.id.textViewHalf;
                                    TextView halfText = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                                    if (halfText != null) {
                                        Dialog dialog = new Dialog(dialogHelper.context, R.style.Theme_Dialog);
                                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "bindingDialogAlertLikeHalfUsed.root");
                                        CommonUtilsKt.setupFullScreenDialog(dialog, relativeLayout);
                                        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
                                        Intrinsics.checkNotNullExpressionValue(layoutParams, "bindingDialogAlertLikeHa…alogHalfUsed.layoutParams");
                                        // -1 is MATCH_PARENT for both width and height, so the
                                        // alert fills the window.
                                        layoutParams.width = -1;
                                        layoutParams.height = -1;
                                        relativeLayout.setLayoutParams(layoutParams);
                                        Context context = dialogHelper.context;
                                        // enumLikeType was checked earlier, so it cannot be null
                                        // here; any type other than Like or SuperLike takes the
                                        // default branch.
                                        switch (enumLikeType) {
                                            case Like: {
                                                // getLikeCount must be non-null, because
                                                // checkNotNull throws otherwise. Both branches of
                                                // the count test yield the singular like label, so
                                                // label is the same for every count.
                                                Integer likes = modelReaction.getLikeCount();
                                                Intrinsics.checkNotNull(likes);
                                                if (likes.intValue() > 1) {
                                                    label = context.getString(R.string.LABEL_LIKE_SINGULAR);
                                                    Intrinsics.checkNotNullExpressionValue(label, "_context.getString(R.string.LABEL_LIKE_SINGULAR)");
                                                } else {
                                                    label = context.getString(R.string.LABEL_LIKE_SINGULAR);
                                                    Intrinsics.checkNotNullExpressionValue(label, "_context.getString(R.string.LABEL_LIKE_SINGULAR)");
                                                }
                                                String remaining;
                                                Integer likeLimit = modelSeeker.getLikeLimit();
                                                // a limit of -1 means unlimited likes
                                                if (likeLimit == null || likeLimit.intValue() != -1) {
                                                    // A null limit also enters this branch, and
                                                    // checkNotNull then throws if getLikeLimit still
                                                    // returns null, ending run with an exception instead
                                                    // of showing any text.
                                                    Integer limit = modelSeeker.getLikeLimit();
                                                    Intrinsics.checkNotNull(limit);
                                                    int intValue = limit;
                                                    Integer likeCount = modelReaction.getLikeCount();
                                                    Intrinsics.checkNotNull(likeCount);
                                                    // remaining is the limit minus the likes used: a
                                                    // limit of 10 with 4 likes gives "6", and 12 likes
                                                    // against a limit of 10 gives "-2".
                                                    remaining = String.valueOf(intValue - likeCount.intValue());
                                                } else {
                                                    // The unlimited label and the plural like label are
                                                    // joined with a single space.
                                                    remaining = context.getString(R.string.LABEL_LIKE_UNLIMITED) + " " + context.getString(R.string.LABEL_LIKE_PLURAL);
                                                }
                                                remainingText.setText(remaining);
                                                button.setText(context.getString(R.string.BUTTON_UPGRADEPLATINUM));
                                                // -1 marks the like case for the premiumChance test
                                                // below.
                                                premiumChance = -1;
                                                break;
                                            }
                                            case SuperLike: {
                                                // A super-like count above 1 picks the singular
                                                // label and a count of 1 or less picks the plural
                                                // one; this choice decides which description is
                                                // shown below.
                                                Integer superLikes = modelReaction.getSuperLikeCount();
                                                Intrinsics.checkNotNull(superLikes);
                                                if (superLikes.intValue() > 1) {
                                                    label = context.getString(R.string.LABEL_SUPERLIKE_SINGULAR);
                                                    Intrinsics.checkNotNullExpressionValue(label, "_context.getString(R.str…LABEL_SUPERLIKE_SINGULAR)");
                                                } else {
                                                    label = context.getString(R.string.LABEL_SUPERLIKE_PLURAL);
                                                    Intrinsics.checkNotNullExpressionValue(label, "_context.getString(R.str…g.LABEL_SUPERLIKE_PLURAL)");
                                                }
                                                // The super-like count is shown as it is, with no
                                                // limit subtracted, unlike the like case.
                                                remainingText.setText(String.valueOf(modelReaction.getSuperLikeCount()));
                                                button.setText(context.getString(R.string.LABEL_UPGRADECOINS_TITLE));
                                                halfText.setText(context.getString(R.string.LABEL_LIMITUSED_SUPERLIKE));
                                                premiumChance = 5;
                                                break;
                                            }
                                            default:
                                                // An empty label never equals the singular
                                                // super-like string, so the default case shows the
                                                // likes description below.
                                                label = "";
                                                premiumChance = 0;
                                                break;
                                        }
                                        // Only the singular super-like label selects the
                                        // super-likes description, formatted with superLikeCount.
                                        // For example, SuperLike with a count of 3 gets the
                                        // singular label and this branch, while a count of 1 gets
                                        // the plural label and shows the likes description
                                        // instead, as every Like case does.
                                        if (Intrinsics.areEqual(label, context.getString(R.string.LABEL_SUPERLIKE_SINGULAR))) {
                                            actionLeftText.setText(context.getString(R.string.LABEL_LIMITUSED_ACTIONLEFT, label));
                                            descriptionText.setText(context.getString(R.string.LABEL_LIMITUSED_SUPERLIKES, Integer.valueOf(this.superLikeCount)));
                                        } else {
                                            actionLeftText.setText(context.getString(R.string.LABEL_LIMITUSED_ACTIONLEFT, label));
                                            descriptionText.setText(context.getString(R.string.LABEL_LIMITUSED_LIKES));
                                        }
                                        // Both branches clear the premium chance text, so
                                        // premiumChance values of 5, 0 and -1 all leave it empty.
                                        if (premiumChance == -1) {
                                            premiumChanceText.setText("");
                                        } else {
                                            premiumChanceText.setText("");
                                        }
                                        // 0 is View.VISIBLE, so the upgrade button is shown for
                                        // every like type.
                                        button.setVisibility(0);
                                        CommonUtilsKt.setOnClickWithCallback(closeButton, new DismissDialogOnView(dialog));
                                        // The upgrade button's callback is built from the same
                                        // dialog and the caller's upgradeVIP function.
                                        CommonUtilsKt.setOnClickWithCallback(button, new DismissDialogVipCallback(dialog, upgradeVIP));
                                        // The window background is applied only after show(); a
                                        // null window leaves the theme's background in place.
                                        dialog.show();
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            window.setBackgroundDrawableResource(R.color.THEME_OPACITY_SEPTENARY);
                                            return;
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
        // Reached only if a lookup returned null; the message carries the resource name of the
        // last viewId that was set.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
