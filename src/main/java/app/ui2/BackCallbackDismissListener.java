/*
 * Key listener for a dialog. On the back key it runs the stored callback and then dismisses the
 * dialog, so the callback runs while the dialog is still open.
 */
package app.ui2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackDismissListener implements android.content.DialogInterface.OnKeyListener {
    public final Function0 backToCardStack;
    public final Dialog dialog;

    public BackCallbackDismissListener(Dialog dialog, Function0 function0) {
        backToCardStack = function0;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Function0 function0 = backToCardStack;
        Intrinsics.checkNotNullParameter(function0, "$backToCardStack");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Key code 4 is KeyEvent.KEYCODE_BACK. Any other key also returns true, so this listener
        // reports every key the dialog receives as handled.
        if (i == 4) {
            function0.invoke();
            dialog.dismiss();
            return true;
        }
        return true;
    }
}
