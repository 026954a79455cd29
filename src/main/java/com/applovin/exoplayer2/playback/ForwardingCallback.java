/*
 * One adapter object serves several callback interfaces. Each implementation casts the single
 * owner field to a different type and forwards the call to it. The owner must match whichever
 * interface the instance is registered under; any other method would fail with ClassCastException.
 * Only onActivityResult does its own work: it scans a map of Boolean results and, if any is false,
 * shows a camera-permission failure dialog with a default retry action.
 */
package com.applovin.exoplayer2.playback;

import android.view.Display;

import androidx.activity.result.ActivityResultCallback;

import app.base.BaseActivity;
import callbacks.DefaultRetryAction;
import com.applovin.exoplayer2.playback.m_2;
import com.briroza.kenalan.Activities.SignUpActivity;
import com.briroza.kenalan.Models.ResponseModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.my.target.a6_2;
import com.my.target.l_2;
import com.my.target.nativeads.NativeAd;

import kotlin.jvm.internal.Intrinsics;
import ze.h_2;

import java.util.Map;
import java.util.Set;

public final class ForwardingCallback implements m_2.b_2.a_2, ActivityResultCallback, ListenerSet.Event, l_2.b_2, h_2.a_2 {
    public final Object owner;

    public ForwardingCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void a(com.my.target.o adRequest, String error) {
        NativeAd.a((NativeAd) owner, (a6_2) adRequest, error);
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) owner, (AnalyticsListener) listener);
    }

    @Override
    public final void onActivityResult(Object result) {
        BaseActivity activity = (SignUpActivity) this.owner;
        Map map = (Map) result;
        int i = SignUpActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(map, "listPermission");
        int allGranted = 1;
        // An empty map leaves allGranted at 1, so no dialog appears, and a null value throws on
        // unboxing. Example: entries true and false set allGranted to 0, and the dialog is shown
        // once.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!(Boolean) entry.getValue()) {
                allGranted = 0;
            }
        }
        if (allGranted == 0) {
            ResponseModel model = new ResponseModel(0);
            model.setCameraPermissionFailure(activity);
            activity.showResponseDialog(model, DefaultRetryAction.INSTANCE);
        }
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) owner, display);
    }
}
