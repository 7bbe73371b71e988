/*
 * Shows the teacher's list of discussion topics for one course. The list loads page by page,
 * supports pull to refresh, and has a floating button for creating a topic. loadData reads the
 * course id from the arguments and requests page 1. Load-more increments pageIndex before each
 * request, and swipe refresh or a "refresh" bus event starts again from page 1. Row clicks open
 * the topic detail or the issue-discussion screen, or ask the presenter to delete a topic; the
 * presenter answers through showTopicDeleted with the same row position. After the first page
 * arrives, a guide over the create button is shown once, but only if stored ADD_TOPIC guide
 * records exist.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntityDao
import com.cn.zenlerix.cloudrefersclassroom.bean.TargetScreenPostion
import com.cn.zenlerix.cloudrefersclassroom.bean.TopicListEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentTeacherTopicListBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TopicListPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherTopicListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClickObservable
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.markGuidesFinished
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupScrollListener
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideClickListener
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideFragmentFactory
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.classroom.contract.TopicListView
import app.di.DaggerAppComponent

/**
 * 课程讨论区
 */
class TeacherTopicListFragment : BaseMvpFragment<TopicListPresenter>(), TopicListView {
    /**
     * Read once when the fragment is constructed; every presenter call sends this same value.
     */
    private val courseRole = UserSession.getInstance().courseRole

    /**
     * Stays 0 until loadData reads the arguments, so clicks handled before that send 0 as the
     * course id.
     */
    private var courseId = 0
    /**
     * One-based page counter: loadData and reloadFirstPage reset it to 1, and load-more raises it
     * before requesting.
     */
    private var pageIndex = 1

    private val adapter by lazy { TeacherTopicListAdapter() }
    private val adapterUtil by lazy { AdapterUtil<TopicListEntity>() }
    /**
     * Both animators are kept so that onDestroyView can cancel whichever is still running.
     */
    private var showAnimator: ObjectAnimator? = null
    private var hideAnimator: ObjectAnimator? = null
    /** 是否向下滚动 */
    private var scrollingDown = false
    /** 是否停止滑动，显示按钮 */
    private var scrollIdle = true
    /**
     * Lazy, so the activity cast happens on first use; initListeners triggers it while the
     * fragment is attached.
     */
    private val guideManager by lazy { GuideHelper(activity as AppCompatActivity) }
    /** 控制首次引导仅展示一次 */
    private var guidePending = true
    /**
     * Queried once on first access; the same list is reused both for the showTopics check and for
     * markGuidesFinished.
     */
    private val guideEntities by lazy {
        ObjectBoxHolder.daoSession.guideEntityDao
            .queryBuilder().where(GuideEntityDao.Properties.Code.equal("ADD_TOPIC")).list()
    }

    private val viewBinding by viewBinding(FragmentTeacherTopicListBinding::bind, R.id.rootView)

    override fun getLayoutResId(): Int = R.layout.fragment_teacher_topic_list

