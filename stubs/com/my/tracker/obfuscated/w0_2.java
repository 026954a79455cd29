// Stand-in for a myTracker SDK internal (com.my.tracker.obfuscated.w0_2): tracks nothing.
package com.my.tracker.obfuscated;

public class w0_2 {
}
