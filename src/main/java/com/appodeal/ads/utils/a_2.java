/*
 * Accepts only kind 3 and throws for any other value. It then casts target to ActivityFragment and
 * passes a freshly constructed ConversationModel, with none of its fields set here, to the chat
 * socket's updateMatchBySeen.
 */
package com.appodeal.ads.utils;

import com.briroza.kenalan.Fragments.ActivityFragment;
import com.briroza.kenalan.Models.ConversationModel;

/**
 * Runnable posted to the UI thread; kind picks the action. Kind 3: the matches panel was opened,
 * so the hub is told the matches are seen.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 3) throw new IllegalArgumentException("kind " + kind);
        ((ActivityFragment) target)._activityMain.getChatSocket().updateMatchBySeen(new ConversationModel());
    }
}
