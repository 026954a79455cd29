// Stand-in for the transport runtime's metadata reader (short name d0.b_2; no registry serves it): files each row under its event id.
package d0;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class b_2 implements d6.t_2.a_2 {
    private final Map<Long, Set<d6.t_2.b_2>> map;

    public b_2(HashMap map) {
        this.map = map;
    }

    /** Reads rows of (event_id, name, value) into the map as event id to its set of entries. */
    @Override
    public Object apply(Object argument) {
        Cursor cursor = (Cursor) argument;
        while (cursor.moveToNext()) {
            map.computeIfAbsent(cursor.getLong(0), id -> new HashSet<>())
                    .add(new d6.t_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
