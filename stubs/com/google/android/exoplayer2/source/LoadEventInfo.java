// Stand-in for ExoPlayer's LoadEventInfo (not served by Maven Central): a type that the event dispatcher passes on; it holds nothing.
package com.google.android.exoplayer2.source;

public final class LoadEventInfo {
}
