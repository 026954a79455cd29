/*
 * Converts between the transport library's Priority values and small integers in both directions.
 * A static block fills a Priority-to-int HashMap with three entries and then mirrors it into an
 * int-to-Priority SparseArray, so the two lookups stay inverse.
 */
package app.priority;

import android.util.SparseArray;


import java.util.HashMap;
import java.util.Iterator;

import com.google.android.datatransport.Priority;

public final class PriorityMapping
{
    public static final SparseArray<Priority> priorityByValue;
    public static final HashMap<Priority, Integer> valueByPriority;
    
    static {
        priorityByValue = new SparseArray();
        valueByPriority = new HashMap<Priority, Integer>();
        PriorityMapping.valueByPriority.put(Priority.DEFAULT, 0);
        PriorityMapping.valueByPriority.put(Priority.VERY_LOW, 1);
        PriorityMapping.valueByPriority.put(Priority.HIGHEST, 2);
        final Iterator<Priority> iterator = PriorityMapping.valueByPriority.keySet().iterator();
        while (iterator.hasNext()) {
            final Priority key = iterator.next();
            // SparseArray.append falls back to a normal insert when a key is not above the last
            // one. The HashMap's unspecified key order therefore still leaves the array correctly
            // sorted.
            PriorityMapping.priorityByValue.append((int)PriorityMapping.valueByPriority.get(key), key);
        }
    }
    
    public static int getValue(final Priority priority) {
        final Integer n = PriorityMapping.valueByPriority.get(priority);
        // Any Priority without an entry, including null, ends in IllegalStateException.
        if (n != null) {
            return n;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("PriorityMapping is missing known Priority value ");
        sb.append(priority);
        throw new IllegalStateException(sb.toString());
    }
    
    public static Priority getPriority(final int n) {
        final Priority priority = (Priority)PriorityMapping.priorityByValue.get(n);
        if (priority != null) {
            return priority;
        }
        // Only 0, 1 and 2 are mapped. For example, getPriority(1) returns VERY_LOW, while
        // getPriority(3) throws.
        throw new IllegalArgumentException("Unknown Priority for value " + n);
    }
}
