/*
 * Bundles a selector and two captured values so one class can serve as several callbacks with
 * unrelated jobs. invoke dispatches on c to analytics or listener helpers, and a forwards an ad
 * response to NativeAdLoader. apply reads a batch of stored events and their metadata from an
 * SQLite database, b decides whether to submit a j4.c_2 task for an app id, and onSuccess updates
 * a card screen once a location arrives. Apart from invoke, each method casts d and e to its own
 * fixed types, so the captured values must suit the interface in use.
 */
package com.applovin.exoplayer2.a;

import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.view.View;

import com.briroza.kenalan.Activities.MainActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnSuccessListener;
import com.my.target.a6_2;
import com.my.target.l_2;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.o;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.po0;

import app.events.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

import app.binding.FragmentCardBinding;

import com.google.android.datatransport.Priority;

import app.ui.CardFragment;

import w5.h_2;

// Shared callback holder; c selects which captured call invoke() forwards to.
public final class c1_2
implements l_2.b_2,
com.applovin.exoplayer2.l.p_2.a_2,
h60.a_2,
ListenerSet.Event,
app.indexing.ShakeListener.ShakeCallback,
d6.t_2.a_2,
OnSuccessListener {
    /**
     * Only invoke reads this; 0, 4 and 5 have cases, and any other value goes to km.w.
     */
    public final int c;
    public final Object d;
    public final Object e;

    public c1_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void a(o response, String message) {
        // Throws ClassCastException if the response is not an a6_2.
        NativeAdLoader.a((NativeAdLoader)this.d, (l_2)this.e, (a6_2)response, message);
    }

    // Loads events for the context, tops the batch up from the other levels, then attaches their metadata.
    @Override
    public final Object apply(Object argument) {
        d6.t_2 eventStore = (d6.t_2)this.d;
        w5.s_2 context = (w5.s_2)this.e;
        SQLiteDatabase database = (SQLiteDatabase)argument;
        e_2 purchaseSubscribeCallback = eventStore.f;
        // The first read uses the context's own priority, with the cap c() from the store's f
        // object as the row limit.
        ArrayList arrayList = eventStore.t(database, context, purchaseSubscribeCallback.c());
        for (Priority level : Priority.values()) {
            // The context's own priority was already read, so it is skipped; the other levels are
            // visited in Priority declaration order.
            if (level == context.d()) continue;
            // Example: with a cap of 100 and 60 rows from the first read, the next level is asked
            // for at most 40 rows. Once the list reaches the cap, the loop breaks and later levels
            // are not queried.
            int remaining = purchaseSubscribeCallback.c() - arrayList.size();
            if (remaining > 0) {
                arrayList.addAll(eventStore.t(database, context.e(level), remaining));
                continue;
            }
            break;
        }
        HashMap hashMap = new HashMap();
        // Builds a clause such as event_id IN (3,7,9), with a comma after every id except the
        // last.
        StringBuilder stringBuilder = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); ++i) {
            stringBuilder.append(((d6.j_2)arrayList.get(i)).b());
            if (i >= arrayList.size() - 1) continue;
            stringBuilder.append(',');
        }
        stringBuilder.append(')');
        // The d0.b_2 callback receives hashMap, which the code below reads as sets of metadata
        // entries keyed by event id.
        d6.t_2.v(database.query("event_metadata", new String[]{"event_id", "name", "value"}, stringBuilder.toString(), null, null, null, null), new d0.b_2(hashMap));
        // A ListIterator lets each event be replaced in place with set() while the list is being
        // walked.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            d6.j_2 event = (d6.j_2)listIterator.next();
            // Events with no metadata rows are kept unchanged.
            if (!hashMap.containsKey(event.b())) continue;
            h_2.a_2 builder = event.a().i();
            for (d6.t_2.b_2 metadata : (Set<d6.t_2.b_2>)hashMap.get(event.b())) {
                builder.a(metadata.a, metadata.b);
            }
            // The rebuilt event keeps the id from b() and the value from c(), with the metadata
            // name/value pairs added to the builder taken from a().i().
            listIterator.set(new d6.b_2(event.b(), event.c(), builder.b()));
        }
        return arrayList;
    }

    public final void b() {
        com.facebook.internal.o appSettings = (com.facebook.internal.o)this.d;
        String appId = (String)this.e;
        j4.d_2 manager = j4.d_2.a;
        if (safety.CrashShield.isObjectCrashing(j4.d_2.class)) {
            return;
        }
        try {
            // A null appId throws here, and the outer catch passes the throwable to
            // handleThrowable, so nothing is submitted.
            Intrinsics.checkNotNullParameter(appId, "$appId");
            // Both the settings flag h and the g4.h0_2 setting must be true. A null appSettings,
            // or any throw while reading the setting, counts as false.
            boolean enabled = appSettings != null && appSettings.h;
            g4.n_2 sdk = g4.n_2.a;
            g4.h0_2 userSettings = g4.h0_2.a;
            boolean settingEnabled;
            if (!safety.CrashShield.isObjectCrashing(g4.h0_2.class)) {
                try {
                    g4.h0_2.a.d();
                    settingEnabled = g4.h0_2.h.a();
                }
                catch (Throwable throwable) {
                    safety.CrashShield.handleThrowable(g4.h0_2.class, throwable);
                    settingEnabled = false;
                }
            } else {
                settingEnabled = false;
            }
            if (!enabled || !settingEnabled) {
                return;
            }
            manager = j4.d_2.a;
            manager.getClass();
            if (safety.CrashShield.isObjectCrashing(manager)) {
                return;
            }
            try {
                // j4.d_2.h is a static flag that is set before the task is submitted, so a later
                // call that reaches this point returns without submitting again. If execute
                // throws, the flag stays set and the throwable goes to handleThrowable.
                if (j4.d_2.h) {
                    return;
                }
                j4.d_2.h = true;
                g4.n_2.d().execute(new j4.c_2(appId, 0));
            }
            catch (Throwable throwable) {
                safety.CrashShield.handleThrowable(manager, throwable);
            }
        }
        catch (Throwable throwable) {
            safety.CrashShield.handleThrowable(j4.d_2.class, throwable);
        }
    }

    @Override
    public final void invoke(Object argument) {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            case 5: {
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime)first, (PlaybackParameters)second, (AnalyticsListener)argument);
                return;
            }
            case 4: {
                DefaultAnalyticsCollector.j((AnalyticsListener.EventTime)first, (MediaLoadData)second, (AnalyticsListener)argument);
                return;
            }
            case 0: {
                a_2.T((b_2.a_2)first, (Exception)second, (b_2)argument);
                return;
            }
        }
        // Reached for any c other than 0, 4 or 5.
        km.w((i8_2.a_2)first, (po0)second, (i8_2)argument);
    }

    @Override
    public final void onSuccess(Object result) {
        CardFragment cardFragment = (CardFragment)this.d;
        MainActivity mainActivity = (MainActivity)this.e;
        Location location = (Location)result;
        int state = CardFragment.STATE;
        Intrinsics.checkNotNullParameter(cardFragment, "this$0");
        Intrinsics.checkNotNullParameter(mainActivity, "$activityMain");
        // Without a location, only isLocationRequested is set and the prompt views are left as they were.
        if (location == null) {
            cardFragment.setLocationRequested(true);
        } else {
            FragmentCardBinding binding = cardFragment.getBinding();
            View promptAction = null;
            View prompt = binding != null ? binding.locationPrompt : null;
            if (prompt != null) {
                // 8 is View.GONE, which hides the prompt. Each getBinding() result may be null, so
                // both views are checked before use.
                prompt.setVisibility(8);
            }
            if ((binding = cardFragment.getBinding()) != null) {
                promptAction = binding.locationPromptAction;
            }
            if (promptAction != null) {
                promptAction.setVisibility(8);
            }
            // Passes the activity's seeker model and the new location to the fragment.
            cardFragment.updateLocation(mainActivity.getSeekerModel(), location, mainActivity);
        }
    }
}
