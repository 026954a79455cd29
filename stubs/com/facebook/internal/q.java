// Stand-in for a Facebook internal helper under its short name (com.facebook.internal.q): its completion listener b_2.
package com.facebook.internal;

public final class q {
    public interface b_2 {
        void onSuccess();
    }
}
