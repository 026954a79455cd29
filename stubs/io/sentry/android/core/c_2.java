// Stand-in for Sentry's Android activity integration under its short name (android.core.c_2): its options.
package io.sentry.android.core;

public class c_2 {
    public io.sentry.r2_2 f_3;
}
