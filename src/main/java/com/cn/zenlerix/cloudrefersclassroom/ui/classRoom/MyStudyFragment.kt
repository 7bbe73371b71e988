/*
 * Shows the user's studied courses in a paged list with pull-to-refresh, backed by
 * MyCoursePresenter. Three triggers reset pageNum to 1 and request the "SELECT" list: loadData, a
 * swipe refresh and a "refresh" LiveEventBus message. Scrolling to the end raises pageNum and
 * requests the next page. The presenter answers through showMyTask, which replaces or appends the
 * adapter's data and then ends or completes load-more. Tapping an item either saves course
 * parameters to UserSession and opens CourseDetailActivity, or opens CourseOrderDetailActivity
 * from the refund button.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.MyTaskEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.OrderCreateEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuickEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MyCoursePresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MyStudyAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.home.CourseOrderDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addTo
import com.cn.zenlerix.cloudrefersclassroom.utilts.onItemClick
import com.cn.zenlerix.cloudrefersclassroom.utilts.onLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeNext
import com.jeremyliao.liveeventbus.LiveEventBus
import app.di.DaggerAppComponent
import app.classroom.contract.TaskView

class MyStudyFragment : BaseMvpFragment<MyCoursePresenter>(), TaskView {

    private val mAdapter: MyStudyAdapter by lazy { MyStudyAdapter() }
    /**
     * Page number sent with the next request. It starts at 1 and is reset to 1 by every full
     * reload.
     */
    private var pageNum = 1

    /**
     * Binds the layout's view tree found under the rootView id, so recyclerList comes from that
     * subtree.
     */
    private val mMyStudyViewBinding : FragmentCommonRefreshRecyclerviewBinding by viewBinding(
        FragmentCommonRefreshRecyclerviewBinding::bind,
        R.id.rootView
    )

    override fun getLayoutResId(): Int = R.layout.fragment_common_refresh_recyclerview

    override fun initViews() {
        // Builds a new component with a fresh NetworkModule and injects this fragment, which fills
        // mPresenter. The listeners and loadData all call mPresenter, so this injection has to
        // happen before them.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectMyStudyFragment(this)
    }

    override fun initListeners() {
        val recyclerView: RecyclerView = mMyStudyViewBinding.recyclerList
        // Both callbacks passed here do nothing. Refreshing is wired separately through
        // mRefreshLayout.
        recyclerView.setupAdapter(
            mAdapter,
            {},
            { _, _ -> }
        )
        mAdapter.onLoadMore(requireContext(), mMyStudyViewBinding.recyclerList) {
            // The counter is raised before the request. For example, after page 1 is shown, the
            // first load-more asks for page 2.
            pageNum++
            mPresenter.loadListData(
                "SELECT",
                pageNum,
                RxSchedulers.LoadingStatus.LOADING_MORE
            )
        }
        // 课程点击
        mAdapter.onItemClick().subscribeNext { it: QuickEntity<CourseEntiy> ->
            when (it.view?.id) {
                R.id.linear_top -> {

                    // Course identifiers reach the next screen through UserSession, saved before
                    // the activity starts. Only display fields travel as intent extras.
                    val mobileParams = ParamsEntity().apply {
                        courseId = it.entity!!.id
                        isPublic = it.entity.isPublic
                        classId = it.entity.classId
                        courseRole = it.entity.courseRole
                        taskId = it.entity.taskId
                        isMissionCourse = 0
                        isStudy = 1
                    }
                    UserSession.getInstance().saveParams(mobileParams)

                    val intent = Intent(requireContext(), CourseDetailActivity::class.java)
                    intent.putExtra("course_name", it.entity!!.name)
                    intent.putExtra("course_pic", it.entity!!.thumb)
                    // The literal values 2 and "study" are passed as they are for
                    // CourseDetailActivity to read.
                    intent.putExtra("type", 2)
                    intent.putExtra("author", it.entity!!.author)
                    intent.putExtra("study_type", "study")
                    startActivity(intent)
                }
                R.id.tv_refund -> {
                    //退款
                    val intent = Intent(requireContext(), CourseOrderDetailActivity::class.java)
                    intent.putExtra(
                        "course_data",
                        OrderCreateEvent(it.entity!!.thumb,it.entity!!.author,0,it.entity.orderInfo.orderNo,0,0.0,0.0,it.entity!!.name)
                    )
                    startActivity(intent)
                }
            }
        }.addTo(mCompositeDisposable)
        mRefreshLayout.setOnRefreshListener {
            // A swipe refresh reloads from page 1 with the swipe loading status and an extra true
            // flag, unlike the initial page load.
            pageNum = 1
            mPresenter.loadListData(
                "SELECT",
                pageNum,
                RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING,
                true
            )
        }

        // Bound to this fragment's lifecycle. Any "refresh" message triggers the same full reload
        // as a swipe, and its String payload is ignored.
        LiveEventBus.get("refresh", String::class.java)
            .observe(this, Observer {
                pageNum = 1
                mPresenter.loadListData(
                    "SELECT",
                    pageNum,
                    RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING,
                    true
                )
            })
    }

    override fun loadData() {
        pageNum = 1
        mPresenter.loadListData("SELECT", pageNum, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }
    companion object {
        fun newInstance(): MyStudyFragment {
            val args = Bundle()
            val fragment = MyStudyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun showTaskCourses(data: BaseSecondEntity<CourseEntiy>) {
    }

    //“我的课堂”页面的列表数据
    override fun showMyTask(data: MyTaskEntity) {
        data.select.let {
            if (it.list.isEmpty()) {
                mAdapter.setNewData(it.list)
            }
            mAdapter.apply<MyStudyAdapter> {
                // The page number comes from the response, not from pageNum. Page 1 replaces the
                // list, while any later page is appended.
                if (it.pageNum == 1) {
                    setNewData(it.list)
                    // A page shorter than pageSize counts as the last one. With pageSize 10, a
                    // page of 7 items calls loadMoreEnd, and a page of 10 calls loadMoreComplete
                    // so that further load-more requests stay possible.
                    if (it.list.size < it.pageSize) {
                        loadMoreEnd()
                    } else {
                        loadMoreComplete()
                    }
                } else {
                    addData(it.list)
                    if (it.list.size < it.pageSize) {
                        loadMoreEnd()
                    } else {
                        loadMoreComplete()
                    }
                }
            }
        }
    }
}
