/*
 * Shows a submitted homework for scoring and steps through a list of further submission ids.
 * setupView reads the submission id from the intent, makes a working directory, and wires the
 * adapter's item clicks, seek bar and file clicks to FilesArrangementManageUtil. The presenter
 * then loads the work and hands it back through showCorrectWork. The two buttons open
 * CorrectScoreDialog, whose callbacks reload the list, possibly with the next id. Lifecycle and
 * back events are forwarded to the media helper.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CorrectWorkEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityTeacherCorrectWorkBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.CorrectScoreDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomeWorkCorrectPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherCorrectWorkDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.FileUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.FilesArrangementManageUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.classroom.contract.CorrectWorkView
import app.di.DaggerAppComponent
import java.io.File

class TeacherCorrectWorkActivity :
    BaseMvpActivity<HomeWorkCorrectPresenter>(),
    CorrectWorkView {
    /**
     * Id of the submission on screen, first taken from the "all_id" extra and later replaced when
     * the dialog advances to the next id.
     */
    private var allId = 0
    /**
     * Assigned only in setupView, while initData and the dialog callbacks dereference it with !!,
     * so setupView must run before any load.
     */
    private var workDir: File? = null

    private val devIdStore by ExtraDelegate("dev_id", 0)
    /**
     * Ids still to be scored, passed under the "course_data" extra.
     */
    private val notScoreStore by ExtraDelegate("course_data", arrayListOf<Int>())
    /**
     * Index into notScoreStore that starts at -1, so the first advance reads index 0.
     */
    private var nextPos = -1

    private val courseRole = UserSession.getInstance().courseRole

    private val detailAdapter by lazy {
        TeacherCorrectWorkDetailAdapter()
    }
    private val manageUtil by lazy {
        FilesArrangementManageUtil(this, detailAdapter)
    }
    private val binding by viewBinding(ActivityTeacherCorrectWorkBinding::bind)

    override fun getLayoutResId(): Int {
        return R.layout.activity_teacher_correct_work
    }

    override fun onRetry() {
        initData()
    }

    override fun initData() {
        presenter?.loadCorrectWork(allId, courseRole, workDir!!, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initViews() {
        DaggerAppComponent.create().injectTeacherCorrectWorkActivity(this@TeacherCorrectWorkActivity)
    }

    override fun setupView(mRootView: View, bundle: Bundle?) {
        setTopBarTitle("作答情况")
        allId = intent.getIntExtra("all_id", 0)
        val dir = File(getExternalFilesDir("yunzhi")!!.absolutePath)
        workDir = dir
        FileUtils.createDir(dir)

        with(binding) {
            homeWorkDetailList.setupRecyclerView(detailAdapter, {}, { _, _ -> })
            // Both buttons open the same dialog: the score button passes auto as false, the cancel
            // button as true.
            scoreButton.viewClickObservable().throttleClicks {
                showScoreDialog()
            }
            cancelButton.viewClickObservable().throttleClicks {
                showScoreDialog(true)
            }

            detailAdapter.onHomeworkClick {
                manageUtil.handleItemClick(it)
            }

            detailAdapter.seekTo {
                // The bar's progress value is mapped to a player position with toPosition before
                // seeking; playback pauses while the thumb is dragged and resumes on release.
                onProgressChanged { progress, _ ->
                    manageUtil.getPlayerManager().seekTo(manageUtil.getPlayerManager().toPosition(progress))
                }
                onStartTrackingTouch { _, _ ->
                    manageUtil.getPlayerManager().pause()
                }
                onStopTrackingTouch { _, _ ->
                    manageUtil.getPlayerManager().play()
                }
            }

            detailAdapter.onFilesClick { position, detailFilesEntity ->
                manageUtil.download(detailFilesEntity, workDir!!, position)
            }
        }
        // Runs after the adapter callbacks above are registered.
        manageUtil.init()
        with(binding) {
            homeWorkDetailList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // Row views are tagged with their position, so auto-play is on only while the
                    // current item's row is attached and off once it scrolls away.
                    if (view.tag == manageUtil.getCurrentPosition()) {
                        manageUtil.setAutoPlay(true)
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                    if (view.tag == manageUtil.getCurrentPosition()) {
                        manageUtil.setAutoPlay(false)
                    }
                }
            })
        }
    }

    override fun onBackPressed() {
        // If the video view consumes the back press, the activity is not closed.
        if (manageUtil.getVideoView().onBackPressed()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        manageUtil.release2()
    }

    override fun onPause() {
        super.onPause()
        manageUtil.pause2()
    }

    override fun onResume() {
        super.onResume()
        manageUtil.getVideoView().resume()
    }

    private fun showScoreDialog(auto: Boolean = false) {
        val dialog = CorrectScoreDialog.newInstance(allId, devIdStore, auto, courseRole)
        dialog.autoNextListener = {
            if (notScoreStore.isNotEmpty()) {
                // Example: with ids [5, 8], nextPos goes -1→0 and loads 5, then 0→1 and loads 8.
                // The next advance makes it 2, which is out of range, so only the toast shows and
                // the current id reloads.
                nextPos++
                if (nextPos in 0 until notScoreStore.size) {
                    allId = notScoreStore[nextPos]
                    ToastUtils.showShort("$it,已自动为您跳转到下一个学生")
                } else {
                    ToastUtils.showShort("没有需要批阅的学生作业了")
                }
            } else {
                ToastUtils.showShort("没有需要批阅的学生作业了")
            }

            presenter?.loadCorrectWork(allId, courseRole, workDir!!, RxSchedulers.LoadingStatus.LOADING_MORE)
        }
        // Reloads the same submission without advancing.
        dialog.finishListener = {
            presenter?.loadCorrectWork(allId, courseRole, workDir!!, RxSchedulers.LoadingStatus.LOADING_MORE)
        }
        dialog.show(supportFragmentManager, "CorrectScoreDialog")
    }

    override fun showCorrectWork(entity: CorrectWorkEntity) {
        detailAdapter.setNewData(entity.list)
        // A PASSED or REJECT status hides both buttons. Any other status or a null commit leaves
        // their visibility as it was, and nothing here shows them again.
        if (entity.commit?.correctStatus == "PASSED" || entity.commit?.correctStatus == "REJECT") {
            binding.scoreButton.visibility = View.GONE
            binding.cancelButton.visibility = View.GONE
        }
    }
}
