// Stand-in for ExoPlayer's player (ExoPlayer is not served): plays the media source's URI through the platform's MediaPlayer and reports its states, size and errors to the listeners.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Surface;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Built on the main thread: the MediaPlayer's callbacks, and so the listeners, come on the main looper. */
final class MediaPlayerExoPlayer implements ExoPlayer, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnVideoSizeChangedListener {
    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private Surface surface;
    private float volume = 1f;
    private int repeatMode = REPEAT_MODE_OFF;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f);
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean prepared;
    private long pendingSeekPosition;
    private int bufferedPercentage;

    MediaPlayerExoPlayer(Context context) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    @Override
    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    /** No analytics are collected. */
    @Override
    public void addAnalyticsListener(AnalyticsListener listener) {
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    /** Loads the media source afresh: buffering until the platform's player is prepared, then ready. */
    @Override
    public void prepare() {
        if (mediaSource == null) {
            return;
        }
        mediaPlayer.reset();
        prepared = false;
        bufferedPercentage = 0;
        try {
            mediaPlayer.setDataSource(context, mediaSource.getMediaItem().uri, mediaSource.getRequestHeaders());
        } catch (Exception e) {
            fail("cannot open " + mediaSource.getMediaItem().uri, e);
            return;
        }
        mediaPlayer.setSurface(surface);
        mediaPlayer.setVolume(volume, volume);
        // Any repeat mode but off loops the single item, so REPEAT_MODE_ONE and REPEAT_MODE_ALL
        // act alike in this stub, while ExoPlayer tells them apart across a playlist.
        mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        setState(STATE_BUFFERING);
        mediaPlayer.prepareAsync();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (pendingSeekPosition > 0) {
            mediaPlayer.seekTo((int) pendingSeekPosition);
            pendingSeekPosition = 0;
        }
        if (playWhenReady) {
            play();
        }
        setState(STATE_READY);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (!prepared) {
            return;
        }
        if (!playWhenReady) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } else if (playbackState != STATE_ENDED && !mediaPlayer.isPlaying()) {
            play();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    /** Before the media is prepared the position is kept for later; after, buffering until the seek is done. */
    @Override
    public void seekTo(long positionMs) {
        if (!prepared) {
            pendingSeekPosition = positionMs;
            return;
        }
        mediaPlayer.seekTo((int) positionMs);
        setState(STATE_BUFFERING);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (playbackState != STATE_BUFFERING) {
            return;
        }
        if (playWhenReady && !mediaPlayer.isPlaying()) {
            play();
        }
        setState(STATE_READY);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setState(STATE_ENDED);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        fail("MediaPlayer error " + what + ", " + extra, null);
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferedPercentage = percent;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // This stub always reports 0 unapplied rotation degrees, since the platform player's size
        // callback gives only width and height; ExoPlayer can report a nonzero rotation that its
        // renderer leaves unapplied.
        VideoSize videoSize = new VideoSize(width, height, 0);
        for (Player.Listener listener : listeners) {
            listener.onVideoSizeChanged(videoSize);
        }
    }

    /** The media stays set: prepare() loads it again. */
    @Override
    public void stop() {
        mediaPlayer.reset();
        prepared = false;
        setState(STATE_IDLE);
    }

    @Override
    public void clearMediaItems() {
        stop();
        mediaSource = null;
    }

    @Override
    public void release() {
        listeners.clear();
        prepared = false;
        mediaPlayer.release();
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : pendingSeekPosition;
    }

    @Override
    public long getDuration() {
        // This stub gives 0 until the media is prepared, unlike ExoPlayer, which gives
        // C.TIME_UNSET while the duration is unknown.
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    @Override
    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters;
        if (prepared && mediaPlayer.isPlaying()) {
            applySpeed();
        }
    }

    private void play() {
        mediaPlayer.start();
        if (playbackParameters.speed != 1f) {
            applySpeed();
        }
    }

    /** The platform's player takes a speed from Android 6; on a playing player it keeps playing at that speed. */
    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(playbackParameters.speed));
        }
    }

    private void setState(int state) {
        if (state == playbackState) {
            return;
        }
        playbackState = state;
        for (Player.Listener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
    }

    private void fail(String message, Throwable cause) {
        prepared = false;
        setState(STATE_IDLE);
        PlaybackException error = new PlaybackException(message, cause);
        for (Player.Listener listener : listeners) {
            listener.onPlayerError(error);
        }
    }
}
