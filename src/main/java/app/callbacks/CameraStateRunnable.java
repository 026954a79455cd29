/*
 * Runs one deferred step for the main screen. Depending on useSecondaryDialog, it builds either a
 * dialog-showing task or a distance-update task and posts it, together with the dialog helper,
 * onto the UI thread through that helper's activity.
 */
package app.callbacks;

import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Activities.MainDialogShower;
import com.briroza.kenalan.Activities.MainDistanceUpdate;

import app.ui2.ActivityDialogHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CameraStateRunnable implements Runnable {
    public final MainActivity activity;
    /**
     * Read only in the distance-update branch.
     */
    public final double delay;

    public CameraStateRunnable(MainActivity mainActivity, double d) {
        this.activity = mainActivity;
        this.delay = d;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The early return means each run posts only one of the two tasks.
        if (mainActivity.useSecondaryDialog) {
            ActivityDialogHelper dialogHelper = mainActivity.getFunctionDialog();
            dialogHelper.activity.runOnUiThread(new com.applovin.exoplayer2.b.j0_2(5, dialogHelper, new MainDialogShower(mainActivity)));
            return;
        }
        ActivityDialogHelper dialogHelper2 = mainActivity.getFunctionDialog();
        dialogHelper2.activity.runOnUiThread(new com.applovin.exoplayer2.b.h0_2(5, dialogHelper2, new MainDistanceUpdate(mainActivity, this.delay)));
    }
}
