/*
 * Shows the user's questions for one course as a paged list, and lets the host switch to a delete
 * mode where taps select rows instead of opening them. loadData requests a page, scrolling to the
 * end requests the next one, and results reach the adapter through showQuestionReplies and
 * AdapterUtil. In delete mode, rows carry showDeleteBtn and clickDelete flags, and deleteSelected
 * sends the flagged quizIds to the presenter. Every request goes through presenter?., so it is
 * skipped while the presenter is null.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonNoRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.QuestionReplyPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MyQuizFragAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import app.classroom.contract.QuestionReplyView2
import app.di.DaggerAppComponent

/**
 * 我的提问
 */
class MyQuizFragment : BaseMvpFragment<QuestionReplyPresenter>(), QuestionReplyView2 {
    /**
     * Read from the "course_id" argument that newInstance stores, and 0 when the argument is
     * absent.
     */
    private val courseId: Int by ExtraDelegate("course_id", 0)


    /**
     * Holds the last page requested; load-more raises it and showReplyText sets it back to 1.
     */
    private    var page:Int = 1

    private val adapterUtil by lazy { AdapterUtil<QuestionReplyListEntiy>() }
    private val adapter by lazy { MyQuizFragAdapter() }
     override fun initViews() {
        DaggerAppComponent.create().injectMyQuizFragment(this)
    }
    private val viewBinding: FragmentCommonNoRefreshRecyclerviewBinding
            by viewBinding(FragmentCommonNoRefreshRecyclerviewBinding::bind, R.id.rootView)
    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_no_refresh_recyclerview
    }
    override fun initListeners() {
        viewBinding.recyclerList.setupRecyclerView(adapter, {

        }, { _, _ -> }, false)
        adapter.setupLoadMore(requireContext(), viewBinding.recyclerList) {
            // The prefix ++ raises page before the call, so after page 1 this asks for page 2, and
            // page stays 2 even if that request fails.
            presenter?.loadQuestionReplies(courseId, ++page, 1, RxSchedulers.LoadingStatus.LOADING_MORE)
        }
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        // In delete mode a tap flips the row's selection and redraws only that position; otherwise
        // it opens QuestionDetailActivity with the row's quizId under "all_id".
        if (isReplyEnabled()) {
            item!!.clickDelete = !item.clickDelete
            this.adapter.setData(position, item)

        } else {
            startActivity(Intent(requireContext(), QuestionDetailActivity::class.java).apply {
                putExtra("all_id", item!!.quizId)
            })
        }
    }

    /**
     * 是否可编辑（删除）
     */
    private var isDeleteEnabled = false
    /**
     * Reports delete mode to the view contract under the name isReplyEnabled.
     */
    override fun isReplyEnabled(): Boolean = isDeleteEnabled

    /**
     * 进入 删除 模式
     */
    fun enterDeleteMode() {
        isDeleteEnabled = true
        if (adapter.data.isNotEmpty()) {
            // Selections are cleared on entry so that picks from an earlier session are not
            // deleted, and setNewData on the same list redraws every row.
            adapter.data.forEach { it.showDeleteBtn = true;it.clickDelete = false }
            adapter.setNewData(adapter.data)
        }
    }

    /**
     * 确定 删除
     */
    fun deleteSelected() {
        // Sends only rows with clickDelete set, and an empty list if none are selected.
        presenter?.removeQuiz(getSelectedIds().toMutableList())
    }

    /**
     * 选中的 quizId
     */
    fun getSelectedIds(): List<Int> {
        val selectedIds = mutableListOf<Int>()
        if (adapter.data.isNotEmpty()) {
            // Keeps adapter order: for rows with quizIds 5, 8 and 9 where only 8 and 9 are
            // selected, the result is [8, 9].
            adapter.data.forEach {
                if (it.clickDelete) {
                    selectedIds.add(it.quizId)
                }
            }
        }
        return selectedIds
    }

    /**
     * 退出 删除 模式
     */
    fun exitDeleteMode() {
        isDeleteEnabled = false
        if (adapter.data.isNotEmpty()) {
            // Clears both flags, which hides the delete buttons and drops all selections.
            adapter.data.forEach { it.showDeleteBtn = false;it.clickDelete = false }
            adapter.setNewData(adapter.data)
        }
    }

    fun hasData() = adapter.data.isNotEmpty()



    override fun loadData() {
        // Uses the current page, which is still 1 unless load-more has raised it.
        presenter?.loadQuestionReplies(courseId, page, 1, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun showQuestionReplies(quizEntity: BaseSecondEntity<QuestionReplyListEntiy>) {
        adapterUtil.bind(adapter, quizEntity)
    }

    override fun showReplyText(msg: String) {
        page = 1
        // After a result message, the list reloads from page 1 using LOADING_MORE status, not
        // PAGE_LOADING, and the toast is shown after the request is made.
        presenter?.loadQuestionReplies(courseId, page, 1, RxSchedulers.LoadingStatus.LOADING_MORE)
        ToastUtils.showShort(msg)
    }
    companion object {
        fun newInstance(courseId: Int) = MyQuizFragment().apply {
            arguments = Bundle().apply {
                putInt("course_id", courseId)
            }
        }
    }
}
