/*
 * A held purchase list shrinks by each consumed batch, then the caller's next step runs.
 */
package app.runnables2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the purchases read from the purchase history until they are consumed (SwitchRunnable, kind 0).
 */
public final class PurchaseHistoryHelper {
    public final List<Object> purchases = new ArrayList<>();

    /** Takes the given purchases out of the held ones, then runs the next step. */
    public void consumeHistory(List<Object> history, Runnable next) {
        // Every held copy equal to an element of history goes, duplicates included; next runs even
        // if none matched.
        purchases.removeAll(history);
        next.run();
    }
}
