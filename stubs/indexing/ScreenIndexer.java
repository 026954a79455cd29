// Stand-in for the Facebook SDK's codeless view indexer: keeps its timer and the last digest sent; no index request leaves the device.
package indexing;

import com.facebook.AccessToken;

import java.util.Timer;

public final class ScreenIndexer {
    public static final String TAG = "ScreenIndexer";
    public Timer indexingTimer;
    public String previousDigest;

    public void sendIndexRequest(String request, String digest) {
        previousDigest = digest;
    }

    public static final class Requests {
        public static String buildIndexRequest(String tree, AccessToken token, String applicationId) {
            // Token and application id are ignored and the tree comes back as is; the SDK builds a
            // Graph API request from them.
            return tree;
        }
    }
}
