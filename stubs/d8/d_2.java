// Stand-in for Crashlytics' breadcrumb source (short name d8.d_2): keeps the handlers registered with it.
package d8;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<e8.a_2> handlers = new ArrayList<>();

    public void b(e8.a_2 handler) {
        handlers.add(handler);
    }
}
