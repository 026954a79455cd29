/*
 * Builds and shows a full-screen dialog that asks the user to add an email or, when addEmailMode
 * is false, reuses the same layout to promote super likes. run() inflates the layout, requires six
 * views in a fixed order, makes the root fill the dialog, rewrites texts and button styling for
 * the chosen mode, and wires the three buttons and the key listener to the stored callbacks. It
 * then shows the dialog and tints its window. If any required view is absent, the nested checks
 * fall through to one throw that names the id that failed.
 */
package app.ui2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import com.briroza.kenalan.R;
import kotlin.jvm.internal.Intrinsics;

public final class AddEmailDialogRunnable implements Runnable {

    public final ActivityDialogHelper helper;
    /**
     * When true, run() keeps the texts, image and button look from the layout; when false it
     * replaces them. It is also passed to the close-button listener and the key listener.
     */
    public final boolean addEmailMode;
    public final kotlin.jvm.functions.Function0 closeDialog;
    public final kotlin.jvm.functions.Function0 goToAddEmailPage;
    public final kotlin.jvm.functions.Function0 switchAccount;

    public AddEmailDialogRunnable(ActivityDialogHelper helper, boolean addEmailMode, kotlin.jvm.functions.Function0 closeDialog, kotlin.jvm.functions.Function0 goToAddEmailPage, kotlin.jvm.functions.Function0 switchAccount) {
        this.helper = helper;
        this.addEmailMode = addEmailMode;
        this.closeDialog = closeDialog;
        this.goToAddEmailPage = goToAddEmailPage;
        this.switchAccount = switchAccount;
    }

    @Override
    public final void run() {
        ActivityDialogHelper helper = this.helper;
        // These Kotlin checks throw NullPointerException, naming the field, if the constructor
        // received null, so the failure happens before anything is inflated.
        Intrinsics.checkNotNullParameter(helper, "this$0");
        kotlin.jvm.functions.Function0 closeDialog = this.closeDialog;
        Intrinsics.checkNotNullParameter(closeDialog, "$closeDialog");
        kotlin.jvm.functions.Function0 goToAddEmailPage = this.goToAddEmailPage;
        Intrinsics.checkNotNullParameter(goToAddEmailPage, "$goToAddEmailPage");
        kotlin.jvm.functions.Function0 switchAccount = this.switchAccount;
        Intrinsics.checkNotNullParameter(switchAccount, "$switchAccount");
        LayoutInflater layoutInflater = LayoutInflater.from(helper.activity);
        // The layout is inflated with a null parent and attach set to false, so the root has no
        // parent layout params yet; they are read only after setupFullScreenDialog has received
        // the root.
        View inflate = layoutInflater.inflate(R.layout.dialog_alert_addemail, (ViewGroup) null, false);
        // Id of the view being bound; reported if it is missing.
        int missingId = R.id.buttonSaveEmailUrgent;
        // Before each lookup, missingId is set to that lookup's id, so a null result skips every
        // deeper block and reaches the throw at the end. Example: if buttonSwitchAccount is
        // absent, missingId last held R.id.buttonSwitchAccount, and that resource name goes into
        // the message.
        Button button = (Button) views.ViewFinder.findChildViewById(R.id.buttonSaveEmailUrgent, inflate);
        if (button != null) {
            missingId = R.id.buttonSwitchAccount;
            Button button2 = (Button) views.ViewFinder.findChildViewById(R.id.buttonSwitchAccount, inflate);
            if (button2 != null) {
                missingId = R.id.imageButtonCloseAddEmailUrgent;
                ImageButton imageButton = (ImageButton) views.ViewFinder.findChildViewById(R.id.imageButtonCloseAddEmailUrgent, inflate);
                if (imageButton != null) {
                    missingId = R.id.imageViewAlertAddEmail;
                    ImageView imageView = (ImageView) views.ViewFinder.findChildViewById(R.id.imageViewAlertAddEmail, inflate);
                    if (imageView != null) {
                        // The inflated root is cast, not looked up, so it needs no id check; a
                        // root that is not a RelativeLayout throws ClassCastException here
                        // instead.
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        missingId = R.id.textViewAlertAddEmailDescription;
                        TextView textView = (TextView) views.ViewFinder.findChildViewById(R.id.textViewAlertAddEmailDescription, inflate);
                        if (textView != null) {
                            missingId = R.id.textViewAlertAddEmailTitle;
                            TextView textView2 = (TextView) views.ViewFinder.findChildViewById(R.id.textViewAlertAddEmailTitle, inflate);
                            if (textView2 != null) {
                                Dialog dialog = new Dialog(helper.context, R.style.Theme_Dialog);
                                RelativeLayout root = relativeLayout;
                                Intrinsics.checkNotNullExpressionValue(root, "bindingDialogAlertAddEmail.root");
                                CommonUtilsKt.setupFullScreenDialog(dialog, root);
                                // checkNotNullExpressionValue throws if the root still has no
                                // layout params after setupFullScreenDialog.
                                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                                Intrinsics.checkNotNullExpressionValue(layoutParams, "bindingDialogAlertAddEma…dEmailUrgent.layoutParams");
                                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the root fills the
                                // dialog in both directions.
                                layoutParams.width = -1;
                                layoutParams.height = -1;
                                root.setLayoutParams(layoutParams);
                                boolean addEmailMode = this.addEmailMode;
                                // Only the false case changes views. The listeners below are wired
                                // the same way in both modes.
                                if (!addEmailMode) {
                                    textView2.setText(helper.context.getString(R.string.LABEL_SUPERLIKEADS_TITLE));
                                    textView.setText(helper.context.getString(R.string.LABEL_SUPERLIKEADS_DESCRIPTION));
                                    imageView.setImageResource(R.drawable.image_coinguide_superlike);
                                    button.setText(helper.context.getString(R.string.BUTTON_BUYNOW));
                                    // getText keeps any styling in the string resource, while the
                                    // other labels here use getString.
                                    button2.setText(helper.context.getText(R.string.TITLE_BUTOTN_SUPERLIKEWATCHADS));
                                    button2.setBackgroundResource(R.drawable.drawable_buttonrounded_septenary);
                                    button2.setTypeface(ResourcesCompat.getFont(helper.context, R.font.montserrat_bold));
                                    // Resources.getColor with a null theme resolves the color
                                    // without applying theme attributes.
                                    button2.setTextColor(helper.context.getResources().getColor(R.color.THEME_GENERAL_QUINARY, null));
                                }
                                // The close button and the key listener both receive addEmailMode,
                                // the dialog and closeDialog; each of the other two buttons gets
                                // only the dialog and its own callback.
                                CommonUtilsKt.setOnClickWithCallback(imageButton, new ConditionalDismissOnClick(addEmailMode, dialog, closeDialog));
                                CommonUtilsKt.setOnClickWithCallback(button, new DismissThenCallbackOnTap(dialog, goToAddEmailPage));
                                CommonUtilsKt.setOnClickWithCallback(button2, new DismissThenCallbackOnPress(dialog, switchAccount));
                                dialog.setOnKeyListener(new DialogKeyListener(addEmailMode, dialog, closeDialog));
                                // The window is tinted after show(); if getWindow() returns null,
                                // the tint is skipped and the dialog stays shown.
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
        // Reached only when a lookup above returned null. getResourceName turns the id held in
        // missingId into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
