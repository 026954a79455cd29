// Stand-in for Firebase's lazily filled component set (short name z7.r_2): providers wait in a until the value set b exists.
package z7;

import java.util.HashSet;
import java.util.Set;

public final class r_2 {
    public final Set<x8.b_2> a = new HashSet<>();
    public volatile Set<Object> b;
}
