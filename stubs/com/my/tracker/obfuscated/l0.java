// Stand-in for a myTracker SDK internal (com.my.tracker.obfuscated.l0): tracks nothing.
package com.my.tracker.obfuscated;

public class l0 {
}
