// Stand-in for Firebase's component provider (short name x8.b_2).
package x8;

public interface b_2 {
    Object get();
}
