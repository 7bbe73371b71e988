// Stand-in for ExoPlayer's SimpleCache (ExoPlayer is not served): the stand-in player streams and caches nothing.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

public final class SimpleCache implements Cache {
    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
    }
}
