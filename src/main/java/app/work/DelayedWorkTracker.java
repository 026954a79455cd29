package app.work;

import androidx.work.l_2;

import java.util.HashMap;

import scheduling.RunnableScheduler;

/**
 * Holds the scheduler used for delayed work and the runnable scheduler; both are fixed at
 * construction.
 */
public final class DelayedWorkTracker {

    public static final String TAG = l_2.e("DelayedWorkTracker");

    public final WorkScheduler scheduler;

    public final RunnableScheduler runnableScheduler;

    /**
     * Starts empty; being a raw map, its keys and values are not type-checked.
     */
    public final HashMap runnables = new HashMap();

    public DelayedWorkTracker(WorkScheduler scheduler, RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
    }
}
