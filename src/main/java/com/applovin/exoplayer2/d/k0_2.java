/*
 * Gathers many small single-method callbacks into one class, where an integer code fixed at
 * construction picks the behaviour of methods that serve several purposes. It supplies validators
 * for strings, non-negative integers, fractions and non-empty lists, a JSON reader for a
 * filename-and-contents record, and factories that rebuild objects from a Bundle. The remaining
 * methods ignore the code and either forward to fixed helpers or perform one fixed action.
 */
package com.applovin.exoplayer2.d;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.exoplayer2.h.ad_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

import pe.y_2;

public final class k0_2 implements h_2.a_2, com.applovin.exoplayer2.g_2.a_2, com.appodeal.ads.segments.b_2,
        com.criteo.publisher.s_2.a_2, Bundleable.Creator, Consumer, i8.a_2.a_3, y_2, pe.l_2 {
    public final int type;

    public k0_2(int type) {
        this.type = type;
    }

    @Override
    public final Object a() {
        return new com.criteo.publisher.n0.g_2();
    }

    @Override
    public final void accept(Object object) {
        ((DrmSessionEventListener.EventDispatcher) object).drmKeysRestored();
    }

    @Override
    public final boolean b(com.appodeal.ads.segments.g_2 segment, Object obj) {
        return com.appodeal.ads.segments.a_2.a(segment, obj);
    }

    /** every list validator requires at least one element */
    @Override
    public final boolean c(List list) {
        // Throws NullPointerException on a null list; an empty list fails and any list with at
        // least one element passes.
        Intrinsics.checkNotNullParameter(list, "it");
        return list.size() >= 1;
    }

    /**
     * Reads a single JSON object, keeping the last value seen for each field and skipping unknown
     * names with skipValue so that nested values do not throw the reader off.
     */
    @Override
    public final Object d(final JsonReader jsonReader) throws IOException {
        String filename = null;
        byte[] values = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String name = jsonReader.nextName();
            switch (name) {
                case "contents": {
                    // Contents arrive as Base64 without line wraps, and malformed input makes
                    // decode throw IllegalArgumentException.
                    values = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                    if (values == null) {
                        throw new NullPointerException("Null contents");
                    }
                    break;
                }
                case "filename": {
                    filename = jsonReader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                    break;
                }
                default: {
                    jsonReader.skipValue();
                    break;
                }
            }
        }
        jsonReader.endObject();
        // Names of absent fields are appended in order, so if neither appeared the message reads
        // "Missing required properties: filename contents".
        String missing = "";
        if (filename == null) {
            missing = missing + " filename";
        }
        if (values == null) {
            missing += " contents";
        }
        if (missing.isEmpty()) {
            return new h8.g_2(filename, values);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public final boolean f(Object object) {
        // Codes 9, 11, 17, 20 and 27 need a non-empty string; 15, 18, 22 and 24 need a
        // non-negative integer, so 0 passes and -1 fails; any other code needs a double from 0.0
        // to 1.0 inclusive, so 1.0 passes and 1.01 fails.
        switch (this.type) {
            case 9:
            case 11:
            case 17:
            case 20:
            case 27: {
                String str = (String) object;
                Intrinsics.checkNotNullParameter(str, "it");
                return str.length() >= 1;
            }
            case 15:
            case 18:
            case 22:
            case 24: {
                // Unboxing throws NullPointerException on a null value, and the cast throws
                // ClassCastException if the object does not match the code.
                int intValue = (Integer) object;
                return intValue >= 0;
            }
            default: {
                double doubleValue = (Double) object;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(final Bundle bundle) {
        // Code 1 rebuilds through ad_2.b, and every other code uses the fallback factory.
        switch (this.type) {
            case 1: {
                return ad_2.b(bundle);
            }
            default: {
                return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
            }
        }
    }

    @Override
    public final void release() {
        l0.a();
    }

    @Override
    public final Bundleable fromBundle(final Bundle bundle) {
        // Code 5 restores a StarRating, and any other code restores TrackSelectionParameters.
        switch (this.type) {
            case 5: {
                return StarRating.b(bundle);
            }
            default: {
                return TrackSelectionParameters.a(bundle);
            }
        }
    }
}
