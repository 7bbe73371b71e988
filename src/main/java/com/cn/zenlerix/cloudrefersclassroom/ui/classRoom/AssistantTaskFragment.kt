/*
 * Shows the user's task courses in a paged, pull-to-refresh list and opens a course's detail
 * screen when its header is tapped. The fragment injects its dependencies, asks the presenter for
 * pages of courses, and receives each result in showTaskCourses, which hands it to AdapterUtil
 * together with the adapter. The page field is the one piece of shared state: the initial load and
 * pull-to-refresh reset it to 1, and load-more advances it. The click subscription is throttled
 * and added to the fragment's composite disposable.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.MyTaskEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MyCoursePresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MyTaskLinearAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addTo
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import app.di.DaggerAppComponent
import app.classroom.contract.TaskView

class AssistantTaskFragment : BaseMvpFragment<MyCoursePresenter>(), TaskView {

    /**
     * One-based page number sent with every course request; for example, after an initial load and
     * two load-more triggers it is 3.
     */
    private var page = 1
    private val mMyStudyViewBinding by viewBinding(FragmentCommonRefreshRecyclerviewBinding::bind, R.id.rootView)
    val mAdapter by lazy { MyTaskLinearAdapter() }

    private val mAdapterUtil by lazy {
        AdapterUtil<CourseEntiy>()
    }

    companion object {
        /**
         * Arguments are an empty Bundle because the fragment needs no input.
         */
        fun newInstance(): AssistantTaskFragment {
            val args = Bundle()
            val fragment = AssistantTaskFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_refresh_recyclerview
    }

    override fun initViews() {
        // Builds the Dagger component with a fresh NetworkModule and injects this fragment into
        // it.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectAssistantTaskFragment(this)
    }

    override fun initListeners() {
        mMyStudyViewBinding.recyclerList.setupRecyclerView(mAdapter, {}, { _, _ -> })
        // Each load-more trigger moves to the next page and marks the request as LOADING_MORE.
        mAdapter.setupLoadMore(requireContext(), mMyStudyViewBinding.recyclerList) {
            page++
            presenter?.loadCourseList(
                page,
                RxSchedulers.LoadingStatus.LOADING_MORE
            )
        }

        // Tapping a task's header opens its course detail page
        mAdapter.childClicks().throttleClicks {
            // Only clicks on the header view open the detail page, and clicks on any other child
            // view are ignored.
            if (it.view?.id == R.id.linear_top) {
                // Copies the course identity and role from the tapped item and fixes
                // isMissionCourse to 1 and isStudy to 0 for this screen.
                val entity = ParamsEntity().apply {
                    this.courseId = it.entity!!.id
                    this.isPublic = it.entity!!.isPublic
                    this.classId = it.entity!!.classId
                    this.courseRole = it.entity!!.courseRole
                    this.taskId = it.entity!!.taskId
                    this.isMissionCourse = 1
                    this.isStudy = 0
                }
                // The params are saved to the session before the detail activity is started.
                UserSession.getInstance().saveParams(entity)
                val intent = Intent(requireContext(), CourseDetailActivity::class.java)
                intent.putExtra("course_name", it.entity!!.name)
                intent.putExtra("course_pic", it.entity!!.thumb)
                intent.putExtra("teacher_name", it.entity!!.teacher)
                intent.putExtra("author", it.entity!!.author)
                startActivity(intent)
            }
        }.addTo(mCompositeDisposable)
        // Pull-to-refresh starts again from page 1, using the swipe-refresh loading status.
        mRefreshLayout.setOnRefreshListener {
            page = 1
            presenter.loadCourseList(page, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
        }
    }

    /**
     * The first load also resets to page 1, but uses the full-page loading status.
     */
    override fun loadData() {
        page = 1
        presenter.loadCourseList(page, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun showTaskCourses(data: BaseSecondEntity<CourseEntiy>) {
        mAdapterUtil.bind(mAdapter, data)
    }

    override fun showMyTask(data: MyTaskEntity) {

    }
}
