// Stand-in for a Play services task internal, named so by the code that casts to it (tasks.ShowSeekerPairTask): runs what it is handed on its executor.
package tasks;

import java.util.concurrent.Executor;

public class ShowSeekerPairTask {
    public final Executor executor = Runnable::run;
}
