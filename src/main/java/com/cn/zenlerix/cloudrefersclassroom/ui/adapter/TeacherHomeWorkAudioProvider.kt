/*
 * Renders one audio attachment row of a homework submission list and passes its user actions
 * outward through three optional callbacks. On each bind, convert reads the row's FilesEntity to
 * set the play or loading state, elapsed time, duration and download state. It then wires the
 * download icon, the pause button and the slider. Download and pause taps go out through
 * fileListener and entityListener, while slider gestures go through one shared AdapterCallbacks
 * object handed to seekListener. The setters return the provider so a parent adapter can chain
 * them.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeworkAdapterEntity
import com.cn.zenlerix.cloudrefersclassroom.other.AdapterCallbacks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.widget.QMUISlider
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class TeacherHomeWorkAudioProvider : BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {

    /**
     * One instance is reused for every row and every seek event, so the callbacks stored on it
     * apply to all audio rows.
     */
    private val seekState = AdapterCallbacks()

    private var fileListener: ((position: Int, entity: FilesEntity) -> Unit)? = null
    /** 进度*/
    private var seekListener: (AdapterCallbacks.() -> Unit)? = null
    /** item*/
    private var entityListener: ((entity: HomeworkAdapterEntity) -> Unit)? = null

    /**
     * Splits a count of seconds into zero-padded minutes and seconds, so 125 gives "02:05" and 600
     * gives "10:00". Minutes are not capped, so 6000 gives "100:00".
     */
    private fun formatTime(time: Int): String {
        val minutes = time / 60
        val seconds = time % 60
        val minuteStr = if (minutes > 9) "$minutes" else "0$minutes"
        val secondStr = if (seconds > 9) "$seconds" else "0$seconds"
        return "$minuteStr:$secondStr"
    }

    override fun layout(): Int {
        return R.layout.recycler_teacher_home_work_audio_provider
    }

    /**
     * Must match the type of the items meant for this row. The pause button also sends 4 as its
     * entity type.
     */
    override fun viewType(): Int {
        return 4
    }

    /**
     * Every binding step dereferences data.files with !!, so any item routed here needs a non-null
     * files entry.
     */
    override fun convert(helper: BaseViewHolder, data: HomeWorkStudentCommitEntity, position: Int) {
        helper.itemView.tag = position

        // download status 113: download in progress
        helper
                .setText(R.id.tv_file_name, data.files?.name)
                .setImageResource(R.id.iv_play, if (data.files?.isPlayer == true) R.drawable.dkplayer_ic_action_pause else R.drawable.dkplayer_ic_action_play_arrow)
                .setGone(R.id.mLoadingView, data.files!!.prepare)
                .setGone(R.id.iv_play, !data.files!!.prepare)
                .setText(R.id.tv_time, formatTime(data.files!!.progress.toInt()))
                .setText(R.id.tv_duration, data.files!!.duration)
                .setVisible(R.id.iv_download, data.files!!.downloadStatus != 113)
                .setVisible(R.id.tv_download_progress, data.files!!.downloadStatus == 113)
                .setText(R.id.tv_download_progress, (data.files!!.downLoadProgress).toString() + "%")

        val iv_download = helper.getView<ImageView>(R.id.iv_download)
        // Uses layoutPosition at tap time rather than the bound position, so the index stays
        // correct if rows move after binding.
        viewClickObservable(iv_download).throttleClicks {
            fileListener?.invoke(helper.layoutPosition, data.files!!)
        }


        // download status 114: downloaded
        when (data.files?.downloadStatus) {
            114 -> {
                iv_download.setImageResource(R.mipmap.icon_download_success)
            }
            else -> {
                iv_download.setImageResource(R.mipmap.icon_download)
            }
        }


        val btn_pause = helper.getView<QMUIRoundButton>(R.id.btn_pause)
        viewClickObservable(btn_pause).throttleClicks {
            entityListener?.invoke(HomeworkAdapterEntity(helper.layoutPosition, 4, data.files!!))
        }

        val tv_progress = helper.getView<QMUISlider>(R.id.tv_progress).apply {
            // This runs before the callback is attached, and progress set in code reports fromUser
            // as false, so it does not start a seek.
            currentProgress = data.files!!.progress.toInt()
        }

        tv_progress.setCallback(object : QMUISlider.DefaultCallback() {

            override fun onStartMoving(slider: QMUISlider?, start: Int, end: Int) {}

            override fun onProgressChange(slider: QMUISlider?, progress: Int, max: Int, fromUser: Boolean) {
                if (fromUser) {
                    // The apply block first calls the seeking callback already stored on
                    // seekState, and only then is the same object passed to seekListener.
                    seekListener?.invoke(seekState.apply {
                        seekingListener()?.invoke(progress, data.files!!)
                    })
                }
            }

            override fun onTouchDown(slider: QMUISlider?, progress: Int, max: Int, fromUser: Boolean) {
                seekListener?.invoke(seekState.apply {
                    seekStartListener()?.invoke(progress, data.files!!)
                })
            }

            override fun onTouchUp(slider: QMUISlider?, progress: Int, max: Int) {
                seekListener?.invoke(seekState.apply {
                    seekEndListener()?.invoke(progress, data.files!!)
                })
            }

            override fun onStopMoving(slider: QMUISlider?, start: Int, end: Int) {}
        })
    }


    fun setFileListener(init: (position: Int, entity: FilesEntity) -> Unit): TeacherHomeWorkAudioProvider {
        this.fileListener = init
        return this
    }

    fun setSeekListener(init: AdapterCallbacks.() -> Unit): TeacherHomeWorkAudioProvider {
        this.seekListener = init
        return this
    }

    fun setEntityListener(init: (entity: HomeworkAdapterEntity) -> Unit): TeacherHomeWorkAudioProvider {
        this.entityListener = init
        return this
    }

}
