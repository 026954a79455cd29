// Stand-in for the Facebook SDK's graph request: no Graph API here, so every request answers with no body.
package com.facebook;

import android.os.Bundle;

import sdk.ApiResponse;
import sdk.HttpMethod;

public class GraphRequest {
    public static String j;
    public final String path;
    public final Bundle parameters;
    public final HttpMethod method;

    /**
     * Drops token and callback, which Facebook's GraphRequest keeps for sending.
     */
    public GraphRequest(Object token, String path, Bundle parameters, HttpMethod method, Object callback, int flags) {
        this.path = path;
        this.parameters = parameters;
        this.method = method;
    }

    public ApiResponse c() {
        return new ApiResponse(null);
    }
}
