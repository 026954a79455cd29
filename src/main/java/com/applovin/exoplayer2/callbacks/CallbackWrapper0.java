/*
 * Adapts one stored object to several callback interfaces; each method casts the same target to
 * the type its interface needs, then forwards to it or does a small task. The methods share only
 * that target, so the caller decides which interface the instance serves. A method whose cast does
 * not match the stored object throws ClassCastException. The work done here covers scheduling
 * uploads, returning a list, looking up a variable's value and handling a permission result.
 */
package com.applovin.exoplayer2.callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.base.BaseActivity;
import app.callbacks.NoOpVoidAction;
import app.enums.Permissions;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.briroza.kenalan.Activities.VerifyIdentityActivity;
import com.briroza.kenalan.Models.ResponseModel;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.l_2;
import com.my.target.o;
import com.my.target.r2_2;

import compat.PermissionCompat;

import evaluation.ExpressionEvaluator;

import expressions.VariableProvider;

import lists.ListSource;

import kotlin.jvm.internal.Intrinsics;

import sync.LockGuard;

import transport.UploadContext;

import upload.EventUploader;

import variables.Variable;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CallbackWrapper0 implements com.applovin.exoplayer2.l.p_2.a_2, ActivityResultCallback, LockGuard.Section,
        l_2.b_2, com.my.tracker.obfuscated.m_2.b_2, VariableProvider, ListSource.Provider {

    /**
     * Set once in the constructor and never type-checked until a method casts it, so a mismatch
     * shows up only at call time.
     */
    public final Object target;

    public CallbackWrapper0(Object obj) {
        this.target = obj;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.c0((b_2.a_2) this.target, (b_2) obj);
    }

    @Override // sync.LockGuard.Section
    public final Object execute() {
        // Each active upload context is passed to the scheduler with the argument 1, and an empty
        // set schedules nothing. The section returns null because it yields no value.
        EventUploader uploader = (EventUploader) this.target;
        for (UploadContext context : uploader.store.activeContexts()) {
            uploader.scheduler.schedule(context, 1);
        }
        return null;
    }

    @Override // com.my.target.l_2.b_2
    public final void a(o obj, String str) {
        InstreamAudioAd.a((InstreamAudioAd) this.target, (r2_2) obj, str);
    }

    @Override // com.my.tracker.obfuscated.m_2.b_2
    public final void a(List list) {
        ((com.my.tracker.obfuscated.q0_2) this.target).b(list);
    }

    @Override // lists.ListSource.Provider
    public final List getList() {
        List list = (List) this.target;
        // Throws at once if the wrapped list is null, so getList never hands back null.
        Intrinsics.checkNotNullParameter(list, "$list");
        return list;
    }

    @Override // expressions.VariableProvider
    public final Object get(String variableName) {
        Object value;
        ExpressionEvaluator evaluator = (ExpressionEvaluator) this.target;
        Intrinsics.checkNotNullParameter(evaluator, "this$0");
        Intrinsics.checkNotNullParameter(variableName, "variableName");
        // An unknown name yields null instead of an exception.
        Variable variable = evaluator.variables.getVariable(variableName);
        if (variable == null) {
            value = null;
        } else {
            value = variable.getValue();
        }
        return value;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        BaseActivity baseActivity = (VerifyIdentityActivity) this.target;
        Map map = (Map) result;
        int defaultIndex = VerifyIdentityActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(map, "listPermission");
        // Starts as granted, and any entry mapped to false clears it; the loop does not stop
        // early, which leaves the result the same. An empty map stays granted. For example,
        // {camera: true, storage: false} ends false and shows the dialog. A null value would throw
        // NullPointerException on unboxing.
        boolean isGranted = true;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!(Boolean) entry.getValue()) {
                isGranted = false;
            }
        }
        // On a denial the activity shows a camera-permission failure built from a fresh
        // ResponseModel(0) with a no-op action, and returns before any request.
        if (!isGranted) {
            ResponseModel verifyIdentityImageIDResponseModel = new ResponseModel(0);
            verifyIdentityImageIDResponseModel.setCameraPermissionFailure(baseActivity);
            baseActivity.showResponseDialog(verifyIdentityImageIDResponseModel, NoOpVoidAction.INSTANCE);
            return;
        }
        // Reached only when every entry was granted; it then asks PermissionCompat for the
        // identity-verification permission set under request code 102.
        PermissionCompat.requestPermissions(baseActivity, Permissions.IDENTITY_VERIFICATION, 102);
    }
}
