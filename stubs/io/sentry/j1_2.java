// Stand-in for Sentry's scope under its short name (io.sentry.j1_2): its lock, its transaction, setting and clearing it.
package io.sentry;

public class j1_2 {
    public final Object n = new Object();
    public Object b;

    public void b(Object transaction) {
        synchronized (n) {
            b = transaction;
        }
    }

    public void a() {
        b = null;
    }
}
