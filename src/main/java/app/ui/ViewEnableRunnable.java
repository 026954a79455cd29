/*
 * Runnable with two actions chosen by actionType. Action 0 reveals the super-like image button
 * inside the held view, and any other value enables the view itself.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;

import com.briroza.kenalan.R;
import kotlin.jvm.internal.Intrinsics;

public final class ViewEnableRunnable implements Runnable {
    public final int actionType;
    public final View view;

    public ViewEnableRunnable(View view, int i) {
        this.actionType = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionType) {
            case 0:
                View rootView = this.view;
                ((ImageButton) rootView.findViewById(R.id.imageButtonSuperLike)).setVisibility(0);
                return;
            default:
                View viewToEnable = this.view;
                Intrinsics.checkNotNullParameter(viewToEnable, "$it");
                viewToEnable.setEnabled(true);
                return;
        }
    }
}
