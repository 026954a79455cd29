/*
 * Wraps one target object for three interfaces plus a variable-observation method. observe treats
 * target as a VariableController. It either calls the observer right away with the existing
 * variable, or parks it under the name in the controller's pendingObservers map and returns an
 * ObserverDisposable built from that list and observer.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.appodeal.ads.unified.tasks.AdParamsResolverCallback;
import com.appodeal.ads.unified.tasks.S2SAdTask;

import controllers.ObserverDisposable;
import controllers.VariableController;

import disposables.Disposable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import variables.Variable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class CallbackWrapper14 implements com.applovin.exoplayer2.l.p_2.a_2, AdParamsResolverCallback,
        com.criteo.publisher.s_2.a_2 {

    public final Object target;

    public CallbackWrapper14(Object obj) {
        this.target = obj;
    }

    @Override // com.criteo.publisher.s_2.a_2
    public final Object a() {
        return com.criteo.publisher.s_2.f((com.criteo.publisher.s_2) this.target);
    }

    // Notifies the observer at once when the variable exists, otherwise queues it until the variable is declared.
    public final Disposable observe(String str, Function1 function1) {
        VariableController controller = (VariableController) this.target;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(str, "name");
        Variable variable = controller.getVariable(str);
        // Observers for a name with no variable share one list per name, created on first use.
        // Adding the same function twice stores it twice.
        if (variable == null) {
            LinkedHashMap map = controller.pendingObservers;
            Object observers = map.get(str);
            if (observers == null) {
                observers = new ArrayList<>();
                map.put(str, observers);
            }
            List list = (List) observers;
            list.add(function1);
            // The disposable receives the very list the observer was just added to. The cast to
            // Lambda throws ClassCastException for an observer that is not a Kotlin lambda.
            return new ObserverDisposable(list, (Lambda) function1, 0);
        }
        // The observer runs synchronously before return, and Disposable.NOOP is returned because
        // nothing was registered.
        function1.invoke(variable);
        return Disposable.NOOP;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.m((b_2.a_2) this.target, (b_2) obj);
    }

    @Override // com.appodeal.ads.unified.tasks.AdParamsResolverCallback
    public final void onResolve(Object obj) {
        ((S2SAdTask) this.target).notifySuccess(obj);
    }
}
