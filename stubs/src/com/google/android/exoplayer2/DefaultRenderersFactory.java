// Stand-in for ExoPlayer's DefaultRenderersFactory (ExoPlayer is not served): the platform's player renders itself.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
