// Stand-in for a Firebase component factory holder (short name e6.b_2): only its factory interface.
package e6;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
        Object c();
    }
}
