/*
 * A three-field runnable whose kind picks the action: kind 1 casts first to MainActivity and
 * second to CardFragment and asks the fragment to refresh with that activity.
 */
package app.tasks;

import app.ui.CardFragment;
import com.briroza.kenalan.Activities.MainActivity;

/**
 * Runnable whose action depends on {@code kind}:
 * 1: the card stack starts again from the first page for MainActivity (a banned-profile notice).
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Any other kind makes run do nothing.
        if (kind == 1) {
            ((CardFragment) second).refresh((MainActivity) first);
        }
    }
}
