// Stand-in for ExoPlayer's DatabaseProvider (ExoPlayer is not served): the stand-in keeps no cache index.
package com.google.android.exoplayer2.database;

public interface DatabaseProvider {
}
