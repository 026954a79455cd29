/*
 * Closes the dialog and then invokes the retry callback, so anything the retry shows appears after
 * this dialog is gone. A null callback fails before the dismissal.
 */
package app.base;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public RetryClickListener(final Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$retry");
        dialogInterface.dismiss();
        callback.invoke();
    }
}
