// Stand-in for ExoPlayer's HttpDataSource (ExoPlayer is not served): the factory's request headers.
package com.google.android.exoplayer2.upstream;

import java.util.Map;

public interface HttpDataSource extends DataSource {

    interface Factory extends DataSource.Factory {
        Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties);
    }
}
