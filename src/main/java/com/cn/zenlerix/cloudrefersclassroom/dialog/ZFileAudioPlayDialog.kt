/*
 * Plays one audio file, whose path is passed in the arguments, inside a centred dialog with play
 * and pause buttons, a seek bar and a chronometer. preparePlayer builds a MediaPlayer and prepares
 * it asynchronously. Once it is prepared, playback starts and the dialog posts itself as a
 * Runnable every 100 ms, and AudioHandler turns each tick into a seek bar update. The seek bar and
 * the chronometer both count milliseconds, so seeking or resuming re-bases the chronometer from
 * the seek bar's progress. Completion or dismissal releases the player, and a null player ends the
 * polling loop.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogZfileAudioPlayBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.file.ZFileManageDialog
import com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.TimeFormatUtils
import utils.AppUtils
import java.lang.ref.WeakReference

class ZFileAudioPlayDialog : ZFileManageDialog(), SeekBar.OnSeekBarChangeListener, Runnable {

    //获取viewBinding
    private val mViewBinding: DialogZfileAudioPlayBinding by viewBinding(CreateMethod.INFLATE)

    // Playback states
    private var playingState = 0
    /**
     * playState holds one of these codes: playing 0, paused 1 or idle -1, where idle covers the
     * time before playback first starts and after the player is released.
     */
    private val pauseState = 1
    private val idleState: Int = -1

    private var mediaPlayer: MediaPlayer? = null;
    private var playState: Int = idleState
    private var handler: AudioHandler? = null
    private var baseTime: Long = 0
    private var startTime: Long = 0
    private var pausedAt: Long = 0


    companion object {
        /**
         * 初始化Fragment
         */
        fun newInstance(filePath: String): ZFileAudioPlayDialog {
            val dialog = ZFileAudioPlayDialog()
            val bundle = Bundle()
            bundle.putString("filePath", filePath)
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun preparePlayer() {
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setDataSource(arguments?.getString("filePath"))
        mediaPlayer?.prepareAsync()
        mediaPlayer?.setOnPreparedListener {
            // The duration is in milliseconds, so the seek bar's progress and currentPosition
            // share one unit, and the text divides by 1000 to get seconds.
            mViewBinding.seekBar.max = it.duration
            handler?.post(this)
            mViewBinding.durationText.text = TimeFormatUtils.formatSeconds(it.duration / 1000)
            startTime = SystemClock.elapsedRealtime()
            pausedAt = 0
            mViewBinding.chronometer.base = startTime
            mViewBinding.chronometer.start()
            startPlayback()
        }
        mediaPlayer?.setOnCompletionListener {
            // Releasing sets mediaPlayer to null, which stops the next run tick from reposting,
            // and returns playState to idle so that the play button prepares a fresh player.
            releasePlayer()
            mViewBinding.seekBar.progress = 0
            mViewBinding.chronometer.base = SystemClock.elapsedRealtime()
            // Setting the base to now, then starting and stopping the chronometer, redraws it at
            // zero and leaves it halted.
            mViewBinding.chronometer.start()
            mViewBinding.chronometer.stop()
        }
    }

    private fun startPlayback() {
        mediaPlayer?.start()
        playState = playingState
        mViewBinding.playButton.visibility = View.GONE
        mViewBinding.pauseButton.visibility = View.VISIBLE
        mViewBinding.seekBar.isEnabled = true
    }

    private fun releasePlayer() {
        mViewBinding.playButton.visibility = View.VISIBLE
        mViewBinding.pauseButton.visibility = View.GONE
        mediaPlayer?.release()
        mediaPlayer = null
        playState = idleState
        mViewBinding.seekBar.isEnabled = false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        handler = AudioHandler(this)
        preparePlayer()
        mViewBinding.playButton.setOnClickListener {
            // Resuming keeps the existing player and re-bases the chronometer on the seek bar:
            // with progress at 30000 ms the base becomes now minus 30000, so the clock shows
            // 00:30.
            if (playState == pauseState) {
                startPlayback()
                startTime = SystemClock.elapsedRealtime()
                baseTime = startTime - mViewBinding.seekBar.progress
                mViewBinding.chronometer.base = baseTime
                mViewBinding.chronometer.start()
            } else {
                // From idle a new player is built, so playback restarts from the beginning.
                preparePlayer()
            }
        }
        mViewBinding.pauseButton.setOnClickListener {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
                playState = pauseState
                mViewBinding.chronometer.stop()
                pausedAt = SystemClock.elapsedRealtime()
                mViewBinding.playButton.visibility = View.VISIBLE
                mViewBinding.pauseButton.visibility = View.GONE
                mViewBinding.seekBar.isEnabled = false
            }
        }
        mViewBinding.seekBar.setOnSeekBarChangeListener(this)
        // Shows the part of the path after the last slash, so "/music/a.mp3" gives "a.mp3". With
        // no slash, lastIndexOf returns -1, the start becomes 0 and the whole path is shown.
        mViewBinding.nameText.text = arguments?.getString("filePath")
            ?.substring(
                arguments?.getString("filePath")?.lastIndexOf("/")?.plus(1)!!,
                arguments?.getString("filePath")!!.length
            )
    }

    override fun createView(): LinearLayout {
        return mViewBinding.root
    }

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        // 这里使用自己写的样式
        val zFileSelectDialog = Dialog(requireContext(), R.style.ZFile_Common_Dialog)
        zFileSelectDialog.window?.setGravity(Gravity.CENTER)
        return zFileSelectDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        playState = idleState
        // Clearing the queued ticks and messages, then dropping the handler, stops seek bar
        // updates from arriving after the dialog is gone.
        handler?.removeMessages(0)
        handler?.removeCallbacks(this)
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only drags by the user seek. Progress set by AudioHandler reports fromUser as false, so
        // polling does not feed back into seekTo.
        if (fromUser && mediaPlayer != null) {
            mediaPlayer?.seekTo(progress)
            startTime = SystemClock.elapsedRealtime()
            baseTime = startTime - seekBar.progress
            mViewBinding.chronometer.base = baseTime
            mViewBinding.chronometer.start()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}


    override fun onStart() {
        super.onStart()
        AppUtils.workDir(this)
    }

    /**
     * Must be created on a thread that has a Looper, since myLooper is asserted non-null. The weak
     * reference lets the dialog be collected while messages are still queued.
     */
    class AudioHandler(dialog: ZFileAudioPlayDialog) : Handler(Looper.myLooper()!!) {
        private val dialogRef by lazy { WeakReference(dialog) }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val seekBar = dialogRef.get()?.mViewBinding?.seekBar
            if (null != seekBar) {
                // Falls back to 0 when the dialog or its player is gone.
                seekBar.progress = dialogRef.get()?.mediaPlayer?.currentPosition ?: 0
            }
        }
    }

    override fun run() {
        if (mediaPlayer != null) {
            handler?.sendEmptyMessage(0)
            handler?.postDelayed(this, 100)
        }
    }
}
