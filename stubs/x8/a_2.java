// Stand-in for Firebase's deferred component (short name x8.a_2): only its handler interface.
package x8;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        void e(b_2 provider);
    }
}
