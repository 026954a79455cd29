// Stand-in for ExoPlayer's PlaybackParameters (not served by Maven Central): a type that the event dispatcher passes on; it holds nothing.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
