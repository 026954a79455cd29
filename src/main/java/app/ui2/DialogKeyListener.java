/*
 * Key listener for a dialog that handles the back key (code 4, KeyEvent.KEYCODE_BACK) by
 * dismissing the dialog and then, unless dismissOnly is set, invoking the closeDialog callback.
 */
package app.ui2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final boolean dismissOnly;
    public final Dialog dialog;
    public final Function0 closeDialog;

    public DialogKeyListener(boolean dismissOnly, Dialog dialog, Function0 closeDialog) {
        this.dismissOnly = dismissOnly;
        this.dialog = dialog;
        this.closeDialog = closeDialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        Dialog dialog = this.dialog;
        // Both captured values are checked before the key is tested, so a null dialog or callback
        // throws even for keys that would otherwise be ignored.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Function0 closeDialog = this.closeDialog;
        Intrinsics.checkNotNullParameter(closeDialog, "$closeDialog");
        if (keyCode == 4) {
            if (this.dismissOnly) {
                dialog.dismiss();
            } else {
                dialog.dismiss();
                closeDialog.invoke();
            }
        }
        // Returns true for every key, not only back, so the dialog consumes all key events it
        // receives.
        return true;
    }
}
