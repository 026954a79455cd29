/*
 * A callback holder with a kind tag and three stored objects; each interface method casts d, e and
 * f to the types it needs. apply() persists one event through an open SQLiteDatabase. It refuses
 * when the store is full, finds or inserts the transport context row, writes the events row,
 * splits oversized payloads into numbered chunk rows, and writes one metadata row per entry.
 * invoke() picks its target by kind, and onLoad() turns ads from a native loader into loaded-ad
 * callbacks.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.yandex.mobile.ads.impl.ca0;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.l60;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class t_2 implements com.applovin.exoplayer2.l.p_2.a_2, NativeAdLoader.OnLoad, d6.t_2.a_2, h60.a_2 {
    /**
     * Kind tag read only by invoke(): 0 selects the a_2.r call, and any other value selects the
     * km.k call.
     */
    public final int c;
    /**
     * d, e and f hold different types for each use. The method called must match the objects
     * supplied, or the casts throw.
     */
    public final Object d;
    public final Object e;
    public final Object f;

    public t_2(int kind, Object first, Object second, Object third) {
        this.c = kind;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public final Object apply(Object obj) {
        d6.t_2 store = (d6.t_2) this.d;
        w5.n_2 event = (w5.n_2) this.e;
        w5.s_2 transportContext = (w5.s_2) this.f;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        t5.b_2 defaultEncoding = d6.t_2.h;
        long pageCount = store.p();
        boolean isInline = true;
        // Compares page_size times the value from p() with the limit from f.e(). At or above the
        // limit, the event is dropped, CACHE_FULL is recorded for its transport name, and -1 is
        // returned instead of a row id.
        if ((store.n().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount) >= store.f.e()) {
            store.l(1L, z5.c_2.a_2.CACHE_FULL, event.g());
            return -1L;
        }
        // Reuses the existing context row when there is one, so each transport context is inserted
        // only once. A new row starts with next_request_ms 0.
        Long existingContextId = d6.t_2.r(database, transportContext);
        long contextId;
        if (existingContextId != null) {
            contextId = existingContextId.longValue();
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("backend_name", transportContext.b());
            contentValues.put("priority", Integer.valueOf(g6.a_2.a(transportContext.d())));
            contentValues.put("next_request_ms", (Integer) 0);
            if (transportContext.c() != null) {
                // Extras are stored Base64-encoded with flag 0 (DEFAULT), and the column is left
                // unset when there are none.
                contentValues.put("extras", Base64.encodeToString(transportContext.c(), 0));
            }
            contextId = database.insert("transport_contexts", null, contentValues);
        }
        int maxBlobSize = store.f.d();
        byte[] payload = event.d().b;
        // A payload longer than f.d() is not stored inline: the events row gets an empty array and
        // the bytes go to event_payloads.
        if (payload.length > maxBlobSize) {
            isInline = false;
        }
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("context_id", Long.valueOf(contextId));
        contentValues2.put("transport_name", event.g());
        contentValues2.put("timestamp_ms", Long.valueOf(event.e()));
        contentValues2.put("uptime_ms", Long.valueOf(event.h()));
        contentValues2.put("payload_encoding", event.d().a.a);
        contentValues2.put("code", event.c());
        contentValues2.put("num_attempts", (Integer) 0);
        contentValues2.put("inline", Boolean.valueOf(isInline));
        contentValues2.put("payload", isInline ? payload : new byte[0]);
        // The new events row id links the chunk and metadata rows. SQLiteDatabase.insert returns
        // -1 on failure, and those rows would then carry -1.
        long insert = database.insert("events", null, contentValues2);
        if (!isInline) {
            // Oversized payloads are stored in chunks of at most maxBlobSize bytes
            int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
            for (int chunk = 1; chunk <= chunkCount; chunk++) {
                byte[] chunkBytes = Arrays.copyOfRange(payload, (chunk - 1) * maxBlobSize, Math.min(chunk * maxBlobSize, payload.length));
                ContentValues contentValues3 = new ContentValues();
                contentValues3.put("event_id", Long.valueOf(insert));
                contentValues3.put("sequence_num", Integer.valueOf(chunk));
                contentValues3.put("bytes", chunkBytes);
                database.insert("event_payloads", null, contentValues3);
            }
        }
        // Writes one event_metadata row per metadata entry, all keyed by the same event id; an
        // empty map adds none.
        for (Map.Entry<String, String> entry : Collections.unmodifiableMap(event.b()).entrySet()) {
            ContentValues contentValues4 = new ContentValues();
            contentValues4.put("event_id", Long.valueOf(insert));
            contentValues4.put("name", entry.getKey());
            contentValues4.put("value", entry.getValue());
            database.insert("event_metadata", null, contentValues4);
        }
        return Long.valueOf(insert);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 forwards to a_2.r, and every other kind forwards to km.k, each with the three
        // stored objects and the argument.
        switch (this.c) {
            case 0:
                a_2.r((b_2.a_2) this.d, (com.applovin.exoplayer2.h.j_2) this.e, (com.applovin.exoplayer2.h.m_2) this.f, (b_2) obj);
                return;
            default:
                km.k((i8_2.a_2) this.d, (l60) this.e, (ca0) this.f, (i8_2) obj);
                return;
        }
    }

    /**
     * Each loaded ad gets a listener first. Then, only if it has a banner, its fields are reported
     * through onAdLoaded, so ads without a banner are never reported.
     */
    @Override // com.my.target.nativeads.NativeAdLoader.OnLoad
    public final void onLoad(List list) {
        com.appodeal.ads.adapters.mytarget.native_ad.b_2 adapter = (com.appodeal.ads.adapters.mytarget.native_ad.b_2) this.d;
        UnifiedNativeParams unifiedNativeParams = (UnifiedNativeParams) this.e;
        UnifiedNativeCallback unifiedNativeCallback = (UnifiedNativeCallback) this.f;
        adapter.getClass();
        try {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                NativeAd nativeAd = (NativeAd) it.next();
                nativeAd.setListener(new com.appodeal.ads.adapters.mytarget.native_ad.a_2(adapter, unifiedNativeCallback, unifiedNativeParams));
                if (nativeAd.getBanner() != null) {
                    NativePromoBanner banner = nativeAd.getBanner();
                    String imageUrl = null;
                    // The icon and image URLs are null when the banner lacks that image.
                    String iconUrl = (banner == null || banner.getIcon() == null) ? null : banner.getIcon().getUrl();
                    if (banner != null && banner.getImage() != null) {
                        imageUrl = banner.getImage().getUrl();
                    }
                    // A rating of exactly 0.0 is passed on as null.
                    unifiedNativeCallback.onAdLoaded(new com.appodeal.ads.adapters.mytarget.native_ad.b_2.a_2(unifiedNativeParams, nativeAd, banner != null ? banner.getTitle() : null, banner != null ? banner.getDescription() : null, banner != null ? banner.getCtaText() : null, imageUrl, iconUrl, banner != null ? banner.getRating() != 0.0f ? banner.getRating() : null : null));
                }
            }
        } catch (Exception exception) {
            // Any exception in the loop reports InternalError, and ads already reported before it
            // stay reported.
            unifiedNativeCallback.onAdLoadFailed(LoadingError.InternalError);
        }
    }
}
