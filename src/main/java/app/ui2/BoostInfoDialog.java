/*
 * Builds and shows a full-screen informational dialog whose subtitle is filled with a coin amount,
 * packaged as a Runnable so it can be executed later. run inflates dialog_boost_info and confirms
 * that six child views exist. It then binds the subtitle, image, confirm button and key listener,
 * shows the dialog, and only afterwards sets the window background. The helper supplies the
 * Context used for inflation, for strings and for the Dialog itself, while the coin amount is
 * fixed at construction.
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

import com.briroza.kenalan.R;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the helper and the coin amount so the dialog can be built later, at the moment run is
 * called.
 */
public final class BoostInfoDialog implements Runnable {
    public final int coinAmount;
    public final ActivityDialogHelper helper;

    public BoostInfoDialog(ActivityDialogHelper activityDialogHelper, int coinAmount) {
        this.helper = activityDialogHelper;
        this.coinAmount = coinAmount;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityDialogHelper dialogHelper = this.helper;
        Intrinsics.checkNotNullParameter(dialogHelper, "this$0");
        // Inflated with no parent and not attached to anything; the root is handed to
        // setupFullScreenDialog below.
        View inflate = LayoutInflater.from(dialogHelper.context).inflate(R.layout.dialog_boost_info, (ViewGroup) null, false);
        // viewId is reassigned before each lookup so that, if a lookup returns null, the exception
        // at the end names exactly the view that was missing. The Not Now text, duration and title
        // are only checked for presence and are not used afterwards.
        int viewId = R.id.buttonConfirmDialogBoostInfo;
        Button button = (Button) ViewFinder.findChildViewById(viewId, inflate);
        if (button != null) {
            viewId = R.id.buttonNotNowBoostInfo;
            if (((TextView) ViewFinder.findChildViewById(viewId, inflate)) != null) {
                viewId = R.id.imageViewDialogBoostInfo;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
                if (imageView != null) {
                    // The root is cast to RelativeLayout without a check, so a layout whose root
                    // has another type fails here with ClassCastException rather than with the
                    // missing-view exception.
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    viewId = R.id.textViewBoostInfoDuration;
                    if (((TextView) ViewFinder.findChildViewById(viewId, inflate)) != null) {
                        viewId = R.id.textViewBoostInfoSubtitle;
                        TextView textView = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                        if (textView != null) {
                            viewId = R.id.textViewBoostInfoTitle;
                            if (((TextView) ViewFinder.findChildViewById(viewId, inflate)) != null) {
                                Dialog dialog = new Dialog(dialogHelper.context, R.style.Theme_Dialog);
                                Intrinsics.checkNotNullExpressionValue(relativeLayout, "bindingDialogBoostInfo.root");
                                CommonUtilsKt.setupFullScreenDialog(dialog, relativeLayout);
                                ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
                                Intrinsics.checkNotNullExpressionValue(layoutParams, "bindingDialogBoostInfo.r…logBoostInfo.layoutParams");
                                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the root fills the
                                // dialog window in both directions.
                                layoutParams.width = -1;
                                layoutParams.height = -1;
                                relativeLayout.setLayoutParams(layoutParams);
                                // The coin amount is passed as the string's format argument, so a
                                // coinAmount of 50 puts 50 into the subtitle.
                                textView.setText(dialogHelper.context.getString(R.string.LABEL_FIRSTUSECOIN_SUBTITLE, Integer.valueOf(this.coinAmount)));
                                imageView.setImageResource(R.drawable.image_info_superlike);
                                CommonUtilsKt.setOnClickWithCallback(button, new DismissDialogOnly2(dialog));
                                dialog.setOnKeyListener(new DismissKeyListener(dialog));
                                // The window background is set only after show(); if getWindow()
                                // returns null, the dialog keeps its theme background.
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
        // Reached only when one of the lookups returned null; getResourceName turns the last
        // assigned viewId into a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
