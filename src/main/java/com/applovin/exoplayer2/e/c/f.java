/*
 * One class does several unrelated jobs, and its fixed int type decides which behaviour the
 * switching methods use. Predicate methods check lists, strings, integers and doubles. Bundle,
 * extractor and chunk-extractor factory methods forward to static creators. A JSON reader method
 * also forwards. A flag-driven setup installs a process-wide uncaught-exception handler and sends
 * stored crash reports as one batch of Graph API requests. Only c, f and fromBundle read type; the
 * other methods act the same for every instance.
 */
package com.applovin.exoplayer2.e.c;

import af.a2_2;
import af.b1_2;
import af.d2_2;
import af.h0_2;
import af.i_2;
import af.j_2;
import af.l2_2;
import af.p0_2;
import af.q;
import af.q0_2;
import af.r1;
import af.s0_2;
import af.s2_2;
import af.v1_2;
import af.w0_2;
import af.x1_2;
import af.z1_2;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.Log;

import com.applovin.exoplayer2.d.k0_2;
import com.applovin.exoplayer2.d0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.criteo.publisher.s_2;
import com.criteo.publisher.u_2;
import com.facebook.GraphRequest;
import com.facebook.internal.g0_2;
import com.facebook.internal.k_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;

import g4.t_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pe.y_2;

