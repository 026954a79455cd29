// Stand-in for Google Sign-In's GoogleSignIn (sign-in is not rebuilt): no account unless a test sets one; else sign-in ends cancelled.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** The status code of a sign-in that the user cancelled. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount deviceAccount;
    static GoogleSignInAccount signedIn;

    private GoogleSignIn() {}

    /** For tests only: the account the sign-in screen gives, signed in at once (null: none). */
    public static void setTestAccount(GoogleSignInAccount account) {
        deviceAccount = account;
        signedIn = account;
    }

    /**
     * The options are ignored here; the library's client applies them.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    /**
     * Only a null check reads the intent; the library takes the account from the intent's result.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || deviceAccount == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        signedIn = deviceAccount;
        return Tasks.forResult(deviceAccount);
    }
}
