/*
 * Lists the courses under the "SELECT" task in pages and lets the user tick several and remove
 * them after a confirmation dialog. The shared pageNum drives paging: onRetry, initData and
 * showTaskMessage reload page 1, and load-more moves to the next page. The presenter's results
 * come back through showTask, which replaces the list on page 1 and appends on later pages.
 * initViews must inject the presenter before any load, since each call goes through the nullable
 * presenter. After a task message, page 1 is reloaded and a "refresh_school_data" event is posted.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.MyTaskEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MyTaskPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudyCourseManaagementAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.di.DaggerAppComponent
import app.classroom.contract.MyTaskView

/**
 * 功能：批量管理
 */
class StudyCourseManaagementActivity : BaseMvpActivity<MyTaskPresenter>(), MyTaskView {
    /**
     * Page to request next; showTask reads it to choose between replacing the list and appending
     * to it.
     */
    private var pageNum = 1
    private val courseAdapter: StudyCourseManaagementAdapter by lazy {
        StudyCourseManaagementAdapter()
    }

    private val mViewBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)


    override fun getLayoutResId(): Int {
        return R.layout.activity_common_no_refresh
    }

    override fun onRetry() {
        // Resetting to 1 makes showTask swap in a fresh list instead of appending to the old one.
        pageNum = 1
        presenter?.loadTasks("SELECT", pageNum, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun showTaskMessage(msg: String) {
        pageNum = 1
        // Reloads from page 1 with the LOADING_MORE status rather than PAGE_LOADING.
        presenter?.loadTasks("SELECT", pageNum, RxSchedulers.LoadingStatus.LOADING_MORE)
        postEvent("refresh_school_data", "refresh")
    }

    override fun initData() {
        presenter?.loadTasks("SELECT", pageNum, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initViews() {
        // Injects the presenter into this activity; until this has run, the presenter calls are
        // skipped.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectStudyCourseManaagementActivity(this)
    }

    override fun setupView(mRootView: View, bundle: Bundle?) {
        setTopBarTitle("批量管理")
        topBar.addRightTextButton("移除", 0).apply {
            setTextColor(ContextCompat.getColor(this@StudyCourseManaagementActivity, R.color.color_222222))
            viewClickObservable().throttleClicks {
                // Read at click time, so the list reflects every toggle made up to that moment.
                val selectedIds = collectSelectedIds()
                if (selectedIds.isNotEmpty()) {
                    CommonDialog.CommonDialogBuilder().apply {
                        setMessage("确定移除选中的${selectedIds.size}个课程")
                        setTitle("移除课程")
                        setConfirmListener {
                            // Removes only after the user confirms; cancelling leaves the
                            // selection as it was.
                            presenter?.removeCourses(selectedIds)
                        }
                    }.show(supportFragmentManager)
                } else
                    ToastUtils.showShort("请选择需要移除的课程！")
            }.addToDisposable(mCompositeDisposable)
        }
        // The two empty lambdas leave item clicks and item events without any action.
        mViewBinding.mRecyclerList.setupRecyclerView(courseAdapter, {}, { _, _ -> }, false)
        courseAdapter.setupLoadMore(this, mViewBinding.mRecyclerList) {
            // The page number is raised before the request, so showTask sees a value above 1 and
            // appends.
            pageNum++
            presenter?.loadTasks("SELECT", pageNum, RxSchedulers.LoadingStatus.LOADING_MORE)
        }
        courseAdapter.setOnItemChildClickListener { _, _, position ->
            val item = courseAdapter.getItem(position)!!
            // The flag is flipped on the item in place, and setData rebinds that row so it shows
            // the new state.
            item.select = !item.select
            courseAdapter.setData(position,item)
        }
    }

    override fun showTask(data: MyTaskEntity) {
        data.apply {
            select.run {
                courseAdapter.apply {
                    if (pageNum == 1) {
                        setNewData(list)
                        // A short page means no more data: with pageSize 10, a page of 7 ends
                        // load-more, while a page of 10 keeps it enabled.
                        if (list.size < pageSize) {
                            loadMoreEnd()
                        } else loadMoreComplete()
                    } else {
                        addData(list)
                        if (list.size < pageSize) {
                            loadMoreEnd()
                        } else loadMoreComplete()
                    }
                }
            }
        }
    }

    /**
     * Collects the ids of ticked items in list order; an empty adapter returns an empty list,
     * which makes the remove button show a toast.
     */
    private fun collectSelectedIds(): List<Int> {
        val ids = mutableListOf<Int>()
        val dataList = courseAdapter.data
        if (dataList.isEmpty()) return ids
        for (i in 0 until dataList.size) {
            val item = dataList[i]
            if (item.select)
                ids.add(item.id)
        }
        return ids
    }
}
