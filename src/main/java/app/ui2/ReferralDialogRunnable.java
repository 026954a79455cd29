/*
 * Runs one of three tasks by kind. Kind 0 shows a dialog with three buttons: two run caller
 * callbacks and a third is built from the dialog alone. Kind 1 shows a referral reward dialog
 * whose colors, icon and title follow the reward's type and amount, with a confirm button tied to
 * a completion callback. Any other kind forwards the stored objects to
 * AudioRendererEventListener.EventDispatcher.e. The second constructor fills the fields for kind
 * 1. Each branch casts the untyped fields, so kind and object types must match.
 */
package app.ui2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.enums.PremiumFeature;
import com.briroza.kenalan.Activities.ReloadDashboardAction;
import com.briroza.kenalan.Models.ReferralRewardModel;
import com.briroza.kenalan.R;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralDialogRunnable implements Runnable {

    /**
     * Chooses the branch in run(): 0 for the three-button dialog, 1 for the reward dialog, and
     * every other value for the default forwarding.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ReferralDialogRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // In this branch, second is the block callback and third the report callback; all
                // three are null-checked before inflation.
                ActivityDialogHelper helper = (ActivityDialogHelper) first;
                kotlin.jvm.functions.Function0 block = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function0 report = (kotlin.jvm.functions.Function0) third;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(block, "$block");
                Intrinsics.checkNotNullParameter(report, "$report");
                LayoutInflater layoutInflater = LayoutInflater.from(helper.activity);
                View inflate = layoutInflater.inflate(R.layout.layout_dialog_seekerreport, (ViewGroup) null, false);
                // Id of the view being bound; reported if it is missing.
                int missingId = R.id.buttonSeekerReportBlock;
                // missingId follows each lookup, so the first null button sends control to the
                // throw with its id.
                Button button = (Button) views.ViewFinder.findChildViewById(R.id.buttonSeekerReportBlock, inflate);
                if (button != null) {
                    missingId = R.id.buttonSeekerReportBlockandReport;
                    Button button2 = (Button) views.ViewFinder.findChildViewById(R.id.buttonSeekerReportBlockandReport, inflate);
                    if (button2 != null) {
                        missingId = R.id.buttonSeekerReportCancel;
                        Button button3 = (Button) views.ViewFinder.findChildViewById(R.id.buttonSeekerReportCancel, inflate);
                        if (button3 != null) {
                            // This layout needs only its three buttons; the root is cast directly,
                            // without an id check.
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            // Uses the SeekerReport dialog theme rather than the plain
                            // Theme_Dialog used by the reward dialog.
                            Dialog dialog = new Dialog(helper.context, R.style.Theme_Dialog_SeekerReport);
                            RelativeLayout root = relativeLayout;
                            Intrinsics.checkNotNullExpressionValue(root, "bindingLayoutDialogSeekerReport.root");
                            CommonUtilsKt.setupFullScreenDialog(dialog, root);
                            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                            Intrinsics.checkNotNullExpressionValue(layoutParams, "bindingLayoutDialogSeeke…ReportAndBan.layoutParams");
                            // -1 is MATCH_PARENT, so the root fills the dialog.
                            layoutParams.width = -1;
                            layoutParams.height = -1;
                            root.setLayoutParams(layoutParams);
                            // These buttons use setOnClickListener directly rather than
                            // setOnClickWithCallback. The first two listeners each get the dialog
                            // and one caller callback; the third is built from the dialog and 0.
                            button.setOnClickListener(new BlockThenDismissListener(dialog, block));
                            button2.setOnClickListener(new ReportDismissListener(dialog, report));
                            button3.setOnClickListener(new DialogClickListener(dialog, 0));
                            // The key listener is built from the dialog alone.
                            dialog.setOnKeyListener(new DismissOnBackListener(dialog));
                            dialog.show();
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // A transparent window background, unlike the tinted windows of
                                // the other dialogs.
                                window.setBackgroundDrawableResource(R.color.THEME_GENERAL_TRANSPARENT);
                                return;
                            }
                            return;
                        }
                    }
                }
                // Reached only from a failed button lookup; the message names the resource held in
                // missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                // Here second is the completion callback and third the reward model, which is the
                // order the second constructor stores them in.
                ActivityDialogHelper helper2 = (ActivityDialogHelper) first;
                kotlin.jvm.functions.Function0 complete = (kotlin.jvm.functions.Function0) second;
                ReferralRewardModel modelReferralReward = (ReferralRewardModel) third;
                Intrinsics.checkNotNullParameter(helper2, "this$0");
                Intrinsics.checkNotNullParameter(modelReferralReward, "$modelReferralReward");
                Intrinsics.checkNotNullParameter(complete, "$complete");
                LayoutInflater layoutInflater2 = LayoutInflater.from(helper2.activity);
                View inflate2 = layoutInflater2.inflate(R.layout.dialog_referral_reward, (ViewGroup) null, false);
                // A separate variable from case 0's missingId, used the same way: it is updated
                // before each lookup and reported by the throw below.
                int missingId2 = R.id.buttonConfirmReferral;
                Button button4 = (Button) views.ViewFinder.findChildViewById(R.id.buttonConfirmReferral, inflate2);
                if (button4 != null) {
                    missingId2 = R.id.imageViewReferralReward;
                    ImageView imageView = (ImageView) views.ViewFinder.findChildViewById(R.id.imageViewReferralReward, inflate2);
                    if (imageView != null) {
                        // The root is cast directly; its background color is changed below for
                        // known reward types.
                        RelativeLayout relativeLayout2 = (RelativeLayout) inflate2;
                        missingId2 = R.id.textViewReferralRewardContent;
                        TextView textView = (TextView) views.ViewFinder.findChildViewById(R.id.textViewReferralRewardContent, inflate2);
                        if (textView != null) {
                            missingId2 = R.id.textViewReferralRewardTitle;
                            TextView textView2 = (TextView) views.ViewFinder.findChildViewById(R.id.textViewReferralRewardTitle, inflate2);
                            if (textView2 != null) {
                                Dialog dialog2 = new Dialog(helper2.context, R.style.Theme_Dialog);
                                RelativeLayout root2 = relativeLayout2;
                                Intrinsics.checkNotNullExpressionValue(root2, "bindingDialogReferralReward.root");
                                CommonUtilsKt.setupFullScreenDialog(dialog2, root2);
                                ViewGroup.LayoutParams layoutParams2 = root2.getLayoutParams();
                                Intrinsics.checkNotNullExpressionValue(layoutParams2, "bindingDialogReferralRew…ferralReward.layoutParams");
                                layoutParams2.width = -1;
                                layoutParams2.height = -1;
                                root2.setLayoutParams(layoutParams2);
                                // Each of the four checked reward types gives the confirm button's
                                // text and the root background the same color and picks an unlock
                                // icon. A type that matches none of them keeps the layout's colors
                                // and image. getRewardType() is called again in each else-if.
                                if (modelReferralReward.getRewardType() == PremiumFeature.Like) {
                                    // Context.getColor resolves the color with the context's
                                    // theme.
                                    button4.setTextColor(helper2.context.getColor(R.color.THEME_GENERAL_SEPTENARY));
                                    root2.setBackgroundColor(helper2.context.getColor(R.color.THEME_GENERAL_SEPTENARY));
                                    imageView.setImageResource(R.drawable.icon_like_unlock);
                                } else if (modelReferralReward.getRewardType() == PremiumFeature.SuperLike) {
                                    button4.setTextColor(helper2.context.getColor(R.color.THEME_HIGHLIGHT_PRIMARY));
                                    root2.setBackgroundColor(helper2.context.getColor(R.color.THEME_HIGHLIGHT_PRIMARY));
                                    imageView.setImageResource(R.drawable.icon_superlike_unlock);
                                } else if (modelReferralReward.getRewardType() == PremiumFeature.Undo) {
                                    button4.setTextColor(helper2.context.getColor(R.color.THEME_GENERAL_TERTIARY));
                                    root2.setBackgroundColor(helper2.context.getColor(R.color.THEME_GENERAL_TERTIARY));
                                    imageView.setImageResource(R.drawable.icon_undo_unlock);
                                } else if (modelReferralReward.getRewardType() == PremiumFeature.Boost) {
                                    button4.setTextColor(helper2.context.getColor(R.color.THEME_HIGHLIGHT_REFERRAL));
                                    root2.setBackgroundColor(helper2.context.getColor(R.color.THEME_HIGHLIGHT_REFERRAL));
                                    // The format gets the reward amount and type as strings, in
                                    // that order.
                                    textView2.setText(helper2.context.getString(R.string.LABEL_DIALOG_REFERRALTILEBOOST, String.valueOf(modelReferralReward.getRewardAmount()), String.valueOf(modelReferralReward.getRewardType())));
                                    imageView.setImageResource(R.drawable.icon_boost_unlock);
                                }
                                // For every reward type, the title is formatted from the amount
                                // and the type's String.valueOf form. For example, an amount of 3
                                // passes "3" as the first argument.
                                textView2.setText(helper2.context.getString(R.string.LABEL_DIALOG_REFERRALTILE, String.valueOf(modelReferralReward.getRewardAmount()), String.valueOf(modelReferralReward.getRewardType())));
                                // The content text is a fixed string resource and does not depend
                                // on the reward.
                                textView.setText(helper2.context.getString(R.string.LABEL_DIALOG_REFERRALCONTENT));
                                // The confirm button's listener receives the dialog and the
                                // completion callback.
                                CommonUtilsKt.setOnClickWithCallback(button4, new DialogDismissAction(dialog2, complete));
                                dialog2.show();
                                Window window2 = dialog2.getWindow();
                                if (window2 != null) {
                                    // The window is tinted after show(); a null window skips the
                                    // tint.
                                    window2.setBackgroundDrawableResource(R.color.THEME_OPACITY_HIGHLIGHTPRIMARY);
                                    return;
                                }
                                return;
                            }
                        }
                    }
                }
                // Reports the resource name of missingId2, using the reward layout's resources.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId2)));
            default:
                // The default branch builds no dialog; it forwards the three casts and returns.
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) first, (Format) second, (DecoderReuseEvaluation) third);
                return;
        }
    }

    /**
     * Sets kind to 1 and stores the host, the completion action and the reward model for the
     * reward branch. The model goes into third and the action into second, so the assignments do
     * not follow parameter order; run() casts second to Function0 in that branch.
     */
    public ReferralDialogRunnable(ActivityDialogHelper host, ReferralRewardModel modelReferralReward, ReloadDashboardAction complete) {
        this.kind = 1;
        this.first = host;
        this.third = modelReferralReward;
        this.second = complete;
    }
}
