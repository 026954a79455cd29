// Stand-in for the Branch SDK's Branch: reaches no Branch server; a session reads its referring parameters from the opening link.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    /** The host of the links this stand-in makes and reads. */
    public static final String LINK_HOST = "branch.link.example";

    private static Branch instance;
    private static boolean logging;

    private final Context context;
    private JSONObject latestReferringParams = new JSONObject();

    private Branch(Context context) { this.context = context; }

    public static void enableLogging() { logging = true; }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) instance = new Branch(context.getApplicationContext());
        return instance;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) { return new InitSessionBuilder(activity); }

    public JSONObject getLatestReferringParams() { return latestReferringParams; }

    /** Ends the user's session: the referring parameters of the session are forgotten. */
    public void logout() { latestReferringParams = new JSONObject(); }

    static void log(String message) {
        if (logging) Log.i("BranchSDK", message);
    }

    /** The referring parameters of a link: its query, marked as a clicked Branch link when it is one. */
    static JSONObject paramsOf(Uri uri) throws JSONException {
        JSONObject params = new JSONObject();
        boolean branchLink = uri != null && LINK_HOST.equals(uri.getHost());
        params.put("+clicked_branch_link", branchLink);
        if (branchLink) {
            for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }

    public static class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri uri;

        private InitSessionBuilder(Activity activity) { this.activity = activity; }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) { this.callback = callback; return this; }

        public InitSessionBuilder withData(Uri uri) { this.uri = uri; return this; }

        /** Starts the session from the given link, else from the link that opened the activity. */
        public void init() {
            Branch branch = getAutoInstance(activity);
            Intent intent = activity.getIntent();
            Uri link = uri != null ? uri : (intent != null ? intent.getData() : null);
            JSONObject params = null;
            BranchError error = null;
            try {
                // The parameters come from the link's own query, not from a Branch server as in
                // the SDK; a link on another host, or no link, gives only +clicked_branch_link set
                // to false.
                params = paramsOf(link);
                branch.latestReferringParams = params;
            } catch (JSONException e) {
                error = new BranchError("Trouble reading the link: " + e.getMessage(), BranchError.ERR_BRANCH_INIT_FAILED);
            }
            log("Session started from " + link);
            JSONObject referringParams = params;
            BranchError initError = error;
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(referringParams, initError));
            }
        }

        /** Starts the session again, for an activity that was given a new intent. */
        public void reInit() { init(); }
    }
}
