/*
 * Shows the logged-in user's mission tasks as a paged, swipe-refreshable list, requesting pages
 * from the presenter and getting them back through showMyTask. Initial load, pull-to-refresh and
 * the red point bus event reset the page to 1, and scrolling to the end moves to the next page.
 * The page number in each response decides whether rows replace or extend the list. Tapping a
 * row's top area saves that course's parameters, may record a course red point, and opens course
 * detail. On resume, that red point clears the row's badge once it has no unread count.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.Badeg
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.MyTaskEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.RedPoints
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.MyTaskNoClassEmptyBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.JoinClassDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.JoinClassInfoDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MyTaskPresenter2
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MyTaskLinearAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.login.LoginActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.society.NotificationListActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.clearAllUserData
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClickStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.saveSetting
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecycler
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.jeremyliao.liveeventbus.LiveEventBus
import app.di.DaggerAppComponent
import app.classroom.contract.MyTaskView2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeOnNext

class MyTaskFragment : BaseMvpFragment<MyTaskPresenter2>(), MyTaskView2 {

    companion object {
        /**
         * Returns a new instance with an empty argument bundle, so nothing is passed in from the
         * caller.
         */
        fun create(): MyTaskFragment {
            val args = Bundle()
            val fragment = MyTaskFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read once when the fragment is constructed, so a later login or logout is not seen by
     * loadData or initListeners; the bus observer reads the flag again each time instead.
     */
    private val isLoggedIn = MmkvStore.getBool("login")

    /**
     * One-based page counter shared by initial load, refresh, load-more, the bus event and the
     * join-class callback.
     */
    private var page = 1

    /**
     * Per-instance guard so the helper setting is saved at most once, however many pages arrive
     * with isHelper true.
     */
    private var helperTipShown = false

    /**
     * Inflated on its own rather than from the fragment layout, then handed to the adapter as its
     * empty view.
     */
    private val mEmptyTaskViewBinding by viewBinding<MyTaskNoClassEmptyBinding>(CreateMethod.INFLATE)

    /**
     * Binds to the view with id rootView inside the layout returned by getLayoutResId.
     */
    private val mMyTaskLinearViewBinding by viewBinding(
        FragmentCommonRefreshRecyclerviewBinding::bind,
        R.id.rootView
    )

    val mLinearAdapter: MyTaskLinearAdapter by lazy { MyTaskLinearAdapter() }

    override fun getLayoutResId(): Int = R.layout.fragment_common_refresh_recyclerview


    override fun initViews() {
        // A component is built with a fresh NetworkModule and injects this fragment, which
        // supplies the presenter that the callbacks below call.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectMyTaskFragment(this)
    }

    override fun initListeners() {

        mMyTaskLinearViewBinding.recyclerList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Both callbacks passed to setupRecycler are empty, so row taps here are handled only
            // through childClickStream in loadMore.
            setupRecycler(mLinearAdapter, {}, { _, _ -> })
        }

        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            // Same request as loadData, but with the swipe-refresh loading status so the pull
            // indicator is what shows progress.
            presenter.loadMyTasks("MISSION", page, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING, true)
        }

        loadMore()

        // Any event on this key restarts the list from page 1; as in loadData, not when logged out.
        LiveEventBus.get("refresh_red_point_data", Badeg::class.java)
            .observe(this, object : Observer<Badeg> {
                override fun onChanged(t: Badeg?) {
                    if (!MmkvStore.getBool("login")) return
                    page = 1
                    presenter.loadMyTasks(
                        "MISSION",
                        page,
                        RxSchedulers.LoadingStatus.LOADING_MORE,
                        true
                    )
                }
            })

        // Checks that the stored user record for the current id still exists; if it is missing or
        // the load throws, local user data is cleared and the login screen opens, while this
        // fragment stays in place.
        if (isLoggedIn){

            try {
                val userEntity: UserEntity? = ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId)
                if (userEntity == null) {
                    clearAllUserData()
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                }
            }catch (e:Exception){
                clearAllUserData()
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }

        }



    }

    override fun loadData() {

        // Nothing is requested when logged out, so the list stays empty and shows the empty view.
        if (isLoggedIn) {
            page = 1
            presenter.loadMyTasks(
                "MISSION",
                page,
                RxSchedulers.LoadingStatus.PAGE_LOADING,
                true
            )
        }
    }


    /**
     * Wires row clicks, paging and the empty view onto the adapter; the click subscription is
     * added to mCompositeDisposable so it ends with the fragment.
     */
    private fun loadMore() {
        mLinearAdapter.apply {
            childClickStream().subscribeOnNext { quick ->
                when (quick.view?.id) {
                    R.id.tv_teacher_name -> {
                        // Flips the row's select flag and rebinds only that position, so the row
                        // redraws without reloading the list.
                        quick.entity!!.select = !quick.entity!!.select
                        mLinearAdapter.setData(quick.position!!, quick.entity)
                    }

                    R.id.linear_top -> {

                        openCourseDetail(quick.entity!!)
                    }
                }

            }.addToDisposable(mCompositeDisposable)

            setupLoadMore(requireContext(), mMyTaskLinearViewBinding.recyclerList) {
                // The counter moves ahead before the request goes out, and showMyTask uses the
                // pageNum in the response, not this counter, to choose between append and replace.
                page++
                presenter.loadMyTasks(
                    "MISSION",
                    page,
                    RxSchedulers.LoadingStatus.LOADING_MORE,
                    true
                )
            }

            // Shown whenever the adapter has no rows, including after a first page that comes back
            // empty.
            setEmptyView(mEmptyTaskViewBinding.root)

            mEmptyTaskViewBinding.btnAddClass.viewClickObservable().subscribeOnNext {
                presenter?.checkStatus()
            }
        }
    }

    override fun showToast(msg: String?) {
        // A message equal to this exact string is dropped; any other message, null included, goes
        // to the base toast.
        if ("用户登录失效" != msg) {
            super.showToast(msg)
        }

    }

    fun openCourseDetail(course: CourseEntiy) {
        // The parameters go into the shared UserSession before the activity starts, because the
        // intent itself carries only display fields; isMissionCourse is 1 and isStudy is 0 for
        // every course opened from here.
        val params = ParamsEntity()
        params.courseId = course.id
        params.isPublic = course.isPublic
        params.classId = course.classId
        params.courseRole = course.courseRole
        params.taskId = course.taskId
        params.isMissionCourse = 1
        params.isStudy = 0
        UserSession.getInstance().saveParams(params)

        val intent = Intent(requireContext(), CourseDetailActivity::class.java)
        intent.putExtra("course_name", course.name)
        intent.putExtra("course_pic", course.thumb)
        intent.putExtra("teacher_name", course.teacher)
        intent.putExtra("author", course.author)
        // A red point is recorded only for a student with unread items; onResume later looks it up
        // by the same "COURSE" type to clear the badge.
        if (course.redPointNum > 0 && course.courseRole == "STUDENT") {
            val red = RedPoints()
            red.num = course.redPointNum
            red.pos = "COURSE"
            red.courseId = course.id
            SingleRedPoint.getInstance().addPoint(red)
        }
        startActivity(intent)
    }

    override fun showMyTask(entity: MyTaskEntity, isHelper: Boolean) {

        if (isHelper && !helperTipShown) {
            helperTipShown = true
            saveSetting("", "is_helper_teacher")
        }

        with(entity.mission) {
            // The branch uses the page number sent back in the response. Example: with pageSize
            // 10, a page of 7 rows calls loadMoreEnd and stops paging, while 10 rows calls
            // loadMoreComplete so another page can load.
            when (pageNum) {
                1 -> {
                    mLinearAdapter.setNewData(list)
                    if (list.size < pageSize) {
                        mLinearAdapter.loadMoreEnd()
                    } else {
                        mLinearAdapter.loadMoreComplete()
                    }
                }
                else -> {
                    mLinearAdapter.addData(list)
                    if (list.size < pageSize) {
                        mLinearAdapter.loadMoreEnd()
                    } else {
                        mLinearAdapter.loadMoreComplete()
                    }
                }
            }
        }

        // After every result, if the flag is set and stored notices exist, the notification list
        // opens on top of this screen.
        if (MmkvStore.getBool("foreground_background")) {
            val innerNoticeEntityDao =
                ObjectBoxHolder.daoSession.innerNoticeEntityDao
            if (!(innerNoticeEntityDao?.loadAll()).isNullOrEmpty()) {
                startActivity(Intent(requireContext(), NotificationListActivity::class.java))
            }
        }
    }

    override fun showCheckResult(msg: String) {
        // The msg argument is not used; choosing a class opens the info dialog, and its callback
        // shows the returned text and reloads the current page, without resetting it to 1.
        val dialog = JoinClassDialog.create()
        dialog.show(this.childFragmentManager, "JoinClassDialog")
        dialog.setClickListener {
            val joinClass = JoinClassInfoDialog.newInstance(it)
            joinClass.show(this.childFragmentManager, "JoinClassInfoDialog")
            joinClass.setMClick { message ->
                ToastUtils.showShort(message)
                presenter?.loadMyTasks(
                    "MISSION",
                    page,
                    RxSchedulers.LoadingStatus.LOADING_MORE,
                    true
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // find emits a row position, the transform passes it through unchanged, and the row's
        // redPointNum is set to 0 and rebound; the error handler is empty, so a point with unread
        // items changes nothing.
        Observable.create<Int> { find(it) }.subscribeWithTransform(
            {
                this
            }, {
                val position = this
                mLinearAdapter.setData(position, mLinearAdapter.data[position].apply {
                    this.redPointNum = 0
                })
            }, {
            }
        ).addToDisposable(mCompositeDisposable)
    }

    /**
     * Emits the position of the course whose red point has been read, or an error while it still has unread ones.
     */
    private fun find(emitter: ObservableEmitter<Int>) {
        val point = SingleRedPoint.getInstance().getPointByType("COURSE")
        // If no course point is stored, the emitter gets neither a value nor completion, so the
        // subscription simply stays idle.
        point?.apply {
            if (num > 0) {
                emitter.onError(Throwable("red point number isNotNull"))
            } else {
                if (mLinearAdapter.data.isNotEmpty()) {
                    // Only the first row whose id matches is emitted. Example: ids [5, 8, 8] and
                    // courseId 8 emit 1 and complete; if no id matches, nothing is emitted.
                    for (i in 0 until mLinearAdapter.data.size) {
                        if (courseId == mLinearAdapter.data[i].id) {
                            emitter.onNext(i)
                            emitter.onComplete()
                            break
                        }
                    }
                }
            }
        }
    }

}
