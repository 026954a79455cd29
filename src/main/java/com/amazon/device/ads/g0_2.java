/*
 * Holds one of eleven deferred two-argument actions. The constructor stores a kind and two
 * arguments, and run() casts both to the types that kind expects and dispatches on it. Most kinds
 * forward to one static helper. Kind 3 goes through CrashShield, kind 4 updates a coin wallet,
 * kind 7 completes a TaskCompletionSource, and the default starts method-trace profiling of a
 * transaction. Arguments of the wrong type for their kind fail with ClassCastException inside
 * run().
 */
package com.amazon.device.ads;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Debug;
import android.os.SystemClock;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.playback.AudioEventListener;
import com.facebook.appevents.a_2;
import com.facebook.appevents.i_2;
import com.facebook.appevents.j_2;
import com.facebook.appevents.v_2;
import com.briroza.kenalan.Models.SeekerModel;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.sentry.e0_2;
import io.sentry.h1_2;
import io.sentry.q2_2;

import java.io.File;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.ui.AccountUpgradeSheet;
import app.ui.MultiActionRunnable;
import safety.CrashShield;

// Runs the callback selected by c with the arguments d and e.
public final class g0_2 implements Runnable {

    /**
     * Selects the case in run(); any value other than 0 to 9 runs the profiling branch.
     */
    public final int c;
    /**
     * The required types of d and e depend on c and are enforced only by the casts in run().
     */
    public final Object d;
    public final Object e;

