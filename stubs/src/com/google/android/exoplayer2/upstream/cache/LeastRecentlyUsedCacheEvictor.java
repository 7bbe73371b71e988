// Stand-in for ExoPlayer's LeastRecentlyUsedCacheEvictor (ExoPlayer is not served): the stand-in player caches nothing to evict.
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {
    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
    }
}
