/*
 * Bundles two captured objects with no selector, so each interface method reinterprets first and
 * second through its own fixed casts. Only the method a caller actually uses gives the pair its
 * meaning. The apply path checks whether an event context already has stored rows: it looks up the
 * context id on the passed database, then runs a one-row probe on the store's database. execute
 * loads a batch for a context from an uploader's event store, and invoke forwards a socket string
 * to a conversation handler.
 */
package api.request;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.briroza.kenalan.Services.ChatSeekerSocket;
import com.microsoft.signalr.Action1;
import com.my.target.s5_2;
import com.my.target.v0_2;
import com.yandex.mobile.ads.impl.bd1;
import com.yandex.mobile.ads.impl.ok_2;
import com.yandex.mobile.ads.impl.uk_2;

import encoding.Encoding;

import handlers.ConversationHandler;

import java.util.Map;

import store.SqliteEventStore;

import sync.SyncGuard;

import transport.EventContext;

import upload.Uploader;

/** Shared callback holder that passes its two captured values to each callback. */
public final class DatabaseQueryTask implements Action1, SyncGuard.CriticalSection, SqliteEventStore.Function, v0_2.a_2, bd1 {
    public final Object first;
    public final Object second;

    public DatabaseQueryTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Map a() {
        return uk_2.b((uk_2) this.first, (ok_2) this.second);
    }

    @Override
    public final Object apply(Object obj) {
        SqliteEventStore store = (SqliteEventStore) this.first;
        EventContext context = (EventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Reading the static field makes sure SqliteEventStore is initialised.
        Encoding encoding = SqliteEventStore.ENCODING;
        Long contextId = SqliteEventStore.findContextId(database, context);
        Boolean hasEvents;
        // When findContextId yields null, no query runs and the result is FALSE.
        if (contextId == null) {
            hasEvents = Boolean.FALSE;
        } else {
            // The probe uses store.getDatabase() rather than the database argument. With LIMIT 1,
            // moveToNext is true exactly when at least one events row has this context_id; for
            // example, id 42 with three rows gives TRUE.
            Cursor cursor = store.getDatabase()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                hasEvents = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return hasEvents;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.first;
        EventContext context = (EventContext) this.second;
        // Returns whatever loadBatch gives for the context; this method adds no checks of its own.
        return uploader.eventStore.loadBatch(context);
    }

    @Override
    public final void d() {
        s5_2.b((s5_2) this.first, (com.my.target.k_2) this.second);
    }

    @Override
    public final void invoke(Object obj) {
        ChatSeekerSocket.deliverConversation((ChatSeekerSocket) this.first, (ConversationHandler) this.second, (String) obj);
    }
}
