/*
 * Runs one of three deferred actions, using target, arg1 and arg2 as its inputs. Kind 0 builds a
 * non-cancelable yes/no purchase prompt from a response model. No only closes the prompt, while
 * Yes goes through BuyClickListener to run the purchase callback. It then shows the activity's
 * loading dialog followed by the prompt. Kind 1 combines a runnable and a task into a new runnable
 * and hands it to a task's executor, and any other kind forwards the values to a static helper.
 */
package app.base;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.appodeal.ads.c5_2;
import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.R;
import com.my.tracker.obfuscated.q0_2;

import app.ui2.CommonUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Runnable shared by several call sites; kind selects which action runs.

public final class BuyDialogRunnable implements Runnable {
    public final int kind;

    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public BuyDialogRunnable(final int kind, final Object target, final Object arg1, final Object arg2) {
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
                Intrinsics.checkNotNullParameter(function0, "$buyProduct");
                try {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
                    final AlertDialog alertDialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(alertDialog, "Builder(this).create()");
                    alertDialog.setTitle((CharSequence)responseModel.getMessageTitle());
                    alertDialog.setMessage((CharSequence)responseModel.getMessageContent());
                    alertDialog.setCancelable(false);
                    alertDialog.setCanceledOnTouchOutside(false);
                    // Cancelable is already false at this point, so this back-press call does not
                    // cancel the dialog.
                    alertDialog.onBackPressed();
                    // No goes in the neutral slot (-3) and Yes in the positive slot (-1), and only
                    // Yes triggers the purchase.
                    alertDialog.setButton(-3, (CharSequence)baseActivity.getResources().getString(R.string.BUTTON_NO), (DialogInterface.OnClickListener)new NoOpDismissClickListener());
                    alertDialog.setButton(-1, (CharSequence)baseActivity.getResources().getString(R.string.BUTTON_YES), (DialogInterface.OnClickListener)new BuyClickListener(alertDialog, function0));
                    CommonUtilsKt.showDialogOnUiThread(baseActivity.getDialogService(), baseActivity);
                    alertDialog.show();
                }
                catch (Exception ex) {}
                // After a swallowed failure, run simply returns here; no prompt is shown and the
                // purchase callback never runs.
                return;
            }
            case 1: {
                final tasks.ShowSeekerPairTask showSeekerPairTask = (tasks.ShowSeekerPairTask)this.target;
                final Runnable runnable = (Runnable)this.arg1;
                final tasks.PurchaseConsumeCallback.ShowTwoChoiceTask showTwoChoiceTask = (tasks.PurchaseConsumeCallback.ShowTwoChoiceTask)this.arg2;
                // This call only serves as a null check, so a null target throws
                // NullPointerException before anything is queued.
                showSeekerPairTask.getClass();
                final c5_2 wrapped = new c5_2(6, runnable, showTwoChoiceTask);
                // The combined runnable runs on the task's executor, not on the thread that called
                // run.
                showSeekerPairTask.executor.execute(wrapped);
                return;
            }
            default: {
                q0_2.b((q0_2)this.target, (String)this.arg1, (String)this.arg2);
                return;
            }
        }
    }
}
