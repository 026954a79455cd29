/*
 * Runs one of three deferred actions, using target, arg1 and arg2 as that action's inputs. Kind 0
 * builds a non-cancelable alert from a response model's title and message, with one button that
 * runs a completion callback. It then hides the activity's loading dialog and shows the alert.
 * Kind 1 and every other kind forward the three values unchanged to static helpers on other
 * classes. Because the fields are typed as Object, each caller must pass values that match the
 * casts of the kind it picks.
 */
package app.base;

import android.content.DialogInterface;
import android.graphics.RectF;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingResult;
import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.R;
import com.my.tracker.obfuscated.m0_2;
import com.yandex.mobile.ads.impl.tz0;

import app.enums.MessageType;
import app.ui2.CommonUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Runnable shared by several call sites; kind selects which action runs.

public final class AlertDialogRunnable implements Runnable {
    /**
     * Only 0 and 1 have their own branches; any other value, for example 5, takes the default
     * branch.
     */
    public final int kind;

    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public AlertDialogRunnable(final int kind, final Object target, final Object arg1, final Object arg2) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final BaseActivity baseActivity = (BaseActivity)this.target;
                final ResponseModel responseModel = (ResponseModel)this.arg1;
                final Function0 function0 = (Function0)this.arg2;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(responseModel, "$modelResponse");
                Intrinsics.checkNotNullParameter(function0, "$completion");
                // Any exception while building or showing the alert is swallowed. Nothing is
                // shown, the completion is never wired up, and the caller is not told.
                try {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
                    final AlertDialog alertDialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(alertDialog, "Builder(this).create()");
                    alertDialog.setTitle((CharSequence)responseModel.getMessageTitle());
                    alertDialog.setMessage((CharSequence)responseModel.getMessageContent());
                    // With both flags off, back presses and outside taps cannot close the alert,
                    // so its single button is the only way out.
                    alertDialog.setCancelable(false);
                    alertDialog.setCanceledOnTouchOutside(false);
                    String buttonText = null;
                    int buttonType = 0;
                    Object text;
                    // A Fail state gets the OK label in slot -3, the neutral button. Any other
                    // state, including a null one, gets the Done label in slot -1, the positive
                    // button.
                    if (responseModel.getState() == MessageType.Fail) {
                        text = baseActivity.getResources().getString(R.string.BUTTON_OK);
                        Intrinsics.checkNotNullExpressionValue(text, "resources.getString(R.string.BUTTON_OK)");
                        buttonText = (String)text;
                        buttonType = -3;
                    }
                    else {
                        text = baseActivity.getResources().getString(R.string.BUTTON_DONE);
                        Intrinsics.checkNotNullExpressionValue(text, "resources.getString(R.string.BUTTON_DONE)");
                        buttonType = -1;
                        buttonText = (String)text;
                    }
                    // Kind 0 of PermissionClickListener dismisses this alert and then runs the
                    // completion, so the callback fires only after a button press.
                    alertDialog.setButton(buttonType, buttonText, (DialogInterface.OnClickListener)new PermissionClickListener(function0, 0));
                    // The loading dialog is hidden, so none is left over the screen once the response is closed.
                    CommonUtilsKt.hideDialogOnUiThread(baseActivity.getDialogService(), baseActivity);
                    alertDialog.show();
                    return;
                }
                catch (Exception ex) {
                    return;
                }
            }
            case 1: {
                m0_2.f((m0_2)this.target, (BillingResult)this.arg1, (List)this.arg2);
                return;
            }
            default: {
                tz0.b((tz0)this.target, (RectF)this.arg1, (ImageView)this.arg2);
                return;
            }
        }
    }
}
