/*
 * Handles a dialog click in one of two ways. For kind 0 it treats target as a callback, checks it
 * is non-null, closes the dialog and then invokes it. Any other kind passes the target, the dialog
 * and the pressed button index to ServiceBase.confirmSignOut.
 */
package app.base;

import android.content.DialogInterface;

import app.connection.ServiceBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// kind 0 runs the negative completion callback; other kinds delegate to ServiceBase.

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    /**
     * The runtime type must match kind: a Function0 for kind 0 and a ServiceBase otherwise. A
     * mismatch makes the cast in onClick throw ClassCastException.
     */
    public final Object target;

    public ActionClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0)this.target;
                Intrinsics.checkNotNullParameter(function0, "$completionNegative");
                // The dialog is closed before the callback runs, so the callback never sees it
                // still on screen.
                dialogInterface.dismiss();
                function0.invoke();
                break;
            }
            default: {
                ServiceBase.confirmSignOut((ServiceBase)this.target, dialogInterface, which);
                break;
            }
        }
    }
}
