// Stand-in for a helper that the release build placed under androidx.fragment.app (short name m_2; the served fragment library has no such class): it takes the dispatcher's second value and keeps nothing.
package androidx.fragment.app;

public final class m_2 {
    public static void d(Object value) {
    }
}
