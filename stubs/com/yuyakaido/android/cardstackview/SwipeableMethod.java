// Stand-in for card-stack-view's SwipeableMethod: whether swipes come from code, from the finger, or both.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None;

    boolean canSwipeAutomatically() { return this == AutomaticAndManual || this == Automatic; }

    boolean canSwipeManually() { return this == AutomaticAndManual || this == Manual; }
}
