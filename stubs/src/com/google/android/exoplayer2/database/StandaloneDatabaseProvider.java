// Stand-in for ExoPlayer's StandaloneDatabaseProvider (ExoPlayer is not served): the stand-in keeps no cache index.
package com.google.android.exoplayer2.database;

import android.content.Context;

public class StandaloneDatabaseProvider implements DatabaseProvider {
    public StandaloneDatabaseProvider(Context context) {
    }
}
