/*
 * Plays songs from a PlayList through one MediaPlayer and reports state to optional listener
 * lambdas. play() either resumes a paused player, or resets it, loads the current song's path and
 * prepares it asynchronously. onPrepared then starts playback, records the real duration on the
 * song and begins a once-per-second progress loop on the constructing thread's Handler. On
 * completion, the play mode decides whether to replay, advance or stop. After release() the player
 * and list are null, so calls made through ?. do nothing and isPlaying reads false.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.player

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.cn.zenlerix.cloudrefersclassroom.bean.Song
import java.io.IOException

class AudioPlayer : MediaPlayer.OnCompletionListener {


    /**
     * Callback to get the newly-started song.
     */
    private var onSongStart: ((song: Song) -> Unit)? = null

    /**
     * Callback to get the new item that is played.
     */
    private var onSongChange: ((song: Song) -> Unit)? = null

    /**
     * Callback to get the ending song.
     */
    private var onSongEnd: ((song: Song) -> Unit)? = null

    /**
     * Receives true when playback starts or resumes, and false on pause or a failed load.
     */
    private var onPlayStateChanged: ((isPlaying: Boolean) -> Unit)? = null
    /**
     * Receives the current song's percentage, in 0..100, once per second while playing.
     */
    private var onProgress: ((progress:Int) -> Unit)? = null

    private var mediaPlayer: MediaPlayer? = MediaPlayer()
    private var playList: PlayList? = PlayList()

    init {
        // This registration routes each end of track to onCompletion.
        mediaPlayer?.setOnCompletionListener(this)
    }

    /**
     * True only between pause() and the next play() or playSong(). It lets play() resume the
     * loaded track with start() instead of reloading it.
     */
    private var paused = false

    val currentSong: Song?
        get() = playList?.currentSong

    val currentPosition : Int
        get() = mediaPlayer?.currentPosition ?: 0

    /**
     * The constructing thread must have a Looper or !! throws; progress ticks run on that thread.
     */
    private val handler = Handler(Looper.myLooper()!!)

    private val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            if (isPlaying) {
                // Example: position 45000 ms in a 180000 ms song gives 25.
                val progress = (100f * (currentPosition.toFloat() / currentSong!!.duration)).toInt()
                // A value outside 0..100 ends the loop, since the next tick is posted only here.
                if (progress in 0..100) {
                    onProgress?.invoke(progress)
                    handler.postDelayed(this, 1000)
                }
            }
        }
    }

    val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying == true


    fun toPosition(progress: Int): Int {
        // Converts a 0..100 percentage to milliseconds: 50 of 180000 gives 90000, and with no
        // current song the result is 0.
        return  ((currentSong?.duration ?: 0) * (progress / 100.toFloat())).toInt()
    }

    fun setOnPlayStateListener(init: (isPlaying: Boolean) -> Unit): AudioPlayer {
        this.onPlayStateChanged = init
        return this
    }

    fun setOnProgressListener(init:(progress: Int) -> Unit) :  AudioPlayer{
        this.onProgress = init
        return this
    }

    /**
     * Returns false and changes nothing unless something is playing.
     */
    fun pause(): Boolean {
        return when {
            isPlaying -> {
                mediaPlayer?.pause()
                paused = true
                onPlayStateChanged?.invoke(false)
                stopProgressUpdates()
                true
            } else -> false
        }
    }

    fun stopProgressUpdates() {
        handler.removeCallbacks(progressUpdater)
    }

    /**
     * A true result means loading has started, not that sound is playing. The result is false for
     * an empty list or when setDataSource throws IOException.
     */
    fun play(): Boolean {
        when {
            paused -> {
                paused = false
                mediaPlayer?.start()
                onPlayStateChanged?.invoke(true)
                startProgressUpdates()
                return true
            }
            // ensureStarted selects index 0 when no song is current yet.
            playList?.ensureStarted() == true -> {
                val playingSong = playList?.currentSong
                try {
                    mediaPlayer?.reset()
                    mediaPlayer?.setDataSource(playingSong?.path)
                    mediaPlayer?.prepareAsync()
                    mediaPlayer?.setOnPreparedListener { player ->
                        onPrepared(player)
                    }
                } catch (e: IOException) {
                    onPlayStateChanged?.invoke(false)
                    stopProgressUpdates()
                    return false
                }
                return true
            }
            else -> return false
        }
    }


    /**
     * Replaces the list's contents with just this song and clears any paused state before loading.
     */
    fun playSong(song: Song?): Boolean {
        when {
            song == null -> return false
            else -> {
                paused = false
                playList?.getSongs()?.clear()
                playList?.getSongs()?.add(song)
                return play()
            }
        }
    }

    private fun onPrepared(player: MediaPlayer) {
        player.start()
        val song = playList?.currentSong
        if(song != null){
            // Stores the decoded duration in ms, which the progress ticks and toPosition divide
            // by.
            song.duration = player.duration
        }
        onPlayStateChanged?.invoke(true)
        startProgressUpdates()
    }


    /**
     * Releases any resources to avoid memory leaks.
     */
    fun release() {
        // Drops the list, listeners and player. No method recreates them, so the instance cannot
        // play after this.
        playList = null
        onSongEnd = null
        onSongStart = null
        onSongChange = null
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        onProgress = null
        onPlayStateChanged = null
    }

    override fun onCompletion(player: MediaPlayer?) {
        var song: Song? = null
        // In LIST mode playback stops after the last index, for example index 4 of 5 songs.
        val listEnded = playList != null
                && playList!!.playMode === PlayMode.LIST
                && playList!!.currentIndex == playList!!.totalCount - 1
        when {
            (listEnded) -> null
            // SINGLE replays the same index, because play() reloads currentSong.
            playList?.playMode === PlayMode.SINGLE -> {
                song = playList?.currentSong
                play()
            }
            // Other modes advance via next(). Here hasNext(true) is false only for an empty list,
            // since the end of a LIST was handled above.
            playList?.hasNext(true) == true -> {
                song = playList?.next()
                play()
            }
            else -> null
        }
        onSongEnd?.invoke(song ?: Song())
    }

    fun seekTo(position: Int): Boolean {
        when {
            // Returns false when the list is empty or no song is current.
            playList?.getSongs() == null || playList?.getSongs()!!.isEmpty() -> return false
            else -> {
                val playingSong = playList?.currentSong
                when {
                    playingSong != null -> {
                        when {
                            // Seeking at or past the end, such as 180000 on a 180000 ms song, is
                            // handled as completion.
                            playingSong.duration <= position -> onCompletion(mediaPlayer)
                            else -> mediaPlayer?.seekTo(position)
                        }
                        return true
                    }
                    else -> return false
                }
            }
        }
    }

    fun setPlayMode(mode: PlayMode?) {
        // With a null mode, completion replays the current song, because next() then keeps the
        // same index.
        playList?.playMode = mode
    }

    fun startProgressUpdates() {
        // Removing first keeps at most one pending tick, so repeated calls do not speed up the
        // loop.
        handler.removeCallbacks(progressUpdater)
        handler.post(progressUpdater)
    }
}
