/*
 * Runnable that performs one of several deferred tasks on a single target, chosen by kind. Kinds 0
 * to 3 act on app screens: they advance a report pager, apply an upgrade mode, show an undo button
 * or open the first main tab. Kind 4 calls a method of l2_2, and kind 5 deletes an array of files.
 * Any other kind loops on sk.g_2, waiting between calls until it returns -1.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import app.ui.AccountUpgradeSheet;
import app.ui.ChatListFragment;
import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Activities.SeekerReportActivity;
import com.briroza.kenalan.R;
import com.briroza.kenalan.Widgets.MainViewPager;

import java.io.File;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Following indices
 * <br>
 * 0: SeekerReportActivity
 * <br>
 * 1: AccountUpgradeSheet
 * <br>
 * 2: a view holding the undo button
 * <br>
 * 3: ChatListFragment
 * <br>
 * 4: com.my.target
 * <br>
 * 5: io.sentry
 * <br>
 * others: sk.g_2
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiTaskRunnable(Object o1, int i) {
        kind = i;
        target = o1;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // index is used only by the file deletion loop in kind 5.
        int index = 0;
        switch (kind) {
            case 0:
                {
                    SeekerReportActivity activity = (SeekerReportActivity) target;
                    int i = SeekerReportActivity.DEFAULT_RESULT;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    app.binding.ActivitySeekerReportBinding binding = activity._bindingActivityDialogChange;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityDialogChange");
                        throw null;
                    }
                    // The pager moves one page forward from its current item; for example, page 2
                    // becomes page 3.
                    ViewPager pager = (MainViewPager) binding.c;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                    return;
                }
            case 1:
                {
                    AccountUpgradeSheet sheet = (AccountUpgradeSheet) target;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    // The sheet's current upgrade mode is read and passed straight back to its
                    // handler.
                    sheet.handleUpgradeMode(sheet.getUpgradeMode());
                    return;
                }
            case 2:
                ((ImageButton) ((View) target).findViewById(R.id.imageButtonUndo)).setVisibility(0);
                return;
            case 3:
                {
                    ChatListFragment fragment = (ChatListFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    MainActivity activity2 = fragment._activityMain;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityMain");
                        throw null;
                    }
                    // Opens tab 0 of the host MainActivity, which must already be set.
                    activity2.openTab(0);
                    return;
                }
            case 4:
                ((com.my.target.l2_2) target).a();
                return;
            case 5:
                {
                    File[] files = (File[]) target;
                    // A null array is ignored, and each entry is removed recursively in array
                    // order.
                    if (files != null) {
                        int length = files.length;
                        for (; index < length; index++) {
                            io.sentry.util.FileUtils.deleteRecursively(files[index]);
                        }
                    }
                    return;
                }
            default:
                {
                    sk.g_2 waiter = (sk.g_2) target;
                    ThreadPoolExecutor executor = sk.g_2.g;
                    waiter.getClass();
                    while (true) {
                        // a returns a wait in nanoseconds. -1 ends the loop, 0 calls a again at
                        // once, and a positive value waits before the next call.
                        long waitTime = waiter.a(System.nanoTime());
                        if (waitTime == -1L) {
                            return;
                        }
                        if (waitTime > 0L) {
                            // The wait is split into milliseconds and leftover nanoseconds for
                            // Object.wait; for example, 2,500,000 ns gives millis 2 and nanos
                            // 500,000.
                            long millis = waitTime / 1000000L;
                            long nanos = waitTime - 1000000L * millis;
                            // wait requires holding the waiter's monitor, so it is called inside a
                            // synchronized block on the same object.
                            synchronized (waiter) {
                                int extraNanos = (int) nanos;
                                try {
                                    waiter.wait(millis, extraNanos);
                                } catch (InterruptedException exception) {}
                            }
                        }
                    }
                }
        }
    }
}
