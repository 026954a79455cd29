/*
 * Key listener that closes its dialog on the back key and consumes every key event.
 */
package app.ui2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class DismissKeyListener implements android.content.DialogInterface.OnKeyListener {
    public final Dialog dialog;

    public DismissKeyListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // 4 is KeyEvent.KEYCODE_BACK and triggers dismiss. Other keys do nothing but still return
        // true, so the dialog never handles them itself.
        if (i == 4) {
            dialog.dismiss();
            return true;
        }
        return true;
    }
}
