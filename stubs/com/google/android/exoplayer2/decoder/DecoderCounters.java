// Stand-in for ExoPlayer's DecoderCounters (not served by Maven Central): the decoder counts handed to a video listener; it holds nothing.
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
