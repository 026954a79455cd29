/*
 * Runnable that, when run, logs the work id under the tracker's tag and passes its WorkSpec to the
 * tracker's scheduler. It holds the tracker and spec given at construction and does nothing else.
 */
package app.work;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

public final class WorkScheduleRunnable implements Runnable {

    public final DelayedWorkTracker delayedWorkTracker;

    public final WorkSpec workSpec;

    public WorkScheduleRunnable(DelayedWorkTracker delayedWorkTracker, WorkSpec workSpec) {
        this.delayedWorkTracker = delayedWorkTracker;
        this.workSpec = workSpec;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Logger logger = Logger.get();
        String str = DelayedWorkTracker.TAG;
        WorkSpec spec = this.workSpec;
        logger.debug(str, String.format("Scheduling work %s", spec.id));
        // Scheduling happens on whichever thread runs this runnable, not the one that created it.
        this.delayedWorkTracker.scheduler.schedule(spec);
    }
}
