// Stand-in for a Criteo SDK internal (com.criteo.publisher.s_2): builds nothing, as no ad is loaded.
package com.criteo.publisher;

public class s_2 {
    /** A lazily made dependency. */
    public interface a_2 {
        Object a();
    }

    public static Object I1(s_2 graph) {
        return null;
    }

    public static Object f(s_2 graph) {
        return null;
    }
}
