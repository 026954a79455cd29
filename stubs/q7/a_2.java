// Stand-in for Firebase's analytics connector (short name q7.a_2).
package q7;

public interface a_2 {
    /** Registers a listener for the origin; null when one is registered already or none can be. */
    b_2 a(String origin, Object listener);
}
