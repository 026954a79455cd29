/*
 * Holds three captured objects and forwards callbacks to static helpers, with c choosing the
 * invoke() branch. The b method closes out frame tracking for one activity. It resolves a weakly
 * held activity and, if the activity still exists, works under the tracker's lock: it takes the
 * frame counts recorded at start, subtracts them from the current counts and files the nonzero
 * differences under the id returned by the source. If the activity has been collected, it only
 * logs a warning naming it.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;

import com.my.target.e9_2;
import com.yandex.mobile.ads.impl.cm;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.hu;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;

import io.sentry.e0_2;
import io.sentry.q2_2;
import io.sentry.r2_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class x0_2 implements com.applovin.exoplayer2.l.p_2.a_2, e9_2.a_2, h60.a_2 {
  public final int c;
  public final Object d;
  public final Object e;
  public final Object f;

  public x0_2(int kind, Object owner, Object activityRef, Object nameRef) {
    this.c = kind;
    this.d = owner;
    this.e = activityRef;
    this.f = nameRef;
  }

  @Override
  public final void a(String str) {
    // Ignores c and casts e and f to the types this helper expects, passing the received string
    // through.
    com.my.target.u0_2.a((com.my.target.u0_2) this.d, (com.my.target.b_2) this.e, (Context) this.f, str);
  }

  @Override
  public final void invoke(Object obj) {
    // Only kind 0 is distinguished; every other value goes to the default helper.
    switch (this.c) {
      case 0:
        a_2.L((b_2.a_2)this.d, (com.applovin.exoplayer2.h.j_2)this.e, (com.applovin.exoplayer2.h.m_2)this.f, (b_2)obj);
        return;
      default:
        km.P((i8_2.a_2)this.d, (hu)this.e, (cm)this.f, (i8_2)obj);
    }
  }

  // Records the frame counts gathered for the activity since tracking started.
  public final void b(e0_2 source) {
    io.sentry.android.core.c_2 owner = (io.sentry.android.core.c_2)this.d;
    WeakReference weakReference = (WeakReference)this.e;
    String str = (String)this.f;
    owner.getClass();
    // The weak reference may already be cleared, which is what sends control to the warning branch
    // below.
    Activity activity = (Activity)weakReference.get();
    if (activity != null) {
      io.sentry.android.core.b_2 framesTracker = owner.q;
      io.sentry.protocol.p_2 id = source.c();
      // All reads and writes of the tracker's start snapshots and stored measurements happen under
      // its monitor, so the removal and the put below act as one step.
      synchronized (framesTracker) {
        if (framesTracker.c()) {
          com.applovin.exoplayer2.d.h0_2 task = new com.applovin.exoplayer2.d.h0_2(5, framesTracker, activity);
          io.sentry.android.core.b_2.a_2 delta = null;
          framesTracker.d(task, null);
          // The start snapshot is removed rather than read, so a second call for the same activity
          // finds nothing and records no delta.
          io.sentry.android.core.b_2.a_2 startFrames = (io.sentry.android.core.b_2.a_2) framesTracker.d.remove(activity);
          if (startFrames != null) {
            io.sentry.android.core.b_2.a_2 endFrames = framesTracker.b();
            if (endFrames != null) {
              // Each field is end minus start; for example end counts (120, 5, 1) and start counts
              // (100, 3, 0) give a delta of (20, 2, 1) total, slow and frozen frames.
              delta = new io.sentry.android.core.b_2.a_2(endFrames.a - startFrames.a, endFrames.b - startFrames.b, endFrames.c - startFrames.c);
            }
          }
          if (delta != null) {
            int total = delta.a;
            // An all-zero delta stores nothing; a single nonzero field is enough to store all
            // three values.
            if (total != 0 || delta.b != 0 || delta.c != 0) {
              io.sentry.protocol.g_2 totalValue = new io.sentry.protocol.g_2(total, "none");
              io.sentry.protocol.g_2 slowValue = new io.sentry.protocol.g_2(delta.b, "none");
              io.sentry.protocol.g_2 frozenValue = new io.sentry.protocol.g_2(delta.c, "none");
              HashMap hashMap = new HashMap();
              hashMap.put("frames_total", totalValue);
              hashMap.put("frames_slow", slowValue);
              hashMap.put("frames_frozen", frozenValue);
              // put replaces any earlier measurements filed under the same id.
              framesTracker.c.put(id, hashMap);
            }
          }
        }
      }
    }
    else {
      // When no options object is set, the destroyed activity goes unreported.
      r2_2 options = owner.f_3;
      if (options != null) {
        options.getLogger().c(q2_2.WARNING, "Unable to track activity frames as the Activity %s has been destroyed.", str);
      }
    }
  }
}
