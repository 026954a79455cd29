/*
 * Holds the function only; nothing in this class invokes it, so the holder decides when and how
 * often it runs.
 */
package widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A task whose action is kept to be run later, for instance by CardLikeClickListener on a click. */
public final class DeferredTask {
    public final Function0<Unit> action;

    public DeferredTask(Function0<Unit> action) {
        this.action = action;
    }
}
