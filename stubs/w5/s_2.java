// Stand-in for the transport runtime's TransportContext (short name w5.s_2; no registry serves it): only its priority.
package w5;

import com.google.android.datatransport.Priority;

public class s_2 {
    private Priority priority = Priority.DEFAULT;

    public Priority d() {
        return priority;
    }

    /** A copy of this context at the given priority. */
    public s_2 e(Priority priority) {
        s_2 context = new s_2();
        context.priority = priority;
        return context;
    }
}
