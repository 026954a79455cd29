/*
 * Adapts one stored object to four interfaces, each method casting target to its own type. The
 * continuation copies a finished task's outcome into a TaskCompletionSource, while the other
 * methods forward to static helpers that take the target.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.Context;

import com.applovin.exoplayer2.callbacks.a_2;
import com.applovin.exoplayer2.callbacks.b_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.my.target.b4_2;
import com.my.target.d_2;

import executors.TaskExecutors;

import java.util.concurrent.ExecutorService;

public final class CallbackWrapper12 implements com.applovin.exoplayer2.l.p_2.a_2, com.criteo.publisher.s_2.a_2, Continuation,
        d_2.a_2 {

    public final Object target;

    public CallbackWrapper12(Object obj) {
        this.target = obj;
    }

    @Override // com.criteo.publisher.s_2.a_2
    public final Object a() {
        return com.criteo.publisher.s_2.I1((com.criteo.publisher.s_2) this.target);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.P((b_2.a_2) this.target, (b_2) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = TaskExecutors.executor;
        // A successful task passes its result on; trySetResult means a source that was already
        // completed ignores the call instead of throwing.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }
        // An unsuccessful task with no exception, such as a canceled one, leaves the source
        // untouched, so anything waiting on it stays pending.
        if (task.getException() == null) {
            return null;
        }
        taskCompletionSource.trySetException(task.getException());
        // Every branch returns null; the outcome travels through the completion source, not
        // through this continuation's own result.
        return null;
    }

    @Override // com.my.target.d_2.a_2
    public final void a(Context context) {
        b4_2.a((b4_2) this.target, context);
    }
}
