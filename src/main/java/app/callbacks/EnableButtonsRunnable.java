/*
 * Runnable bound to a MainActivity that, depending on kind, either re-enables the four main
 * buttons or refreshes the activity's state from its view model. Kind 0 does the enabling, and any
 * other kind calls updateState.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.binding.MainActivityBinding;
import com.briroza.kenalan.Activities.MainActivity;

/**
 * 0: Enabling buttons
 * 1: Updating state
 */
public final class EnableButtonsRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public EnableButtonsRunnable(MainActivity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    int requestCode = MainActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Each of the four buttons is looked up through the binding separately. A null
                    // binding or a null button skips just that button, so the run does not throw
                    // for a missing view.
                    MainActivityBinding binding = activity.binding;
                    View firstButton2;
                    if(binding != null) firstButton2 = binding.firstButton;
                    else firstButton2 = null;
                    if (firstButton2 != null) {
                        firstButton2.setEnabled(true);
                    }
                    MainActivityBinding binding1 = activity.binding;
                    View secondButton2;
                    if(binding1 != null) secondButton2 = binding1.secondButton;
                    else secondButton2 = null;
                    if (secondButton2 != null) {
                        secondButton2.setEnabled(true);
                    }
                    MainActivityBinding binding2 = activity.binding;
                    View thirdButton2;
                    if(binding2 != null) thirdButton2 = binding2.thirdButton;
                    else thirdButton2 = null;
                    if (thirdButton2 != null) {
                        thirdButton2.setEnabled(true);
                    }
                    MainActivityBinding binding3 = activity.binding;
                    View fourthButton2;
                    if(binding3 != null) fourthButton2 = binding3.fourthButton;
                    else fourthButton2 = null;
                    if (fourthButton2 != null) {
                        fourthButton2.setEnabled(true);
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // updateState receives the activity's own view model, so the refresh uses whatever
                // state that model holds when the runnable runs.
                activity.updateState(activity.getViewModel());
                return;
        }
    }
}
