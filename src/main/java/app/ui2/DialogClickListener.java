/*
 * Click listener whose behaviour is picked by an integer. Kind 0 treats the target as a Dialog and
 * dismisses it. Any other kind forwards the target and the clicked view to
 * StyledPlayerControlView.a.
 */
package app.ui2;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * Held as KeyEvent.Callback, an interface that both Dialog and View implement, and cast
     * according to kind. A kind paired with the wrong target type throws ClassCastException on
     * click.
     */
    public final KeyEvent.Callback target;

    public DialogClickListener(KeyEvent.Callback callback, int i) {
        kind = i;
        target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default:
                StyledPlayerControlView.a((StyledPlayerControlView) target, view);
                return;
        }
    }
}
