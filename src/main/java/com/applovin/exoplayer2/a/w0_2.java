/*
 * Bundles a target and an argument into one callback object that forwards to a static helper or to
 * other listeners when the owning library fires it. Only invoke() reads the kind, choosing among
 * three delegates. Every other interface method ignores the kind and casts the two stored objects
 * to the types its delegate expects, so a mismatched pairing shows up as a ClassCastException when
 * the callback fires, not at construction.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.yandex.mobile.ads.impl.dx0;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.rz;
import com.yandex.mobile.ads.impl.tz;
import com.yandex.mobile.ads.impl.wc1;

import batch.BatchTask;
import deferred.DeferredNativeComponent;
import deferred.DeferredNativeLoader;
import guard.SyncGuard;
import io.sentry.l0;

/* Shared callback; the kind passed to the constructor selects what invoke() does. */
public final class w0_2 implements com.applovin.exoplayer2.l.p_2.a_2, SyncGuard.Section, ListenerSet.Event, DeferredNativeLoader.DeferredNativeListener, OnSuccessListener, tz.a_2, h60.a_2, io.sentry.k0_2.b_2 {
  /**
   * Selects the invoke() branch: 0 and 2 have their own cases, and any other value falls to the
   * default branch.
   */
  public final int c;
  public final Object d;
  public final Object e;

  public w0_2(int kind, Object target, Object argument) {
    this.c = kind;
    this.e = argument;
    this.d = target;
  }

  @Override
  public final void a(rz event) {
    dx0.e((dx0) this.d, (dx0.b_2) this.e, event);
  }

  @Override
  public final Object create() {
    BatchTask task = (BatchTask) this.d;
    Iterable iterable = (Iterable) this.e;
    task.handler.handleBatch(iterable);
    return null;
  }

  @Override
  public final Object d() {
    io.sentry.k0_2 reader = (io.sentry.k0_2) this.d;
    l0 source = (l0) this.e;
    // getClass() is called only for its side effect, which is to throw NullPointerException when
    // the reader is null before any parsing is tried.
    reader.getClass();
    // Tries each number representation in turn until one succeeds.
    try {
      return source.R();
    }
    catch (Exception firstFailure) {
      try {
        return source.O();
      }
      catch (Exception secondFailure) {
        // This last attempt is unguarded, so an exception from U() reaches the caller, while the
        // two earlier failures are dropped.
        return source.U();
      }
    }
  }

  /**
   * Notifies d before e; if d throws, e is never notified.
   */
  @Override
  public final void onComponent(DeferredNativeComponent deferredNativeComponent) {
    ((DeferredNativeLoader.DeferredNativeListener)this.d).onComponent(deferredNativeComponent);
    ((DeferredNativeLoader.DeferredNativeListener)this.e).onComponent(deferredNativeComponent);
  }

  @Override
  public final void invoke(Object obj) {
    // Kind 1 has no case of its own and, like any unlisted value, takes the default branch.
    switch (this.c) {
      case 0:
        a_2.j0((b_2.a_2)this.d, (e_2)this.e, (b_2)obj);
        return;
      case 2:
        DefaultAnalyticsCollector.Q((AnalyticsListener.EventTime)this.d, (Exception)this.e, (AnalyticsListener)obj);
        return;
      default:
        km.T((i8_2.a_2)this.d, (wc1)this.e, (i8_2)obj);
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    com.my.tracker.obfuscated.b_2.a((com.my.tracker.obfuscated.b_2)this.d, (com.my.tracker.obfuscated.l0)this.e, (AppSetIdInfo)obj);
  }
}
