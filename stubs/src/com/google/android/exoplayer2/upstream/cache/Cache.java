// Stand-in for ExoPlayer's Cache (ExoPlayer is not served): the stand-in player streams and caches nothing.
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
}
