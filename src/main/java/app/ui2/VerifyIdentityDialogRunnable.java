/*
 * Shows a full-screen notice that an identity check is in progress, with one done button whose
 * listener is built from the dialog alone. run() inflates the layout, requires the button and
 * three text views in turn, makes the root fill the dialog, sets the title text, shows the dialog
 * and tints its window. A missing view ends in a NullPointerException that names its id.
 */
package app.ui2;

import views.ViewFinder;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyIdentityDialogRunnable implements Runnable {

    public final ActivityDialogHelper helper;
    /**
     * The only constructor sets this to true, so run() always shows the
     * LABEL_VERIFYSELFIEWITHHANDGESTUREPROCESS_TITLE string.
     */
    public final boolean selfieVerification;

    public VerifyIdentityDialogRunnable(ActivityDialogHelper helper) {
        this.helper = helper;
        this.selfieVerification = true;
    }

    @Override
    public final void run() {
        ActivityDialogHelper helper = this.helper;
        boolean selfieVerification = this.selfieVerification;
        // Throws NullPointerException before inflation if the constructor received a null helper.
        Intrinsics.checkNotNullParameter(helper, "this$0");
        LayoutInflater layoutInflater = LayoutInflater.from(helper.activity);
        View inflate = layoutInflater.inflate(R.layout.dialog_alert_verifyidentityonprocess, (ViewGroup) null, false);
        // Id of the view being bound; reported if it is missing.
        int missingId = R.id.buttonDoneAlertVerifyIdentityOnProcess;
        // missingId is updated before each lookup, so a null result skips the deeper blocks and
        // reaches the throw with that view's id.
        Button button = (Button) ViewFinder.findChildViewById(R.id.buttonDoneAlertVerifyIdentityOnProcess, inflate);
        if (button != null) {
            // The inflated root is cast directly, with no id check.
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            missingId = R.id.textViewDescriptionAlertVerifyIdentityOnProcess;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.textViewDescriptionAlertVerifyIdentityOnProcess, inflate);
            if (textView != null) {
                missingId = R.id.textViewGreetingsAlertVerifyIdentityOnProcess;
                // The description and greeting views are looked up only so that a missing one
                // fails; their text comes from the layout.
                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.textViewGreetingsAlertVerifyIdentityOnProcess, inflate);
                if (textView2 != null) {
                    missingId = R.id.textViewTitleAlertVerifyIdentityOnProcess;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.textViewTitleAlertVerifyIdentityOnProcess, inflate);
                    if (textView3 != null) {
                        // Built from helper.activity, while the other dialogs in this package pass
                        // helper.context.
                        Dialog dialog = new Dialog(helper.activity, R.style.Theme_Dialog);
                        RelativeLayout root = relativeLayout;
                        Intrinsics.checkNotNullExpressionValue(root, "bindingDialogAlertVerifyIdentityOnProcess.root");
                        CommonUtilsKt.setupFullScreenDialog(dialog, root);
                        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                        Intrinsics.checkNotNullExpressionValue(layoutParams, "bindingDialogAlertVerify…rifyIdentity.layoutParams");
                        // -1 is MATCH_PARENT, so the root fills the dialog in both directions.
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        root.setLayoutParams(layoutParams);
                        if (selfieVerification) {
                            textView3.setText(helper.context.getString(R.string.LABEL_VERIFYSELFIEWITHHANDGESTUREPROCESS_TITLE));
                        } else {
                            textView3.setText(helper.context.getString(R.string.LABEL_VERIFYIDENTIFICATIONONPROCESS_TITLE));
                        }
                        // The done button's listener receives only the dialog.
                        CommonUtilsKt.setOnClickWithCallback(button, new DismissDialogOnly(dialog));
                        dialog.show();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // The window is tinted after show(); if getWindow() returns null, the
                            // dialog is still shown, just without the tint.
                            window.setBackgroundDrawableResource(R.color.THEME_OPACITY_SEPTENARY);
                            return;
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
