/*
 * Click listener that routes each click by the kind fixed at construction. Kind 0 treats the
 * target as MainActivity, resets its timer and increments its click counter. Any other kind hands
 * the target and the clicked view to a static method of h7_2. If the target type does not match
 * the kind, the cast throws ClassCastException.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.View;

import com.briroza.kenalan.Activities.MainActivity;
import com.my.target.h7_2;

public final class CallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public CallbackClickListener(KeyEvent.Callback callback, int i) {
        kind = i;
        target = callback;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0:
                {
                    MainActivity activity = (MainActivity) target;
                    int i = MainActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.resetTimer();
                    activity.clickCount++;
                    return;
                }
            default:
                h7_2.b((h7_2) target, view);
                return;
        }
    }
}
