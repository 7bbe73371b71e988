// Stand-in for ExoPlayer's CacheEvictor (ExoPlayer is not served): the stand-in player caches nothing to evict.
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
}
