// Stand-in for the Facebook SDK's obfuscated app id and token pair (short name a_2): the key that queued app events are kept under.
package com.facebook.appevents;

public class a_2 {
}
