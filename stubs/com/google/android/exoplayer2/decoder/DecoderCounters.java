// Stand-in for ExoPlayer's DecoderCounters (not served by Maven Central): a type that the event dispatcher passes on; it holds nothing.
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
