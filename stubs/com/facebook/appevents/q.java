// Stand-in for the Facebook SDK's obfuscated reason for an app event flush (no registry serves it): only the type that app dispatchers cast to.
package com.facebook.appevents;

public enum q {
}
