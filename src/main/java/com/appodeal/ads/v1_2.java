/*
 * Accepts only kind 2, throwing for others, and runs a TaskRunnable with selector 5 and false for
 * the ChatDetailFragment on the current thread. f0_2 kind 3 builds the same TaskRunnable with
 * true.
 */
package com.appodeal.ads;

import app.runnables.TaskRunnable;
import com.briroza.kenalan.Fragments.ChatDetailFragment;

/**
 * Runnable posted to the UI thread; kind picks the action. Kind 2: the conversation was unblocked,
 * so the chat input shows again.
 */
public final class v1_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public v1_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (kind != 2) throw new IllegalArgumentException("kind " + kind);
        new TaskRunnable(5, false, (ChatDetailFragment) target).run();
    }
}