    public g0_2(int kind, Object arg1, Object arg2) {
        this.c = kind;
        this.d = arg1;
        this.e = arg2;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                DTBMetricsProcessor.b((DTBMetricsProcessor) d, (List) e);
                break;
            case 1:
                AudioEventListener.EventDispatcher.handleAudioError((AudioEventListener.EventDispatcher) d, (Exception) e);
                break;
            case 2:
                AudioEventListener.EventDispatcher.handleAudioDisabled((AudioEventListener.EventDispatcher) d, (e_2) e);
                break;
            case 3: {
                final var accessTokenAppId = (a_2) d;
                final var appEvents = (v_2) e;
                // Skipped when CrashShield marks i_2 as crashing, and any Throwable goes to CrashShield
                // rather than out of run().
                if (!CrashShield.isObjectCrashing(i_2.class)) {
                    try {
                        // A null argument throws here, and the catch below routes that failure to
                        // CrashShield as well.
                        Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(appEvents, "$appEvents");
                        j_2.a(accessTokenAppId, appEvents);
                    } catch (Throwable t) {
                        CrashShield.handleThrowable(i_2.class, t);
                    }
                }
                break;
            }
            case 4: {
                final var modelSeeker = (SeekerModel) d;
                final var sheet = (AccountUpgradeSheet) e;
                Intrinsics.checkNotNullParameter(modelSeeker, "$modelSeeker");
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // A null coin balance ends the case without touching the wallet. Otherwise the
                // unboxed value, for example 25, goes to updateCoinWallet.
                final var v = modelSeeker.getCoinBalance();
                if (v == null) break;
                final var i = v.intValue();
                sheet.getActivityMain().updateCoinWallet(i);
                break;
            }
            case 5:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) d, (DrmSessionEventListener) e);
                break;
            case 6:
                NetworkTypeObserver.a((NetworkTypeObserver) d, (NetworkTypeObserver.Listener) e);
                break;
            case 7: {
                final var resolver = (com.google.firebase.messaging.o) d;
                final var source = (TaskCompletionSource) e;
                // Whatever resolver.k() returns becomes the task's result, and an Exception it
                // throws completes the task with that exception instead. Throwables that are not
                // Exceptions are not caught and leave the task incomplete.
                try {
                    final var instance = resolver.k();
                    source.setResult(instance);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            case 8:
                com.my.target.d2_2.a((com.my.target.d2_2) d, (Context) e);
                break;
            case 9:
                com.my.target.w1_2.a((com.my.target.w1_2) d, (Context) e);
                break;
            default: {
                // Profiles the transaction in e in two phases: a one-time setup read from options,
                // then a trace start that only the first concurrent transaction gets.
                final var profiler = (io.sentry.android.core.j_2) d;
                final var scope = (e0_2) e;
                // getClass() throws NullPointerException when profiler.h is null.
                profiler.h.getClass();
                final var options = profiler.g;
                // k is set before any check, so options are read only on the first run, even when
                // profiling ends up disabled. Later runs reuse whatever a and c already hold.
                if (!profiler.k) {
                    profiler.k = true;
                    final var tracesDirPath = options.getProfilingTracesDirPath();
                    final var isProfilingEnabled = options.isProfilingEnabled();
                    final var logger = options.getLogger();
                    if (!isProfilingEnabled) {
                        logger.c(q2_2.INFO, "Profiling is disabled in options.");
                    } else if (tracesDirPath == null) {
                        logger.c(q2_2.WARNING, "Disabling profiling because no profiling traces dir path is defined in options.");
                    } else  {
                        final var intervalHz = options.getProfilingTracesHz();
                    if (intervalHz <= 0) {
                        logger.c(q2_2.WARNING, "Disabling profiling because trace rate is set to %d", intervalHz);
                    } else  {
                        // a becomes the sampling interval in microseconds: one second is 1,000,000
                        // µs, so 100 Hz gives 10,000 and 101 Hz gives 9,900 after integer
                        // division. intervalHz is positive here because zero or less was rejected
                        // above.
                        profiler.a = (int) TimeUnit.SECONDS.toMicros(1) / intervalHz;
                        profiler.c = new File(tracesDirPath);
                        }
                    }
                }
                final var dir = profiler.c;
                // A trace starts only when setup left a writable directory and a non-zero
                // interval; otherwise the whole start phase is skipped without logging.
                if (dir != null && profiler.a != 0 && dir.canWrite()) {
                    // l counts transactions being profiled, and only the call that raises it to 1
                    // starts a trace. For example, with one transaction running l is 1, so a
                    // second call computes 2, takes the else branch, restores 1 and logs that it
                    // is ignored.
                    final var count = profiler.l + 1;
                    profiler.l = count;
                    if (count == 1) {
                        // Each trace gets a fresh file inside the traces directory, named by a
                        // random UUID plus .trace.
                        profiler.b = new File(profiler.c, UUID.randomUUID() + ".trace");
                        // The four collections are emptied so entries from an earlier trace do not
                        // carry into this one.
                        profiler.s.clear();
                        profiler.p.clear();
                        profiler.q.clear();
                        profiler.r.clear();
                        final var listener = new io.sentry.android.core.i_2(profiler);
                        final var observer = profiler.n;
                        String sessionIt;
                        // When observer.i is false, no listener is registered and m is set to
                        // null. Otherwise the listener is stored in observer.h under a new random
                        // key, observer.b() is called, and that key is kept in m.
                        if (!observer.i) {
                            sessionIt = null;
                        } else {
                            sessionIt = UUID.randomUUID().toString();
                            observer.h.put(sessionIt, listener);
                            observer.b();
                        }
                        profiler.m = sessionIt;
                        // A kind-5 MultiActionRunnable with the same profiler and scope is handed
                        // to the options' executor through c, and c's return value is kept in d.
                        var executor = options.getExecutorService()
                                .c(new MultiActionRunnable(5, profiler, scope));
                        profiler.d = executor;
                        // Start points are taken before tracing begins: time since boot in
                        // nanoseconds and process CPU time in milliseconds, both stored with the
                        // scope in o.
                        profiler.i = SystemClock.elapsedRealtimeNanos();
                        profiler.j = android.os.Process.getElapsedCpuTime();
                        profiler.o = new h1_2(scope, Long.valueOf(profiler.i), Long.valueOf(profiler.j));
                        // Android samples the call stack every a microseconds into the trace file,
                        // using a 3,000,000-byte buffer.
                        Debug.startMethodTracingSampling(
                                profiler.b.getPath(), 3000000,
                                profiler.a);
                        // scope.i().c supplies the id logged next to the transaction name.
                        final var id = scope.i().c;
                        options.getLogger().c(q2_2.DEBUG, "Transaction %s (%s) started and being profiled.", scope.getName(),
                                id.toString());
                    } else {
                        profiler.l = count - 1;
                        final var logger = options.getLogger();
                        final var id = scope.i().c;
                        logger.c(q2_2.WARNING, "A transaction is already being profiled. Transaction %s (%s) will be ignored.", scope.getName(),
                                id.toString());
                    }
                }
                break;
            }
        }
    }
}
