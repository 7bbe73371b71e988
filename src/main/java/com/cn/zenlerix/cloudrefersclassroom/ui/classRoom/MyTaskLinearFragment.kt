/*
 * Shows the user's mission courses in a paged, swipe-refreshable list: reloads and load-more
 * requests go through the presenter's loadMissions, and results come back through onMissionLoaded.
 * Every reload sets pageNum to 1 first, and the load-more callback increments it. The page number
 * reported in the response decides whether the list is replaced or appended to. Opening a course
 * that has unread red points records them in the SingleRedPoint singleton, and onResume reads that
 * singleton back to clear the badge on the matching row.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.Badeg
import com.cn.zenlerix.cloudrefersclassroom.bean.MyTaskEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.RedPoints
import com.cn.zenlerix.cloudrefersclassroom.contract.view.MyTaskView
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.MyTaskNoClassEmptyBinding
import com.cn.zenlerix.cloudrefersclassroom.di.component.DaggerActivityComponent
import com.cn.zenlerix.cloudrefersclassroom.di.module.ActivityModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.JoinClassDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.JoinClassInfoDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MyTaskPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MyTaskLinearAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.society.NotificationListActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.*
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class MyTaskLinearFragment : BaseMvpFragment<MyTaskPresenter>(), MyTaskView {
    /**
     * Inflated on its own rather than bound to the fragment layout, because it is handed to the
     * adapter as its empty view.
     */
    private val mEmptyTaskViewBinding by viewBinding(MyTaskNoClassEmptyBinding::class.java, CreateMethod.INFLATE)
    private val linearAdapter by lazy { MyTaskLinearAdapter() }
    private val mMyTaskLinearViewBinding: FragmentCommonRefreshRecyclerviewBinding by viewBinding(FragmentCommonRefreshRecyclerviewBinding::bind, R.id.rootView)
    /**
     * The page number sent to the presenter; it is 1 for every fresh load and grows by one per
     * load-more.
     */
    private var pageNum = 1
    /**
     * Limits the saveFlag call in onMissionLoaded to the first joined-class response for each
     * instance of this fragment.
     */
    private var helperTipShown = false

    override fun getLayoutId(): Int = R.layout.fragment_common_refresh_recyclerview

    /**
     * Read once, when the fragment is constructed, so a login state that changes later is not seen
     * by loadData on this instance.
     */
    private val loggedIn = PreferenceUtil.getBoolean("login")


    override fun initInjector() {
        DaggerActivityComponent.builder()
            .activityModule(ActivityModule())
            .build()
            .inject(this)
    }

    override fun initView() {
        mMyTaskLinearViewBinding.mRecyclerList.layoutManager = LinearLayoutManager(requireContext())
        mMyTaskLinearViewBinding.mRecyclerList.setupRecycler(linearAdapter, {}, { _, _ ->
        })
        // A pull-to-refresh always restarts from page 1, so the response replaces the whole list
        // instead of appending to it.
        refreshLayout.setOnRefreshListener {
            pageNum = 1
            presenter.loadMissions("MISSION", pageNum, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING, true)
        }
        initAdapterListeners()
        // Any "refresh_red_point_data" event reloads page 1 so that the badge counts are
        // refreshed; the Badeg payload is ignored.
        LiveEventBus.get("refresh_red_point_data", Badeg::class.java).observe(this, Observer {
            pageNum = 1
            presenter.loadMissions("MISSION", pageNum, RxSchedulers.LoadingStatus.LOADING_MORE, true)
        })
    }

    override fun loadData() {
        // Nothing is requested when the user is not logged in.
        if (loggedIn) {
            pageNum = 1
            presenter.loadMissions("MISSION", pageNum, RxSchedulers.LoadingStatus.PAGE_LOADING, true)
        }
    }

    private fun initAdapterListeners() {
        linearAdapter.itemClicks().subscribeEvents {
            when (it.view?.id) {
                R.id.linear_top -> {
                    val param = ParamsEntity()
                    // The entity is asserted non-null here; every later field read relies on that
                    // check.
                    param.courseId = it.entity!!.id
                    param.isPublic = it.entity.isPublic
                    param.classId = it.entity.classId
                    param.courseRole = it.entity.courseRole
                    param.taskId = it.entity.taskId
                    param.isMissionCourse = 1
                    param.isStudy = 0
                    // The course parameters are stored in the ParamsUtil instance before
                    // CourseDetailActivity starts, alongside the display fields that go in the
                    // intent extras.
                    ParamsUtil.getInstance().saveParams(param)
                    val intent = Intent(requireContext(), CourseDetailActivity::class.java)
                    intent.putExtra("course_name", it.entity.name)
                    intent.putExtra("course_pic", it.entity.thumb)
                    intent.putExtra("teacher_name", it.entity.teacher)
                    intent.putExtra("author", it.entity.author)
                    // Only courses that have unread points are recorded under the "COURSE" key,
                    // which onResume later inspects to clear the row's badge.
                    if (it.entity.redPointNum > 0) {
                        val redPoint = SingleRedPoint.getInstance()
                        val point = RedPoints()
                        point.num = it.entity.redPointNum
                        point.pos = "COURSE"
                        point.courseId = it.entity.id
                        redPoint.addPoint(point)
                    }
                    startActivity(intent)
                }
                R.id.tv_teacher_name -> {
                    // Flips the row's select flag and rebinds only that position, so the row's
                    // expanded state is kept in the entity itself.
                    it.entity!!.select = !it.entity.select
                    linearAdapter.setData(it.postion!!, it.entity)
                }
            }
        }.addTo(mCompositeDisposable)
        // Each load-more request asks for the next page; onMissionLoaded then appends it because
        // its pageNum is not 1.
        linearAdapter.setupLoadMore(requireContext(), mMyTaskLinearViewBinding.mRecyclerList) {
            pageNum++
            presenter.loadMissions("MISSION", pageNum, RxSchedulers.LoadingStatus.LOADING_MORE, true)
        }

        linearAdapter.setEmptyView(mEmptyTaskViewBinding.root)
        mEmptyTaskViewBinding.btnAddClass.clicks().subscribeEvents {
            presenter?.showAddClass()
        }
    }

    /**
     * For example, with a pageSize of 10, a page of 7 items calls loadMoreEnd and stops paging,
     * while a full page of 10 calls loadMoreComplete and allows another request, which may come
     * back empty.
     */
    override fun onMissionLoaded(data: MyTaskEntity, isJoinedClass: Boolean) {
        if (isJoinedClass && !helperTipShown) {
            helperTipShown = true
            saveFlag("", "is_helper_teacher")
        }
        val missionEntity = data.mission
        // Uses the page number from the response, not the local pageNum, to choose between
        // replacing the list and appending to it.
        if (missionEntity.pageNum == 1) {
            linearAdapter.run {
                setNewData(missionEntity.list)
                if (missionEntity.list.size < missionEntity.pageSize) {
                    loadMoreEnd()
                } else {
                    loadMoreComplete()
                }
            }
        } else {
            linearAdapter.run {
                addData(missionEntity.list)
                if (missionEntity.list.size < missionEntity.pageSize) {
                    loadMoreEnd()
                } else {
                    loadMoreComplete()
                }
            }
        }
        //存在本地通知时打开通知列表
        if (PreferenceUtil.getBoolean("foreground_background")) {
            // This check runs after every loaded page, including load-more pages, so the
            // notification list can open more than once.
            val notifications = GreenDaoManager.getInstance()?.daoSession?.notificationDao?.loadAll()

            if (!notifications.isNullOrEmpty()) {
                startActivity(Intent(requireContext(), NotificationListActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Emits at most one row index: the first row whose id equals the stored "COURSE" point's
        // courseId, and only when that point's count has dropped to 0 or below.
        Observable.create<Int> {
            val points = SingleRedPoint.getInstance().getPoint("COURSE")
            // When no "COURSE" point exists, the observable neither emits nor completes, so
            // nothing changes.
            if (points != null) {
                if (points.num <= 0) {
                    if (linearAdapter.data.isNotEmpty()) {
                        for (i in 0 until linearAdapter.data.size) {
                            if (points.courseId == linearAdapter.data[i].id) {
                                it.onNext(i)
                                it.onComplete()
                                return@create
                            }
                        }
                    }
                } else {
                    // A point that still has a positive count is sent as an error, which the empty
                    // error handler below ignores.
                    it.onError(Throwable("red point number isNotNull"))
                }
            }
        }.subscribeOn(h.a.a.e.a.b())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ position ->
                val courseEntiy = linearAdapter.data[position]
                // Clears the badge on the main thread and rebinds that one row.
                courseEntiy.redPointNum = 0
                linearAdapter.setData(position, courseEntiy)
            }, {}).addTo(mCompositeDisposable)
    }

    override fun showError(errorMsg: String?) {
        // Returns early for this exact message, so it never reaches the base class error display.
        if ("\u7528\u6237\u767b\u5f55\u5931\u6548" == errorMsg) {
            return
        }
        super.showError(errorMsg)
    }

    override fun showJoinClassDialog(tip: String) {
        val joinClassDialog = JoinClassDialog.newInstance()
        joinClassDialog.show(childFragmentManager, "JoinClassDialog")
        // A successful join in the first dialog opens a second dialog that shows the returned
        // class list.
        joinClassDialog.setOnJoinedListener { classList ->
            val joinClassInfoDialog = JoinClassInfoDialog.newInstance(classList)
            joinClassInfoDialog.show(childFragmentManager, "JoinClassInfoDialog")
            // The second dialog's callback shows the result as a toast and reloads the mission
            // list.
            joinClassInfoDialog.setOnJoinedListener {
                ToastUtil.show(it)
                // Reloads from page 1, so the list is replaced when the response reports page 1.
                pageNum = 1
                presenter?.loadMissions("MISSION", pageNum, RxSchedulers.LoadingStatus.LOADING_MORE, true)
            }
        }
    }


}
