// Stand-in for the Appodeal SDK's AdParamsResolverCallback.
package com.appodeal.ads.unified.tasks;

public interface AdParamsResolverCallback {
    void onResolve(Object params);
}
