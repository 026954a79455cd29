// Stand-in for a myTarget SDK internal (an ad result handler): does nothing, as no ad is loaded.
package com.my.target;

public class AdResultHandler {
    public static void handleResult(AdResultHandler handler, AdRequest2 response, String error) {
    }
}
