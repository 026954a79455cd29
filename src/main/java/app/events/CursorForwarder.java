/*
 * Adapts one held object to several callback interfaces, with each override casting target to the
 * type it expects. Its row mapper turns per-transport counts of expired events into drop records.
 * Its task continuation waits for both the fetched and the activated configs before running the
 * confirm-dialog step.
 */
package app.events;

import android.database.Cursor;
import android.os.Bundle;

import analytics.EventReceiver;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.my.target.a6_2;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.v0_2;
import com.my.target.v3_2;
import configstore.ConfigSnapshot;
import connector.EventForwarder;
import lists.ItemList;
import metrics.DroppedEvent;
import remoteconfig.RemoteConfigFetchHandler;

import java.util.List;

public final class CursorForwarder implements EventStore.RowMapper, EventReceiver, SuccessContinuation,
        com.my.target.l_2.b_2, v0_2.a_2, ItemList.Supplier {
    public final Object target;

    public CursorForwarder(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        // Each row must hold a count in column 0 and a transport name in column 1, as the grouped
        // COUNT query in OldEventPurger yields; every row is recorded as dropped with
        // MESSAGE_TOO_OLD.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.recordDrop(i, DroppedEvent.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override
    public final void onEvent(Bundle bundle) {
        ((EventForwarder) this.target).receiver.onEvent(bundle);
    }

    @Override
    public final void d() {
        ((v3_2) this.target).k();
    }

    @Override
    public final void a(com.my.target.o item, String text) {
        NativeBannerAd.a((NativeBannerAd) this.target, (a6_2) item, text);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        RemoteConfigFetchHandler remoteConfigFetchHandler = (RemoteConfigFetchHandler) this.target;
        Void result = (Void) obj;
        Task<ConfigSnapshot> fetchedTask = remoteConfigFetchHandler.fetchedConfigs.get();
        Task<ConfigSnapshot> activatedTask = remoteConfigFetchHandler.activatedConfigs.get();
        // whenAllComplete finishes even when one of the two tasks fails, so the continuation runs
        // on the handler's executor with both tasks and must check their results itself.
        return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(remoteConfigFetchHandler.executor, new ShowConfirmDialogTask(remoteConfigFetchHandler, fetchedTask, activatedTask));
    }

    @Override
    public final List getItems() {
        // Returns the held list itself, so callers share it and any changes they make.
        List list = (List) this.target;
        return list;
    }
}
