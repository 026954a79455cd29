/*
 * Casts target per kind, a plain View for kind 1 and a CardFragment for kind 2, and throws for any
 * other kind. Kind 2 reads the binding through getBinding() at run time and skips the adapter when
 * it is null, so a post that arrives after the view is gone changes nothing.
 */
package com.appodeal.ads.utils;

import android.view.View;

import app.binding.FragmentCardBinding;
import app.ui.CardFragment;

/**
 * Runnable that the app posts to the UI thread; kind picks the action. Kind 1: the view that a
 * click disabled is enabled again. Kind 2: the card fragment's new adapter goes to its card stack.
 */
public final class u_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((View) target).setEnabled(true);
                return;
            case 2: {
                CardFragment fragment = (CardFragment) target;
                FragmentCardBinding binding = fragment.getBinding();
                if (binding != null) binding.cardStackView.setAdapter(fragment.cardAdapter);
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
