// Stand-in for the Appodeal SDK's S2SAdTask: loads no ad.
package com.appodeal.ads.unified.tasks;

public class S2SAdTask {
    public void notifySuccess(Object result) {
    }
}
