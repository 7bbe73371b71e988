// Stand-in for ExoPlayer's MappingTrackSelector (ExoPlayer is not served): the platform's player selects its tracks itself.
package com.google.android.exoplayer2.trackselection;

public abstract class MappingTrackSelector extends TrackSelector {
}
