/*
 * Shows a list of the user's notes, and tapping a row opens CourseAllNoteActivity for that row's
 * course. setupView reads the title and quiz id from the intent, then sets up the list, the empty
 * view, the throttled click stream and pull-to-refresh. initData, onRetry and the swipe gesture
 * all call presenter.fetchGroups, each with a different loading status. The presenter hands
 * results back through showNoteList, which replaces the whole list.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.GroupQuestionPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MyNoteAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.color
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import app.di.DaggerAppComponent
import app.classroom.contract.NoteView

/**
 * 说明: 我的笔记列表
 */
class MyNoteActivity : BaseMvpActivity<GroupQuestionPresenter>(), NoteView {

    private val binding: ActivityCommonYesRefreshBinding by viewBinding(ActivityCommonYesRefreshBinding::bind)

    /**
     * Read from the "quzi_note" extra, and it defaults to 0 when that extra is absent.
     */
    private var quizId: Int = 0

    private val noteAdapter by lazy { MyNoteAdapter() }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        // getStringExtra returns null if "course_name" was not passed.
        setTitleText(intent.getStringExtra("course_name"))
        quizId = intent.getIntExtra("quzi_note", 0)
        binding.root.setBackgroundColor(color(R.color.color_f9f9f9))
        binding.mRecyclerList.setupRecyclerView(noteAdapter, {}, { _, _ ->})
        noteAdapter.apply {
            setEmptyView(this@MyNoteActivity.emptyView)
        }.quickEntityStream().throttleClicks {
            val intent = Intent(this, CourseAllNoteActivity::class.java)
            // If the clicked item has no entity, `!!` throws here. The next line can read entity
            // without `!!` because of the smart cast this line makes.
            intent.putExtra("course_id", it.entity!!.courseId)
            intent.putExtra("isMissionCourse", it.entity.isMissionCourse)
            startActivity(intent)
        }.addToDisposable(mCompositeDisposable)

        swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh uses SWIPEREFRESH_LOADING, while the first load uses PAGE_LOADING,
            // so each path can show its own loading indicator.
            presenter.fetchGroups(RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
        }
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectMyNoteActivity(this)
    }

    override fun getLayoutResId(): Int = R.layout.activity_common_yes_refresh

    override fun showNoteList(data: List<NoteListEntiy>) {
        noteAdapter.setNewData(data)
    }

    override fun showNoteQuestions(data: BaseSecondEntity<QuestionEntiy>) {

    }

    override fun initData() {
        presenter.fetchGroups(RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    /**
     * A retry repeats the first page load with PAGE_LOADING status.
     */
    override fun onRetry() {
        initData()
    }
}
