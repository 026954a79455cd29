/*
 * Keeps the scheduler, the runnable scheduler, and a map of runnables that starts empty. Its TAG
 * is shared with WorkScheduleRunnable so both log under the same tag.
 */
package app.work;

import androidx.work.Logger;

import java.util.HashMap;

import androidx.work.RunnableScheduler;

public final class DelayedWorkTracker {

    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final WorkScheduler scheduler;

    public final RunnableScheduler runnableScheduler;

    public final HashMap runnables = new HashMap();

    public DelayedWorkTracker(WorkScheduler scheduler, RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
    }
}
