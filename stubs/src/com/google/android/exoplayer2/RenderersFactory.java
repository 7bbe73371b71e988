// Stand-in for ExoPlayer's RenderersFactory (ExoPlayer is not served): the platform's player renders itself, so there is nothing to make.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
