// Stand-in for the Facebook SDK's obfuscated app event type that TaskRunnable kind 3 passes on (the app never posts kind 3).
package com.facebook.appevents;

public class d_2 {
}
