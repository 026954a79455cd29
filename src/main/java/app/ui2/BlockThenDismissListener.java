/*
 * Click listener that runs a supplied action and then dismisses the dialog it was built with.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BlockThenDismissListener implements android.view.View.OnClickListener {
    public final Function0 block;
    public final Dialog dialog;

    public BlockThenDismissListener(Dialog dialog, Function0 function0) {
        block = function0;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function0 = block;
        Intrinsics.checkNotNullParameter(function0, "$block");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The action runs before dismiss, so it sees the dialog still showing. If the action
        // throws, dismiss is never reached and the dialog stays open.
        function0.invoke();
        dialog.dismiss();
    }
}
