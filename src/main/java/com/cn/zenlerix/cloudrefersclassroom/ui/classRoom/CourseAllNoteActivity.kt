/*
 * Shows every note for one course, taking the course id and mission flag from the launching intent
 * and showing the presenter's results in a recycler with a running count. Loads start from
 * initData, onRetry, swipe refresh and any "refresh" bus event. The presenter answers through
 * showNoteList or showNoteDeleted. Deleting needs a dialog confirmation first, and tapping a note
 * caches it before opening the detail screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.classroom.contract.NoteView2
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCourseAllNoteBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseNodePresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.NoteFragAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.*
import com.jeremyliao.liveeventbus.LiveEventBus
import event.RefreshEvent

class CourseAllNoteActivity : BaseMvpActivity<CourseNodePresenter>(), NoteView2 {
    private var courseId = 0
    private var pageIndex = 1
    private val adapter: NoteFragAdapter by lazy {
        NoteFragAdapter(true)
    }
    private val mViewBinding by viewBinding(ActivityCourseAllNoteBinding::bind)
    /**
     * Read lazily and set to 0 when the extra is missing. It is passed first to every load.
     */
    private val missionCourse: Int by lazy {
        intent.getIntExtra("isMissionCourse", 0)
    }

    override fun initData() {
        // The page argument is 0 here, in onRetry and in swipe refresh alike, so every load asks
        // for the same page.
        presenter.loadCourseNodes(missionCourse, courseId, 0, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initViews() {
        // Injects this activity's dependencies through a newly built component.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectCourseAllNoteActivity(this)
    }

    override fun showNoteList(noteList: List<NoteListEntiy>) {
        // The count comes from the received list, so each load replaces the previous total.
        mViewBinding.tvTotalNoteNumber.text = "共${noteList.size}个笔记"
        adapter.setNewData(noteList)
    }

    override fun showNoteEmpty() {

    }

    override fun showNoteDeleted(msg: String, position: Int) {
        ToastUtils.showShort(msg)
        adapter.remove(position)
        // Recounts from the adapter after removal, so with 5 notes one deletion shows 4.
        mViewBinding.tvTotalNoteNumber.text = "共${adapter.data.size}个笔记"
    }

    override fun onRetry() {
        presenter.loadCourseNodes(missionCourse, courseId, 0, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun setupView(view: View?, bundle: Bundle?) {
        setTopBarTitleRes(R.string.text_54)
        // This falls back to 0 when the launching intent has no course id.
        courseId = intent.getIntExtra("course_id", 0)
        setupRecyclerView(mViewBinding.mRecyclerAllNote, adapter, {}, { _, _ -> }, false)
        // The observer is bound to this activity's lifecycle, and each RefreshEvent reloads the
        // list.
        LiveEventBus.get("refresh", RefreshEvent::class.java).observe(this, Observer {
            initData()
        })
        adapter.setEmptyView(emptyView)
        adapter.childClickEvents().subscribeEvents {

            when (it.view?.id) {
                R.id.ll_question -> {
                    val intent = Intent(this, NoteDetailActivity::class.java)
                    // The entity travels under the "course_data" cache key, not as an intent
                    // extra.
                    it.entity!!.cacheData("course_data")
                    startActivity(intent)
                }
                R.id.tv_delete_note -> {
                    // Deletion runs only on confirm. The clicked position goes to the presenter
                    // and comes back to showNoteDeleted.
                    CommonDialog.CommonDialogBuilder()
                        .setTitle("删除笔记")
                        .setMessage("确认删除此笔记")
                        .setCancelText("取消")
                        .setConfirmTextColor(R.color.white)
                        .setConfirmBgColor(R.color.color_FD3D30)
                        .setConfirmText("删除")
                        .setConfirmListener { _ ->
                            presenter?.deleteNote(it.entity!!.id, it.position!!)
                        }
                        .show(supportFragmentManager)
                }
            }
        }.addToDisposable(mCompositeDisposable)
        swipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            presenter.loadCourseNodes(missionCourse, courseId, 0, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_course_all_note
    }

}
