/*
 * A cached pool reuses idle threads, adds new ones without limit, and ends those that have been
 * idle for 60 seconds.
 */
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The shared executor that the task continuations name; its threads start only when a task is given.
public final class TaskExecutors {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskExecutors() {
    }
}
