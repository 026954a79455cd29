// Stand-in for Sentry's scope under its short name (io.sentry.j1_2): its lock, its transaction and clearing it.
package io.sentry;

public class j1_2 {
    public final Object n = new Object();
    public Object b;

    public void a() {
        b = null;
    }
}
