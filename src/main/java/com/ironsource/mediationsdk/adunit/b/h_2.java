/*
 * Reports load-related events: each method puts the duration and any error code or reason into a
 * map and passes it, with the event type, to the inherited report.
 */
package com.ironsource.mediationsdk.adunit.b;

import android.text.TextUtils;

import java.util.HashMap;

import reporting.BaseEventReporter;

public final class h_2 extends BaseEventReporter {
    public h_2(d_2 eventsCollector) {
        super(eventsCollector);
    }

    /**
     * publisherLoad is added only when true, so a load with false carries no such key.
     */
    public final void a(boolean publisherLoad) {
        HashMap hashMap = new HashMap();
        if (publisherLoad) {
            hashMap.put("publisherLoad", Boolean.valueOf(publisherLoad));
        }
        report(b_2.LOAD_AD, hashMap);
    }

    public final void a(long duration, boolean publisherLoad) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", Long.valueOf(duration));
        if (publisherLoad) {
            hashMap.put("publisherLoad", Boolean.valueOf(publisherLoad));
        }
        report(b_2.LOAD_AD_SUCCESS, hashMap);
    }

    public final void a(long duration, int errorCode, String reason) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", Long.valueOf(duration));
        hashMap.put("errorCode", Integer.valueOf(errorCode));
        if (!TextUtils.isEmpty(reason)) {
            hashMap.put("reason", reason);
        }
        report(b_2.LOAD_AD_FAILED_WITH_REASON, hashMap);
    }

    /**
     * No-fill sends an errorCode but never a reason, unlike the LOAD_AD_FAILED_WITH_REASON
     * variant.
     */
    public final void b(long duration, int errorCode) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", Long.valueOf(duration));
        hashMap.put("errorCode", Integer.valueOf(errorCode));
        report(b_2.LOAD_AD_NO_FILL, hashMap);
    }

    /**
     * LOAD_AD_FAILED has a code only in the rewarded-video setup, and there only for provider
     * sources (1200).
     */
    public final void a(long duration, int errorCode) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", Long.valueOf(duration));
        hashMap.put("errorCode", Integer.valueOf(errorCode));
        report(b_2.LOAD_AD_FAILED, hashMap);
    }

    /**
     * available picks the TRUE or FALSE event; when expired is set, error code 1057 and a fixed
     * reason are added whatever the availability.
     */
    public final void a(boolean available, long duration, boolean expired) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", Long.valueOf(duration));
        if (expired) {
            hashMap.put("errorCode", Integer.valueOf(1057));
            hashMap.put("reason", "loaded ads are expired");
        }
        report(available ? b_2.AD_AVAILABILITY_CHANGED_TRUE : b_2.AD_AVAILABILITY_CHANGED_FALSE, hashMap);
    }
}
