/*
 * Dismisses the dialog and then runs the positive-completion callback. The callback is
 * null-checked first, so a missing callback throws before the dialog closes.
 */
package app.base;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public PositiveClickListener(final Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$completionPositive");
        dialogInterface.dismiss();
        callback.invoke();
    }
}
