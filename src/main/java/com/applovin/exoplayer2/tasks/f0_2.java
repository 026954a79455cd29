package com.applovin.exoplayer2.tasks;

import app.runnables.TaskRunnable;
import com.briroza.kenalan.Fragments.ChatDetailFragment;

/**
 * Runnable posted to the UI thread; kind picks the action. Kind 3: the conversation was blocked,
 * so the chat input is hidden behind the overlay.
 */
public final class f0_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public f0_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (kind != 3) throw new IllegalArgumentException("kind " + kind);
        new TaskRunnable(5, true, (ChatDetailFragment) target).run();
    }
}
