/*
 * Reports auction events: each method builds the extra data for one event type and passes both to
 * the inherited report, using the d_2 collector given at construction.
 */
package com.ironsource.mediationsdk.adunit.b;

import android.text.TextUtils;

import com.adcolony.sdk.h1_2;

import java.util.HashMap;

import reporting.BaseEventReporter;

public final class e_2 extends BaseEventReporter {
    public e_2(d_2 eventsCollector) {
        super(eventsCollector);
    }

    public final void a() {
        report(b_2.AUCTION_REQUEST, null);
    }

    public final void a(long duration) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", Long.valueOf(duration));
        report(b_2.AUCTION_SUCCESS, hashMap);
    }

    /**
     * errorCode is always sent; reason is added only when TextUtils.isEmpty finds it non-null and
     * non-empty.
     */
    public final void a(long duration, int errorCode, String reason) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", Long.valueOf(duration));
        hashMap.put("errorCode", Integer.valueOf(errorCode));
        if (!TextUtils.isEmpty(reason)) {
            hashMap.put("reason", reason);
        }
        report(b_2.AUCTION_FAILED, hashMap);
    }

    /**
     * Both waterfall events carry the string under key ext1, in the map built by h1_2.b.
     */
    public final void a(String waterfall) {
        report(b_2.AUCTION_REQUEST_WATERFALL, h1_2.b("ext1", waterfall));
    }

    public final void b(String waterfall) {
        report(b_2.AUCTION_RESULT_WATERFALL, h1_2.b("ext1", waterfall));
    }

    public final void c(String auctionId) {
        report(b_2.AD_UNIT_CAPPED, h1_2.b("auctionId", auctionId));
    }
}