    companion object {
        /**
         * Stores the id under "course_id", the key loadData reads back.
         */
        fun newInstance(courseId: Int): TeacherTopicListFragment {
            val fragment = TeacherTopicListFragment()
            val bundle = Bundle()
            bundle.putInt("course_id", courseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build().injectTeacherTopicListFragment(this)
    }

    override fun initListeners() {
        // 85 dp in pixels, the distance the create button slides down when it is hidden.
        val btnTranslate = QMUIDisplayHelper.dp2px(requireContext(), 45 + 40)
        // 滚动监听，控制按钮显示消失
        val recycler = viewBinding.mRecyclerTopicList
        // Trace: a scroll with dy = 12 while scrollIdle is true sets scrollingDown, clears
        // scrollIdle and hides the button. Later scroll steps skip the hide because scrollIdle is
        // false. When the state reaches IDLE, the button is shown again and scrollIdle returns to
        // true.
        recycler.setupScrollListener(adapter, onScrollChange = { newState ->
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (scrollingDown || !scrollIdle)) {
                scrollIdle = true
                animateCreateButton(1, btnTranslate)
            }
        }, onScrolled = { _, dy ->
            scrollingDown = dy > 0
            if (scrollIdle && scrollingDown) {
                scrollIdle = false
                animateCreateButton(0, btnTranslate)
            }
        })
        // Each load-more request uses the already incremented page and the LOADING_MORE status, so
        // a failed request still leaves pageIndex advanced.
        adapter.setupLoadMore(requireContext(), recycler,
                loadMore = {
                    // 获取下一页数据
                    pageIndex += 1
                    presenter.loadTopicList(
                            courseRole,
                            courseId,
                            0,
                            pageIndex,
                            RxSchedulers.LoadingStatus.LOADING_MORE)
                })

        // item 点击事件处理
        adapter.childClickObservable()
            .throttleClicks {
                // A single Intent is filled by whichever branch matches the clicked view id.
                val intent = Intent()
                when (it.view?.id) {
                    R.id.relative_root -> {
                        intent.setClass(requireContext(), TeacherTopicDetailActivity::class.java)
                        intent.putExtra("course_id", courseId)
                        // For the detail screen, "all_id" carries the topic's id.
                        intent.putExtra("all_id", it.entity!!.id)
                        startActivity(intent)
                    }
                    // The row position is passed along so showTopicDeleted can remove that row.
                    R.id.btn_delete -> {
                        // 删除讨论区
                        presenter.deleteDiscuss(courseRole, it.entity!!.id, it.position!!)
                    }
                    R.id.btn_issue_discuss -> {
                        // 发起讨论
                        intent.setClass(requireContext(), IssueDiscussActivity::class.java)
                        // The whole row entity is passed, together with course_status set to
                        // false.
                        intent.putExtra("course_data", it.entity)
                        intent.putExtra("course_status",false)
                        intent.putExtra("course_id", courseId)
                        startActivity(intent)
                    }
                    else -> { }
                }
            }
            .addToDisposable(mCompositeDisposable)

        // Swipe refresh uses SWIPEREFRESH_LOADING, while a bus refresh goes through loadData with
        // PAGE_LOADING.
        swipeRefreshLayout.setOnRefreshListener { reloadFirstPage() }
        // 收到刷新事件后重新加载列表
        LiveEventBus.get("refresh", String::class.java).observe(this, Observer {
            loadData()
        })
        // 创建讨论区
        viewBinding.ivCreateTopic.viewClickObservable()
            .throttleClicks {
                val intent = Intent(requireContext(), CreateTopicActivity::class.java)
                intent.putExtra("course_id", courseId)
                // Here "all_id" is the fixed text "teacherDiscuss", not a topic id as in the
                // detail branch.
                intent.putExtra("all_id", "teacherDiscuss")
                startActivity(intent)
            }
            .addToDisposable(mCompositeDisposable)

        // The single-target guide steps through its pages and marks the ADD_TOPIC records finished
        // after the last one. The list guide detaches on any click without marking anything.
        guideManager.setFragmentFactory(object : GuideFragmentFactory {
            override fun createFragment(
                maskPosition: TargetScreenPostion
            ): Fragment = CreateTopicGuide.newInstance(maskPosition).apply {
                addClickListener(object : GuideClickListener {
                    override fun onGuideClick(currentIndex: Int, totalPage: Int) {
                        // With totalPage 3, a click at currentIndex 2 moves to page 2, and a click
                        // at index 3 detaches the guide and marks it finished.
                        if (currentIndex < totalPage)
                            guideManager.goToPage(currentIndex)
                        else {
                            guideManager.detach()
                            markGuidesFinished(guideEntities)
                        }
                    }
                })
            }

            override fun createListFragment(
                maskPositionList: ArrayList<TargetScreenPostion>
            ): Fragment = CreateTopicGuide.newInstanceList(maskPositionList).apply {
                addClickListener(object : GuideClickListener {
                    override fun onGuideClick(currentIndex: Int, totalPage: Int) {
                        guideManager.detach()
                    }
                })
            }
        })
        // A negative top padding of 15 dp moves the guide content upward.
        guideManager.setPadding(0, -requireContext().dp2px(15), 0, 0)
    }

    private fun reloadFirstPage() {
        pageIndex = 1
        presenter.loadTopicList(
                courseRole,
                courseId,
                0,
                pageIndex,
                RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
    }

    /**
     * Direction 0 slides the button down over 500 ms and direction 1 slides it back over 1000 ms
     * after a 500 ms delay; any other value does nothing. Each call replaces the stored animator
     * reference.
     */
    private fun animateCreateButton(direction:Int, btnTranslate:Int) {
        when (direction) {
            0 -> {
                // 隐藏按钮
                hideAnimator = ObjectAnimator.ofFloat(viewBinding.ivCreateTopic, "translationY",0f, btnTranslate.toFloat())
                        .setDuration(500)
                hideAnimator?.start()
            }
            1 -> {
                // 显示按钮
                showAnimator = ObjectAnimator.ofFloat(viewBinding.ivCreateTopic, "translationY",btnTranslate.toFloat(), 0f)
                        .setDuration(1000)
                showAnimator?.apply {
                    startDelay = 500
                    start()
                }
            }
        }
    }

    /**
     * Also reached from the "refresh" event. It always restarts at page 1 and rereads the course
     * id, so courseId is only known after the first load.
     */
    override fun loadData() {
        pageIndex = 1
        courseId = requireArguments().getInt("course_id", 0)
        presenter.loadTopicList(
                courseRole,
                courseId,
                0,
                pageIndex,
                RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    /**
     * adapterUtil handles both first pages and later pages. The guide flag is cleared only after
     * the guide is actually shown; with no stored records it stays true and the check repeats on
     * every batch.
     */
    override fun showTopics(data: BaseSecondEntity<TopicListEntity>) {
        adapterUtil.bind(adapter, data)
        // 第一次展示数据完成，展示引导
        if (guidePending && guideEntities.isNotEmpty()) {
            guideManager.showGuide(viewBinding.ivCreateTopic)
            guidePending = false
        }
    }

    override fun showTopicDeleted(message: String, position:Int) {
        // position is the adapter index captured by the delete click when the request was made.
        ToastUtils.showShort(message)
        // The position is the one passed to deleteDiscuss from the delete click.
        adapter.remove(position)
    }

    /**
     * Cancels any animation still running on the button before dropping the references, so nothing
     * keeps animating a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        showAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        hideAnimator = null
        showAnimator = null
    }

}
