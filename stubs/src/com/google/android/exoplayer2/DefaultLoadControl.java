// Stand-in for ExoPlayer's DefaultLoadControl (ExoPlayer is not served): the platform's player decides how much it buffers.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
