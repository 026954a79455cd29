/*
 * Kind 3 is the only one handled; others throw IllegalArgumentException. The target must be an
 * ActivityFragment, and showMatches is given that fragment's own _activityMain.
 */
package com.facebook.internal;

import com.briroza.kenalan.Fragments.ActivityFragment;

/**
 * Runnable posted to the UI thread; kind picks the action. Kind 3: the activity tab is resumed,
 * so its matches (or the guard in front of them) are shown.
 */
public final class m_2 implements Runnable {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 3) throw new IllegalArgumentException("kind " + kind);
        ActivityFragment fragment = (ActivityFragment) target;
        fragment.showMatches(fragment._activityMain);
    }
}
