// Stand-in for the Facebook SDK's app event queue under its short name (com.facebook.appevents.i_2): only its class is named, as the crash-shield key.
package com.facebook.appevents;

public final class i_2 {
}
