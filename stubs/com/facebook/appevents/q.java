// Stand-in for the Facebook SDK's obfuscated flush reason (short name q): only the reason the app dispatchers name.
package com.facebook.appevents;

public enum q {
    EVENT_THRESHOLD
}
