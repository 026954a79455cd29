// Stand-in for Sentry's gesture listener under its short name (gestures.c_2): the transaction it started and its options.
package io.sentry.android.core.internal.gestures;

public class c_2 {
    public Object g;
    public io.sentry.r2_2 e;
}
