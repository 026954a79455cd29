package app.work;

/**
 * The scheduler that DelayedWorkTracker hands delayed work specs to.
 */
public interface WorkScheduler extends androidx.work.impl.Scheduler {
}
