/*
 * Shows a student's after-class homework submissions in a list and plays or downloads their
 * attached media. The list is filled from the sticky "course_data" event. Item clicks, file clicks
 * and seek-bar drags from the adapter are all passed to one FilesArrangementManageUtil, which
 * shares the adapter and owns the player and the video view. Autoplay follows whether the current
 * item's row is on screen, and the manager is released when the activity is destroyed.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityHomeWorkDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudentAfterClassWorkAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.FileUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.FilesArrangementManageUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import event.CourseDataEvent
import java.io.File

class StudentAfterClassWorkActivity : BaseMvpActivity<RetrofitPresenter>() {

    override fun getLayoutResId() = R.layout.activity_home_work_detail

    override fun initData() {
    }

    private val adapter by lazy { StudentAfterClassWorkAdapter() }
    /**
     * Lazily built around the same adapter instance, so the manager and the list act on one data
     * set.
     */
    private val manager by lazy { FilesArrangementManageUtil(this, adapter) }
    private val mViewBinding by viewBinding(ActivityHomeWorkDetailBinding::bind)
    /**
     * Download target folder; it is set in setupView before any file click can reach download.
     */
    private var currentFile: File? = null

    override fun initViews() {
        DaggerAppComponent.create().injectStudentAfterClassWorkActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("作业详情")
        val file = getExternalFilesDir("appdata")!!.absolutePath
        currentFile = File(file)
        currentFile?.apply { FileUtils.createDir(this) }

        mViewBinding.mRecyclerHomeWorkDetail.setupRecyclerView(adapter, {}, { _: Int, _: Int ->

        })

        //接收课程数据
        LiveEventBus
            .get("course_data", CourseDataEvent::class.java)
            .observeSticky(this) {
                // A sticky observer also gets the last event posted before this activity existed;
                // a null event or null list falls back to an empty list.
                adapter.setNewData(it?.getCommitList() ?: ArrayList<HomeWorkStudentCommitEntity>())
            }
        adapter.setHomeworkClickListener {
            manager.handleItemClick(it)
        }
        adapter.seekTo {
            // While dragging, the player is paused, each progress change is converted by
            // toPosition and sought, and playback resumes on release.
            onProgressChanged { progress, _ ->
                manager.getPlayerManager().seekTo(manager.getPlayerManager().toPosition(progress))
            }
            onStartTrackingTouch { _, _ ->
                manager.getPlayerManager().pause()
            }
            onStopTrackingTouch { _, _ ->
                manager.getPlayerManager().play()
            }
        }
        adapter.setFileClickListener { position, file ->
            manager.download(file, currentFile!!, position)
        }
        manager.init()
        //当前播放项附着或脱离窗口时切换自动播放
        mViewBinding.mRecyclerHomeWorkDetail.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Only the row whose tag equals the manager's current position toggles autoplay;
                // for example, with tag 3 and current position 3, re-attaching that row turns
                // autoplay back on.
                if (view.tag == manager.getCurrentPosition()) {
                    manager.setAutoPlay(true)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                if (view.tag == manager.getCurrentPosition()) {
                    manager.setAutoPlay(false)
                }
            }
        })
    }

    /**
     * 由视频控件优先处理返回键
     */
    override fun onBackPressed() {
        // When the video view consumes the back press, the activity stays open.
        if (manager.getVideoView().onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        manager.release2()
    }
}
