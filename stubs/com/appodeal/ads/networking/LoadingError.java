// Stand-in for the Appodeal SDK's LoadingError.
package com.appodeal.ads.networking;

public enum LoadingError {
    InternalError
}
