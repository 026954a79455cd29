// Stand-in for Crashlytics' analytics deferred proxy (short name b8.a_2): the fields the connector callback sets.
package b8;

import java.util.ArrayList;

public final class a_2 {
    public d8.c_2 a;
    public d8.d_2 b;
    public final ArrayList<e8.a_2> c = new ArrayList<>();
}
