package app.work;

import androidx.work.l_2;

import model.WorkSpec;

/**
 * Runnable that logs the work id and hands the spec to the tracker's scheduler; it does nothing
 * else when run.
 */
public final class WorkScheduleRunnable implements Runnable {

    public final DelayedWorkTracker delayedWorkTracker;

    public final WorkSpec workSpec;

    public WorkScheduleRunnable(DelayedWorkTracker delayedWorkTracker, WorkSpec workSpec) {
        this.delayedWorkTracker = delayedWorkTracker;
        this.workSpec = workSpec;
    }

    @Override // java.lang.Runnable
    public final void run() {
        l_2 logger = l_2.c();
        String str = DelayedWorkTracker.TAG;
        WorkSpec spec = this.workSpec;
        logger.a(str, String.format("Scheduling work %s", spec.id));
        this.delayedWorkTracker.scheduler.schedule(spec);
    }
}
