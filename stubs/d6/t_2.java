// Stand-in for the transport runtime's SQLiteEventStore (short name d6.t_2; no registry serves it): stores no events, so a load finds none.
package d6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class t_2 {
    public final app.events.e_2 f;

    public t_2(app.events.e_2 config) {
        this.f = config;
    }

    /** The stored events of one context, at most limit of them. */
    public ArrayList t(SQLiteDatabase database, w5.s_2 context, int limit) {
        return new ArrayList();
    }

    /** Hands the cursor to the function and closes it afterwards. */
    public static Object v(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface a_2 {
        Object apply(Object argument);
    }

    /** One metadata entry of an event: name a, value b. */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
