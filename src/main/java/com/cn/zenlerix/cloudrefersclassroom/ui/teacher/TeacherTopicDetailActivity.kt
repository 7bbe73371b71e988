/*
 * Shows one discussion topic to a teacher: a header with the topic's title, content, resource,
 * creation time and images, above a paged list of discussions. The presenter is injected through
 * Dagger. setupView reads the course and topic ids from the intent and wires the adapter, header
 * and load-more listener. Every page the presenter delivers goes to showDiscuss, which rebinds the
 * header and then replaces or extends the list depending on the returned page number. Tapping an
 * item's child view opens the reply detail for that discussion.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.TeacherTopicDetailHeadviewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.DiscussPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherTopicDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.PhotoAdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomLoadMoreView
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUISpanHelper
import app.classroom.contract.DiscussView
import app.di.DaggerAppComponent

class TeacherTopicDetailActivity : BaseMvpActivity<DiscussPresenter>(), DiscussView {

    private var courseId = 0
    private var topicId = 0
    /**
     * One-based number of the page last requested. onRetry resets it to 1, and the load-more
     * listener increments it before each request.
     */
    private var pageNum = 1
    /**
     * Read once when the activity is constructed, so every request in this screen uses the same
     * role.
     */
    private val courseRole = UserSession.getInstance().getCourseRole()
    private val mAdapter by lazy {
        TeacherTopicDetailAdapter()
    }
    private val mIntervalDecoration by lazy {
        // A single lazy instance lets bindDetail remove exactly the decoration it added earlier
        // before adding it again.
        IntervalDecoration(2, 0, 2)
    }
    /**
     * Inflated by the delegate instead of bound to the content view, so its root can be added to
     * the adapter as a header.
     */
    private val mHeaderView: TeacherTopicDetailHeadviewBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Binds to the layout returned by getLayoutResId.
     */
    private val mViewBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_no_refresh
    }

    /**
     * Restarts from the first page, so showDiscuss replaces the list instead of appending to it.
     */
    override fun onRetry() {
        pageNum = 1
        presenter.loadDiscussions(courseRole, topicId, pageNum, RxSchedulers.LoadingStatus.PAGE_LOADING)

    }

    override fun initData() {
        presenter.loadDiscussions(courseRole, topicId, pageNum, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectTeacherTopicDetailActivity(this)
    }

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle(getString(R.string.text_210))
        intent?.apply {
            courseId = getIntExtra("course_id", 0)
            // A missing extra leaves the id at 0, and that 0 is passed on to the presenter.
            topicId = getIntExtra("all_id", 0)
        }

        mViewBinding.mRecyclerList.apply {
            // bind RV
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@TeacherTopicDetailActivity)
        }
        mAdapter.apply {
            // bind header layout
            addHeaderView(mHeaderView.root)
            setLoadMoreView(CustomLoadMoreView())
            setOnLoadMoreListener(
                {
                    // Advances to the next page before requesting it, so that showDiscuss sees a
                    // page number above 1 and appends the results.
                    pageNum += 1
                    presenter.loadDiscussions(courseRole, topicId, pageNum, RxSchedulers.LoadingStatus.LOADING_MORE)

                },
                mViewBinding.mRecyclerList
            )
            setOnItemChildClickListener { _, _, position ->
                val item = getItem(position)
                val intent = Intent(this@TeacherTopicDetailActivity, TopicReplyDetailActivity::class.java)
                intent.putExtra("course_id", courseId)
                // Passes the tapped discussion's id under the same key this activity reads for its
                // own topic id.
                intent.putExtra("all_id", item?.id)
                startActivity(intent)
            }
        }
    }


    /**
     * With pageSize 10, a first page of 10 items replaces the list and calls loadMoreComplete, so
     * scrolling can request page 2. A later page of 4 items is appended and calls loadMoreEnd,
     * which stops further requests.
     */
    override fun showDiscuss(data: DiscussEntity) {
        mHeaderView.historyNumber.text = "（共${data.detail.total}条讨论）"
        // The header is rebound from every page, not only from the first.
        bindDetail(data)
        mAdapter.apply {
            if (data.detail.pageNum == 1) {
                setNewData(data.detail.list)
                if (data.detail.list.size < data.detail.pageSize) { // finish
                    this.loadMoreEnd()
                } else {
                    this.loadMoreComplete()
                }
            } else {
                this.addData(data.detail.list)
                if (data.detail.list.size < data.detail.pageSize) { // finish
                    this.loadMoreEnd()
                } else {
                    this.loadMoreComplete()
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail(detail: DiscussEntity) {
        mHeaderView.apply {

            title.text = QMUISpanHelper.generateSideIconText(true, QMUIDisplayHelper.dp2px(this@TeacherTopicDetailActivity, 3), detail.title, ContextCompat.getDrawable(this@TeacherTopicDetailActivity, R.mipmap.icon_jinghao))
            // The resource row is hidden when the topic has no resource name.
            relativeTop.visibility = if (detail.resourceName.isEmpty()) View.GONE else View.VISIBLE

            content.text = detail.content
            topicName.text = detail.resourceName
            nodeImage.setImageResource(iconForExtension(detail.icon))
            // An empty start time yields an empty string, so the time line then begins directly
            // with the creation label.
            val startTimeM = if (detail.startTime.isNotEmpty()) DateUtils.format(
                DateUtils.parse(detail.startTime), "yyyy-MM-dd HH:mm") else ""
            time.text = "$startTimeM 创建" + " · " + "使用 ${detail.publishNum} 次"
            // Images are rebound only when the list is non-empty. Otherwise recyclerImg keeps
            // whatever an earlier bind set up.
            if (detail.img.isNotEmpty()) {
                recyclerImg.apply {
                    // remove first so the shared decoration is never added twice
                    removeItemDecoration(mIntervalDecoration)
                    addItemDecoration(mIntervalDecoration)
                    // Hands the image list and the recycler to PhotoAdapterUtil.
                    PhotoAdapterUtil(recyclerImg, detail.img)
                }
            }
        }
    }


}
