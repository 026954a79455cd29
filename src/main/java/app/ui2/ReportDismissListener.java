/*
 * Click listener that runs the report callback and then dismisses its dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReportDismissListener implements android.view.View.OnClickListener {
    public final Function0 report;
    public final Dialog dialog;

    public ReportDismissListener(Dialog dialog, Function0 function0) {
        report = function0;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function0 = report;
        Intrinsics.checkNotNullParameter(function0, "$report");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The report callback runs first. If it throws, dismiss is not reached and the dialog
        // stays showing.
        function0.invoke();
        dialog.dismiss();
    }
}
