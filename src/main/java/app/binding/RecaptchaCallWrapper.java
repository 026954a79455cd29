/*
 * Turns a finished Task into a call on a TokenRequester. then() passes the task's String result to
 * requestWithToken and returns what that call returns, and get() hands back the stored requester.
 */
package app.binding;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import supplier.ValueSupplier;
import recaptcha.TokenRequester;

public final class RecaptchaCallWrapper implements Continuation, ValueSupplier {
    public Object tokenRequester;

    public RecaptchaCallWrapper(Object tokenRequester) {
        this.tokenRequester = tokenRequester;
    }

    @Override
    public Object get(){
        return tokenRequester;
    }

    @Override
    public Object then(Task task){
        final TokenRequester requester = (TokenRequester) tokenRequester;
        // On failure the error is logged and the request still goes ahead with the constant
        // "NO_RECAPTCHA". A failed task with no exception makes checkNotNull throw first.
        if (!task.isSuccessful()) {
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(task.getException()).getMessage() + "\n\n Failing open with a fake token.");
            return requester.requestWithToken("NO_RECAPTCHA");
        }
        return requester.requestWithToken((String) task.getResult());
    }

    /**
     * Leaves tokenRequester null, so then() throws until it is set.
     */
    public RecaptchaCallWrapper() {}
}
