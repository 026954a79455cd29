/*
 * Wraps one target object so it can serve as several callback types, with each method casting d to
 * the class its delegate expects. Only invoke() reads the kind, which chooses between two
 * analytics dispatch paths; the boolean, track-selection, display and task-continuation methods
 * ignore it.
 */
package com.applovin.exoplayer2.a;

import android.view.Display;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.my.target.n9_2;
import com.my.target.p9_2;

import config.ConfigFetchResult;

public final class y0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, SuccessContinuation, p9_2.a_2 {
  public final int c;
  public final Object d;

  public y0_2(Object target, int kind) {
    this.c = kind;
    this.d = target;
  }

  @Override
  public final void a(boolean enabled) {
    ((n9_2)this.d).b(enabled);
  }

  @Override
  public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
    return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory)this.d, definition);
  }

  @Override
  public final void invoke(Object obj) {
    // Kind 0 uses the first helper; every other value, not only 1, takes the default branch.
    switch (this.c) {
      case 0:
        a_2.h((b_2.a_2)this.d, (b_2)obj);
        return;
      default:
        DefaultAnalyticsCollector.y((AnalyticsListener.EventTime)this.d, (AnalyticsListener)obj);
    }
  }

  @Override
  public final void onDefaultDisplayChanged(Display display) {
    // Passes the new display straight to the helper, together with the captured frame-release
    // helper.
    VideoFrameReleaseHelper.a((VideoFrameReleaseHelper)this.d, display);
  }

  /**
   * Whatever fetch result arrives, the continuation returns an already completed task carrying the
   * captured response.
   */
  @Override
  public final Task then(Object obj) {
    com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3)this.d;
    ConfigFetchResult fetchResult = (ConfigFetchResult) obj;
    int[] table = com.google.firebase.remoteconfig.internal.a_2.k;
    return Tasks.forResult(response);
  }
}
