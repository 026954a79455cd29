/*
 * Carries one deferred UI action whose kind decides how the untyped target and argument are cast.
 * The casts happen only inside run(), so a wrong pairing fails with ClassCastException when the
 * task runs. Kind 1 forwards both to a static handler on the dispatcher type. Kind 3 builds a
 * TaskRunnable with selector 5 and true and runs it at once on the same thread.
 */
package com.applovin.exoplayer2.tasks;

import app.runnables.TaskRunnable;
import com.applovin.exoplayer2.playback.AudioEventListener;
import com.applovin.exoplayer2.playback.VideoSize2;
import com.briroza.kenalan.Fragments.ChatDetailFragment;

/**
 * Runnable posted to the UI thread; kind picks the action. Kind 1: an audio event dispatcher hands
 * a video size to its listener. Kind 3: the conversation was blocked,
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
        if (kind == 1) {
            AudioEventListener.EventDispatcher.handleVideoSizeChanged((AudioEventListener.EventDispatcher) target, (VideoSize2) argument);
            return;
        }
        // Any kind other than 1 or 3 throws, with the kind in its message.
        if (kind != 3) throw new IllegalArgumentException("kind " + kind);
        new TaskRunnable(5, true, (ChatDetailFragment) target).run();
    }
}
