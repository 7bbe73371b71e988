/*
 * Shows a teacher's homework list for the course, class and role held in UserSession, loading it
 * page by page through HomeWorkPresenter4, which reports back through the HomeWorkView2 callbacks.
 * The mutable pageIndex is shared by several paths. Load-more raises it before a request and a
 * failed load-more lowers it again. Swipe refresh, a tip callback and any LiveEventBus post reset
 * it to 1 and reload. Tapping a row opens an activity chosen by the row's type, and a long press
 * opens a dialog whose chosen times are sent back to the presenter.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkTeacherDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentCommitScoreSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.WorkDataStatEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.TimeChangeDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomeWorkPresenter4
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherHomeWorkAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.*
import com.jeremyliao.liveeventbus.LiveEventBus
import app.classroom.contract.HomeWorkView2
import app.di.DaggerAppComponent

class TeacherHomeWorkFragment : BaseMvpFragment<HomeWorkPresenter4>(), HomeWorkView2 {

    private val mAdapter by lazy { TeacherHomeWorkAdapter() }


    private val mAdapterUtil by lazy {
        AdapterUtil<HomeWorkListEntity>()
    }

    private var pageIndex = 1
    /**
     * These three values are read from UserSession once, when the fragment object is built, so a
     * later session change does not reach an existing fragment.
     */
    private val courseId = UserSession.getInstance().courseId
    private val classId = UserSession.getInstance().classId
    private val mCourseRole = UserSession.getInstance().courseRole
    /**
     * This is lazy because arguments can only be read after they are attached; newInstance always
     * attaches a bundle with this key, while requireArguments throws on a fragment created without
     * one.
     */
    private val allId: String? by lazy { requireArguments().getString("all_id") }


    companion object Factory {
        /**
         * The given value is stored under "all_id", which allId reads back and every list request
         * forwards.
         */
        fun newInstance(value: String = ""): TeacherHomeWorkFragment {
            val fragment = TeacherHomeWorkFragment()
            val bundle = Bundle()
            bundle.putString("all_id", value)
            fragment.arguments = bundle
            return fragment
        }

    }


    override fun getLayoutResId(): Int = R.layout.fragment_common_refresh_recyclerview


    /**
     * The binding is made from the view with id rootView inside the layout that getLayoutResId
     * returns.
     */
    private val mViewBinding by viewBinding<TeacherHomeWorkFragment, FragmentCommonRefreshRecyclerviewBinding>(
        FragmentCommonRefreshRecyclerviewBinding::bind,
        R.id.rootView
    )


    override fun initViews() {
        // Every presenter call in this class goes through presenter?., so a request is skipped
        // rather than failing while the presenter is null.
        DaggerAppComponent.create().injectTeacherHomeWorkFragment(this)

    }

    override fun initListeners() {
        swipeRefreshLayout.setOnRefreshListener {
            refreshData(this)
        }

        //初始化recyclerview
        mViewBinding.recyclerList.setupRecycler(
            mAdapter, {
            }, { _: Int, _: Int ->

        })

        mViewBinding.rootLayout.setBackgroundColor(requireContext().getColorCompat(R.color.color_f9f9f9))

        // Load-more pre-increments pageIndex before the request, so after page 1 the first call
        // asks for page 2, the next for page 3; a failed page gives it back (showHomeWorkError).
        mAdapter.setupLoadMore(requireContext(), mViewBinding.recyclerList) {
            presenter?.loadHomeWorkList(
                mCourseRole, courseId, classId, ++pageIndex,
                allId ?: "",
                RxSchedulers.LoadingStatus.LOADING_MORE
            )
        }

        //作业点击跳转
        mAdapter
            .quickEntityStream()
            .throttleClicks {
                // Only the type "AFTER_CLASS" opens T_ExercisesActivity; every other type opens
                // TeacherHomeWorkDetailActivity with the same four extras.
                if (it.entity?.type == "AFTER_CLASS") {
                    val intent = Intent(requireContext(), T_ExercisesActivity::class.java)
                    intent.putExtra("course_data", it.entity.receiverType)
                    intent.putExtra("type", it.entity.type)
                    // The extra takes redPointNum before the next line clears it, so a row with 3
                    // unread passes reply_id 3 while the list now shows 0.
                    intent.putExtra("reply_id", it.entity.redPointNum)
                    intent.putExtra("all_id", it.entity.id)
                    // apply changes the entity in place and returns it, so the row is rewritten
                    // with its count cleared before the activity starts.
                    mAdapter.setData(it.position!!, it.entity.apply { redPointNum = 0 })
                    startActivity(intent)
                } else {
                    val intent = Intent(requireContext(), TeacherHomeWorkDetailActivity::class.java)
                    intent.putExtra("course_data", it.entity!!.receiverType)
                    intent.putExtra("type", it.entity.type)
                    intent.putExtra("reply_id", it.entity.redPointNum)
                    intent.putExtra("all_id", it.entity.id)
                    mAdapter.setData(it.position!!, it.entity.apply { redPointNum = 0 })
                    startActivity(intent)
                }

            }
            .addToDisposable(mCompositeDisposable)


        //作业更改时间
        mAdapter
            .quickEntityLongClickStream()
            .throttleClicks {
                // An empty start or end time is given to the dialog as 0L; any other value is
                // parsed with the pattern "yyyy-MM-dd HH:mm".
                val dialog = TimeChangeDialog
                    .newInstance(
                        it.entity!!.status ?: "",
                        if (it.entity.startTime.isNullOrEmpty()) 0L else DateUtils.parse(
                            it.entity.startTime,
                            "yyyy-MM-dd HH:mm"
                        ),
                        if (it.entity.endTime.isNullOrEmpty()) 0L else DateUtils.parse(
                            it.entity.endTime,
                            "yyyy-MM-dd HH:mm"
                        )
                    )
                dialog.show(childFragmentManager, "TimeChangeDialog")
                // The listener captures this long-click event, so the update uses the id and
                // status of the row that was pressed.
                dialog.setOnTimeSetListener { startTime, endTime ->
                    if (startTime > 0 || endTime > 0) {
                        // A request is sent only when at least one returned time is positive; a
                        // result of 0 and 0 sends nothing.
                        presenter?.updateSchoolWorkTime(
                            it.entity.id,
                            startTime,
                            endTime,
                            it.entity.status ?: "",
                            mCourseRole
                        )
                    }
                }
            }
            .addToDisposable(mCompositeDisposable)


        //用LiveEventBus来更新当前页面
        LiveEventBus.get("TeacherHomeWorkFragment", String::class.java)
            .observe(this, BusSubscribeObserver(this))

    }

    /**
     * pageIndex is 1 on first use, so the first load asks for page 1 with the full-page loading
     * state.
     */
    override fun loadData() {
        presenter?.loadHomeWorkList(
            mCourseRole, courseId, classId, pageIndex,
            allId ?: "",
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    /**
     * After a tip, the list reloads from page 1.
     */
    override fun showHomeWorkTip(msg: String) {
        // Unlike refresh, this reload uses the load-more loading state.
        pageIndex = 1
        presenter?.loadHomeWorkList(
            mCourseRole, courseId, classId, pageIndex,
            allId ?: "",
            RxSchedulers.LoadingStatus.LOADING_MORE
        )
    }

    /**
     * The interface requires this callback; it does nothing here.
     */
    override fun showHomeWorkDetail(entity: HomeWorkTeacherDetailEntity) {

    }

    //老师端作业列表
    override fun showHomeWorkList(data: BaseSecondEntity<HomeWorkListEntity>) {
        // Each page the presenter returns is passed, together with mAdapter, to mAdapterUtil.bind.
        mAdapterUtil.bind(mAdapter, data)

    }

    override fun showHomeWorkError(msg: String) {
        // A failed load-more gives its page back, and tapping the end of the list asks for it again
        if (pageIndex > 1) {
            // A failure while pageIndex is 1 changes nothing, so pageIndex never drops below 1; at
            // 3, a failed page sets it back to 2.
            pageIndex--
            mAdapter.loadMoreFail()
        }
    }

    /**
     * An empty result triggers nothing in this fragment.
     */
    override fun showHomeWorkEmpty() {


    }

    /**
     * Any string posted under the key TeacherHomeWorkFragment reloads the list from page 1; the
     * payload itself is ignored.
     */
    private class BusSubscribeObserver(fragment: TeacherHomeWorkFragment) :
        Observer<String> {
        /**
         * The observer holds a reference to the fragment so that it can reset the fragment's
         * private pageIndex and reuse its ids.
         */
        private val fragment = fragment
        override fun onChanged(t: String?) {
            // This resets and reloads the same way refreshData does, with the swipe-refresh
            // loading state.
            fragment.pageIndex = 1
            fragment.presenter?.loadHomeWorkList(
                fragment.mCourseRole, fragment.courseId, fragment.classId, fragment.pageIndex,
                fragment.allId ?: "",
                RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING
            )
        }
    }

    /**
     * The interface requires these statistics callbacks; this fragment ignores them.
     */
    override fun showWorkStat(
        entity: WorkDataStatEntity
    ) {
    }

    override fun showCommitScore(list: StudentCommitScoreSecondEntity) {

    }

    /**
     * Refresh resets pageIndex and requests page 1.
     */
    private fun refreshData(fragment: TeacherHomeWorkFragment) {
        // The refresh listener passes this fragment in, so the reset acts on the same pageIndex
        // that load-more increments.
        fragment.pageIndex = 1
        fragment.presenter?.loadHomeWorkList(
            fragment.mCourseRole, fragment.courseId, fragment.classId, fragment.pageIndex,
            fragment.allId ?: "",
            RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING
        )
    }


}
