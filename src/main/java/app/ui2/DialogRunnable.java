/*
 * Runnable that dispatches on an integer kind over three untyped slots. Kind 0 builds and shows a
 * full-screen alert for an ActivityDialogHelper. It inflates the layout, looks up four required
 * child views, sets the title and description, attaches the complete and upgrade callbacks to the
 * close and upgrade buttons, and then shows the dialog. If a required view is missing, it throws
 * NullPointerException naming that resource. Any other kind casts the slots to a String, a
 * NativePromoBanner and a Context and passes them to v5_2.a.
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

import com.briroza.kenalan.R;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.v5_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class DialogRunnable implements java.lang.Runnable {
    /**
     * Selects the branch in run, and with it the types the three slots must hold. A wrong pairing
     * fails with ClassCastException when run is called.
     */
    public final int kind;
    public final java.lang.Object receiver;
    public final java.lang.Object firstArgument;
    public final java.lang.Object secondArgument;

    public DialogRunnable(int i, java.lang.Object receiver, java.lang.Object firstArgument, java.lang.Object secondArgument) {
        kind = i;
        this.receiver = receiver;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = kind;
        Object second = secondArgument;
        Object first = firstArgument;
        Object target = receiver;
        switch (i) {
            // Kind 0 expects an ActivityDialogHelper as receiver, the complete callback first and
            // the upgrade callback second.
            case 0: {
                ActivityDialogHelper activityDialogHelper = (ActivityDialogHelper) target;
                Function0 complete = (Function0) first;
                Function0 function0 = (Function0) second;
                Intrinsics.checkNotNullParameter(activityDialogHelper, "this$0");
                Intrinsics.checkNotNullParameter(complete, "$complete");
                Intrinsics.checkNotNullParameter(function0, "$upgrade");
                Context context = activityDialogHelper.context;
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_undofullused, null, false);
                // id is set to each view's resource before that view is looked up. If a lookup
                // returns null, the failure path below can name the view that was missing.
                int id = R.id.buttonUndoLimitClose;
                ImageButton buttonUndoLimitClose = (ImageButton) ViewFinder.findChildViewById(R.id.buttonUndoLimitClose, view);
                if (buttonUndoLimitClose != null) {
                    id = R.id.buttonUndoLimitUpgrade;
                    TextView buttonUndoLimitUpgrade = (Button) ViewFinder.findChildViewById(R.id.buttonUndoLimitUpgrade, view);
                    if (buttonUndoLimitUpgrade != null) {
                        // The inflated root is itself the RelativeLayout, so it is cast rather
                        // than looked up.
                        RelativeLayout layoutDialogUndoLimit = (RelativeLayout) view;
                        id = R.id.textViewUndoLimitDescription;
                        TextView textViewUndoLimitDescription = (TextView) ViewFinder.findChildViewById(R.id.textViewUndoLimitDescription, view);
                        if (textViewUndoLimitDescription != null) {
                            id = R.id.textViewUndoLimitTitle;
                            TextView textViewUndoLimitTitle = (TextView) ViewFinder.findChildViewById(R.id.textViewUndoLimitTitle, view);
                            if (textViewUndoLimitTitle != null) {
                                Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
                                Intrinsics.checkNotNullExpressionValue(layoutDialogUndoLimit, "bindingDialogAlertUndoFullUsed.root");
                                CommonUtilsKt.setupFullScreenDialog(dialog, layoutDialogUndoLimit);
                                ViewGroup.LayoutParams layoutParams = layoutDialogUndoLimit.getLayoutParams();
                                Intrinsics.checkNotNullExpressionValue(layoutParams, "bindingDialogAlertUndoFu…logUndoLimit.layoutParams");
                                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the root fills the
                                // dialog window in both directions. The null check above throws if
                                // the root has no layout params at this point.
                                layoutParams.width = -1;
                                layoutParams.height = -1;
                                layoutDialogUndoLimit.setLayoutParams(layoutParams);
                                textViewUndoLimitTitle.setText(context.getString(R.string.LABEL_UNDOUSED_EMPTY));
                                textViewUndoLimitDescription.setText(context.getString(R.string.LABEL_UNDOUSED_DESCRIPTION));
                                CommonUtilsKt.setOnClickWithCallback(buttonUndoLimitClose, new DismissAndInvokeNext(dialog, complete));
                                buttonUndoLimitUpgrade.setText(R.string.BUTTON_BUYUNDO);
                                CommonUtilsKt.setOnClickWithCallback(buttonUndoLimitUpgrade, new DismissAndInvokeFinal(dialog, function0));
                                // Showing happens only after every view is wired. getWindow may
                                // return null, in which case the background colour is simply not
                                // applied.
                                dialog.show();
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawableResource(R.color.THEME_OPACITY_SEPTENARY);
                                }
                                return;
                            }
                        }
                    }
                }
                // Reached only when a lookup failed. getResourceName turns the saved id into a
                // readable name for the exception message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Any kind other than 0 takes this branch, so slot types must match the cast order:
            // receiver, then first, then second.
            default:
                v5_2.a((String) target, (NativePromoBanner) first, (Context) second);
                return;
        }
    }
}
