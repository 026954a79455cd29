/*
 * Handles the confirming button of a purchase prompt. After checking that both captured values are
 * non-null, it disables the dialog's positive button, runs the purchase callback synchronously on
 * the click thread, re-enables the button and only then closes the dialog.
 */
package app.base;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BuyClickListener implements DialogInterface.OnClickListener {
    /**
     * This must be the dialog the listener is attached to, because its positive button is toggled
     * around the callback.
     */
    public final AlertDialog dialog;
    public final Function0 callback;

    public BuyClickListener(final AlertDialog dialog, final Function0 function0) {
        this.dialog = dialog;
        this.callback = function0;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialogAlert");
        final Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$buyProduct");
        // The button stays disabled while the purchase callback runs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        callback.invoke();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
        dialogInterface.dismiss();
    }
}
