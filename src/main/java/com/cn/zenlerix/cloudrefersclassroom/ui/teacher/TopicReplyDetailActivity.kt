/*
 * Shows one discussion reply's sub-replies as a paged list, with a header describing the reply
 * being answered. setupView reads the course and reply ids from the intent and attaches the header
 * and a load-more listener to the adapter. initData, onRetry and loadMore all ask the presenter
 * for a page using the shared pageIndex. Results come back through showSonReply, which fills the
 * list and then the header. The presenter is injected in initViews, so it must run before any page
 * request.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.classroom.contract.ReplyView
import app.di.DaggerAppComponent
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussSonReplyEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SonReplyEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.ReplyDetailHeaderBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ReplyPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ReplyDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomLoadMoreView

class TopicReplyDetailActivity : BaseMvpActivity<ReplyPresenter>(), ReplyView {
    private var courseId = 0//课程id
    private var allId = 0//回复id
    private var pageIndex = 1
    /**
     * Read once when the activity is constructed, so every page request sends this same role.
     */
    private val courseRole = UserSession.getInstance().getCourseRole()
    private var target: SonReplyEntity.TargetBean? = null
    private val adapter: ReplyDetailAdapter by lazy {
        ReplyDetailAdapter()
    }
    private val adapterUtil: AdapterUtil<DiscussSonReplyEntity> by lazy {
        AdapterUtil()
    }
    /**
     * Inflated separately from the activity layout and attached to the list in setupView, so it
     * scrolls with the replies.
     */
    private val headerBinding: ReplyDetailHeaderBinding by viewBinding(CreateMethod.INFLATE)
    private val viewBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)

    override fun getLayoutResId() = R.layout.activity_common_no_refresh

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectTopicReplyDetailActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTitleText("")
        courseId = intent.getIntExtra("course_id", 0)
        allId = intent.getIntExtra("all_id", 0)
        viewBinding.mRecyclerList.adapter = adapter
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.addHeaderView(headerBinding.root)
        // Reaching the end of the list calls loadMore, which asks for the next page.
        adapter.setOnLoadMoreListener({ loadMore() }, viewBinding.mRecyclerList)
    }

    override fun initData() {
        presenter.loadSonReplies(
            courseRole,
            allId,
            pageIndex,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    /**
     * Starts again from the first page with the full-page loading state.
     */
    override fun onRetry() {
        pageIndex = 1
        presenter.loadSonReplies(
            courseRole,
            allId,
            pageIndex,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    private fun loadMore() {
        // Incremented before the request, so the first scroll after page 1 asks for page 2.
        pageIndex++
        presenter.loadSonReplies(
            courseRole,
            allId,
            pageIndex,
            RxSchedulers.LoadingStatus.LOADING_MORE
        )
    }

    override fun onReplyDone() {

    }

    override fun showReplyResult(msg: String, code: Int) {

    }

    override fun showSonReply(data: SonReplyEntity) {
        // Passes this page's detail list and the adapter to adapterUtil.
        adapterUtil.bind(adapter, data.detail)
        target = data.target
        // An id from the intent takes precedence: an extra of 12 stays 12 even if the target
        // carries 7, and only a missing extra (0) is filled from the target.
        if (courseId == 0 && target != null) {
            courseId = target!!.courseId
        }
        bindTargetInfo()
    }

    override fun showReplyCount(count: Int) {

    }

    private fun bindTargetInfo() {
        // With no target the header keeps its inflated defaults.
        target?.apply {
            headerBinding.run {
                ivUser.loadImage(headerUrl, R.mipmap.icon_user_img)
                tvName.text = username
                // Replies without a class name are labelled 教师 (teacher).
                val name = if (className == null) "教师" else className
                tvClassName.text = name
                tvTime.text = timeDesc
                tvContent.text = content
                btnGrade.visibility = View.GONE
                // The rating is shown only for a positive score, so a score of 3 shows 3.0 stars.
                if (score > 0) {
                    ratingGrade.visibility = View.VISIBLE
                    ratingGrade.rating = score.toFloat()
                }
            }
        }
    }
}
