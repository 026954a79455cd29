// Stand-in for Guava's AbstractFuture (short name t.a_2): a value set once by compare-and-set, then completed.
package t;

public abstract class a_2 {
    /** Stands for a null result, so that a set value is never null. */
    public static final Object i = new Object();
    public static final Helper h = new Helper();

    public volatile Object value;

    /** Sets the value once: only while it still equals the expected one. */
    public static final class Helper {
        public boolean b(a_2 future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }

    /** Completes the future: wakes every thread waiting on it. */
    public static void f(a_2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