public final class f implements l_2, s_2.a_2, k_2.a_2, Bundleable.Creator, ExtractorsFactory, ChunkExtractor.Factory, i8.a_2.a_3, y_2, pe.l_2 {
    /**
     * Set once in the constructor; a value that no case in a given method matches falls to that
     * method's default, so type 12 checks a list in c but casts to Double in f.
     */
    public final int type;
    public f(int type) {
        this.type = type;
    }
    @Override
    public Object a() {
        return new u_2();
    }
    @Override
    public boolean c(List list) {
        boolean result;
        // each case reads a static field only so that its class gets initialized
        switch (this.type) {
        case 12: {
            i_2 ignored = p0_2.L;
            Intrinsics.checkNotNullParameter(list, "it");
            result = list.size() >= 1;
            break;
        }
        case 15: {
            i_2 ignored = w0_2.C;
            Intrinsics.checkNotNullParameter(list, "it");
            result = list.size() >= 1;
            break;
        }
        case 16: {
            d0_2 ignored = b1_2.c_5;
            Intrinsics.checkNotNullParameter(list, "it");
            result = list.size() >= 1;
            break;
        }
        case 21: {
            i_2 ignored = v1_2.I;
            Intrinsics.checkNotNullParameter(list, "it");
            result = list.size() >= 1;
            break;
        }
        case 26: {
            i_2 ignored = d2_2.R;
            Intrinsics.checkNotNullParameter(list, "it");
            result = list.size() >= 1;
            break;
        }
        case 23: {
            i_2 ignored = x1_2.M;
            Intrinsics.checkNotNullParameter(list, "it");
            result = list.size() >= 1;
            break;
        }
        case 25: {
            i_2 ignored = a2_2.I;
            Intrinsics.checkNotNullParameter(list, "it");
            result = list.size() >= 1;
            break;
        }
        // Covers every type other than 12, 15, 16, 21, 23, 25 and 26.
        default: {
            i_2 ignored = l2_2.R;
            Intrinsics.checkNotNullParameter(list, "it");
            result = list.size() >= 1;
        }
        }

        return result;
    }
    @Override
    public final h_2[] createExtractors_2() {
        // Returns whatever b_2.e() yields, with no changes.
        return b_2.e();
    }
    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId) {
        // Passes all six arguments unchanged to MediaParserChunkExtractor.a.
        return MediaParserChunkExtractor.a(trackType, format, enableEventMessageTrack, closedCaptionFormats, playerEmsgTrackOutput, playerId);
    }
    @Override
    public final Object d(JsonReader in) {
        // Reading is done entirely by i8.a_2.a on the given reader.
        return i8.a_2.a(in);
    }
    @Override
    public final boolean f(final Object value) {
        boolean result;
        // each case reads a static field only so that its class gets initialized
        switch (this.type) {
        case 9: {
            String text = (String) value;
            qe.b_2<i_2.c_2> ignored = j_2.g_3;
            Intrinsics.checkNotNullParameter(text, "it");
            // A non-empty string passes, so "" gives false and "a" gives true.
            result = text.length() >= 1;
            break;
        }
        case 10: {
            int number = (Integer) value;
            qe.b_2<Integer> ignored = q.i_3;
            // Zero counts as valid, so 0 gives true and -1 gives false.
            result = number >= 0;
            break;
        }
        case 11: {
            int number = (Integer) value;
            qe.b_2<Integer> ignored = h0_2.d;
            result = number >= 0;
            break;
        }
        case 13: {
            double fraction = (Double) value;
            i_2 ignored = q0_2.L;
            // Both bounds are inclusive, so 0.0 and 1.0 pass while 1.5 fails.
            result = fraction >= 0.0 && fraction <= 1.0;
            break;
        }
        case 14: {
            int number = (Integer) value;
            k0_2 ignored = s0_2.e_4;
            result = number >= 0;
            break;
        }
        case 19: {
            String text = (String) value;
            k0_2 ignored = r1.g_2.f_3;
            Intrinsics.checkNotNullParameter(text, "it");
            result = text.length() >= 1;
            break;
        }
        case 24: {
            double fraction = (Double) value;
            i_2 ignored = z1_2.I;
            result = fraction >= 0.0 && fraction <= 1.0;
            break;
        }
        case 28: {
            int number = (Integer) value;
            i_2 ignored = l2_2.R;
            result = number >= 0;
            break;
        }
        default: {
            double number = (Double) value;
            i_2 ignored = s2_2.H;
            // The bound is strict, so 0.0 gives false while 0.01 gives true.
            result = number > 0.0;
        }
        }

        return result;
    }
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Type 3 rebuilds a TracksInfo from the bundle; every other type rebuilds a
        // TrackGroupArray.
        switch (this.type) {
        case 3:
            return TracksInfo.a(bundle);
        default:
            return TrackGroupArray.a(bundle);
        }
    }
    @Override
    public final void g(boolean enabled) {
        // A false argument does nothing. A true one runs three steps in order: the handler
        // install, then crash-report upload, then the thread-check read.
        if (enabled) {
            // The lock makes the null check and the assignment of y4.c_2.e one step. Without it,
            // two concurrent calls could each wrap the default handler and install two layered
            // wrappers.
            synchronized (y4.c_2.d) {
               g4.n_2 sdk = g4.n_2.a;
               if (g4.h0_2.b()) {
                  y4.c_2.a_2.a();
               }

               if (y4.c_2.e != null) {
                  Log.w("y4.c", "Already enabled!");
               } else {
                  // The current default handler is read and handed to the new wrapper before it is
                  // replaced, so the earlier handler stays reachable through the wrapper.
                  y4.c_2.e = new y4.c_2(Thread.getDefaultUncaughtExceptionHandler());
                  Thread.setDefaultUncaughtExceptionHandler(y4.c_2.e);
               }
            }

            k_2 features = k_2.a;
            if (k_2.c(k_2.b_2.CrashShield)) {
               w4.a_2.a = true;
               if (g4.h0_2.b() && !g0_2.x()) {
                  File reportDir = w4.f.b();
                  Object found;
                  // A missing directory and a failed listFiles call are both treated as an empty
                  // file list, so the loop below never sees null.
                  if (reportDir == null) {
                     found = new File[0];
                  } else {
                     found = reportDir.listFiles(new w4.d_2());
                     if (found == null) {
                        found = new File[0];
                     }
                  }

                  File[] files = (File[]) found;
                  List requests = (List)(new ArrayList());
                  int count = files.length;

                  for (int index = 0; index < count; ++index) {
                     File file = files[index];
                     Intrinsics.checkNotNullParameter(file, "file");
                     w4.b_2 report = new w4.b_2(file);
                     // Only files for which report.b() is true become requests; the others are
                     // left out.
                     if (report.b()) {
                        JSONObject payload = new JSONObject();

                        try {
                           payload.put("crash_shield", report.toString());
                           String tag = GraphRequest.j;
                           Object[] args = Arrays.copyOf(new Object[]{g4.n_2.b()}, 1);
                           // The request path is the value of g4.n_2.b() followed by
                           // "/instruments", built through String.format.
                           String path = String.format("%s/instruments", args);
                           Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                           GraphRequest request = GraphRequest.c_2.h(null, path, payload, new g4.c_2(report, 1));
                           requests.add(request);
                        } catch (JSONException e) {
                        }
                     }
                  }

                  // A batch is built and run only when at least one request exists. It runs
                  // asynchronously on the executor from g4.n_2.d(), so g returns before the
                  // requests finish.
                  if (!requests.isEmpty()) {
                     g4.u_2 batch = new g4.u_2(requests);
                     String tag = GraphRequest.j;
                     com.facebook.internal.h0_2.c(batch);
                     (new t_2(batch)).executeOnExecutor(g4.n_2.d(), new Void[0]);
                  }
               }

               // This is set whenever the CrashShield feature is on, even if no reports were sent.
               z4.a_2.b = true;
            }

            k_2 threadFeatures = k_2.a;
            // This branch reads the field only so that its class is initialized.
            if (k_2.c(k_2.b_2.ThreadCheck)) {
               // read only so that the thread check class gets initialized
               int threadCheckState = b5.a_2.a;
            }
        }
    }
    @Override
    public h_2[] a(Uri i, Map headers) {
        // Hands this factory, the URI and the headers to b0_2.a, which produces the result.
        return b0_2.a(this, i, headers);
    }
    @Override
    public Extractor[] createExtractors() {
        // Returns the extractors from FragmentedMp4Extractor.a() and ignores type.
        return FragmentedMp4Extractor.a();
    }
    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // Forwards this factory, the URI and the response headers to the static helper.
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, responseHeaders);
    }
}
