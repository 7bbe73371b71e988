/*
 * Shows one feedback thread and lets the user reply to it. initData and onRetry ask the presenter
 * for a page of replies for allId. The presenter answers through showReplyResult, which binds that
 * page into replyAdapter and fills in the header: title, first image and type. The send button and
 * the image picker each pass the message to listDirection first and then to the presenter's
 * upload. A text reply clears the input box once showDeleteResult reports type 2. The presenter is
 * injected through Dagger in initViews.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedBackListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedbackCommonEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedbackEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.ReplyFeedbackEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.Talks
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityFeedbackDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.FeedbackDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.FeedbackPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.other.feedback.SetFeedBackListDirection
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ReplyFeedbackAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.selectPictures
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeClick
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomLoadMoreView
import app.classroom.contract.FeedbackView
import app.di.DaggerAppComponent

class FeedbackDetailActivity : BaseMvpActivity<FeedbackPresenter>(), FeedbackView {

    private val mViewBinding: ActivityFeedbackDetailBinding by viewBinding(ActivityFeedbackDetailBinding::bind)
    private var feedbackEvent: FeedbackEvent? = null
    /**
     * Falls back to -1 when there is no Intent or no "all_id" extra, and that -1 is sent to the
     * presenter unchanged.
     */
    private val allId by lazy { intent?.getIntExtra("all_id", -1) ?: -1 }
    private val adapterUtil by lazy { AdapterUtil<Talks>() }
    /**
     * Loaded on first use by AppConstants.userId. Its headerImg goes to the adapter, and its uId
     * tags each sent message.
     */
    private val userEntity: UserEntity by lazy {
        ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId)
    }
    private val replyAdapter: ReplyFeedbackAdapter by lazy {
        ReplyFeedbackAdapter(ArrayList(), userEntity.headerImg ?: "")
    }
    /**
     * Starts at 1 and only grows. Load-more increments it, and onRetry reuses the current value,
     * so a retry asks for the last requested page again.
     */
    private var page = 1
    private val listDirection: SetFeedBackListDirection by lazy {
        SetFeedBackListDirection()
    }

    /**
     * 设置聊天信息
     */
    private fun submitFeedback(message: String, imagePath: String) {
        listDirection.sendFeedback(message, imagePath, userEntity.uId)
    }

    override fun getLayoutResId() = R.layout.activity_feedback_detail

    override fun showFeedbackList(entity: BaseSecondEntity<FeedBackListEntity>) {

    }

    override fun showCommonFeedback(entity: List<FeedbackCommonEntity>) {

    }

    /**
     * Only the text send path passes 2, so only a text reply clears the input box.
     */
    override fun showDeleteResult(type: Int) {
        if (type == 2) {
            mViewBinding.edChat.setText("")
        }
    }

    override fun showReplyResult(entity: ReplyFeedbackEntity) {
        // A pageNum of 0 or 1 counts as the first page, and only then is applyDirection run, with
        // that page's list size. Later pages are just bound.
        if (entity.talks.pageNum == 1 || entity.talks.pageNum == 0) {
            listDirection.applyDirection(
                replyAdapter,
                mViewBinding.recyclerFeedback,
                entity.talks.list.size
            )
        }
        adapterUtil.bind(replyAdapter, entity.talks)
        // Kept for the detail dialog. It stays null until the first reply result arrives, so an
        // earlier tap on the header passes null to newInstance.
        feedbackEvent =
            FeedbackEvent(entity.content, entity.typeDesc, entity.imgs)
        mViewBinding.tvTitle.text = entity.content ?: ""
        val imgs = entity.imgs
        // With imgs null or empty, loadImage gets "" and the view is hidden. Otherwise only the
        // first entry is shown, so ["a.jpg","b.jpg"] shows a.jpg.
        mViewBinding.ivBg.loadImage(if (imgs.isNullOrEmpty()) "" else imgs[0])
        mViewBinding.ivBg.visibility = if (imgs.isNullOrEmpty()) View.GONE else View.VISIBLE
        mViewBinding.tvFeedbackType.text =
            "反馈类型：${entity.typeDesc ?: "其它问题"}"
    }

    override fun onRetry() {
        presenter.loadReplies(allId, page, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initData() {
        presenter.loadReplies(allId, page, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initViews() {
        DaggerAppComponent.create().injectFeedbackDetailActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitle("反馈详情")
        mViewBinding.btnCommit.throttleClicks()
            .subscribeClick {
                // The text is trimmed, so whitespace-only input counts as empty and shows the
                // toast instead of sending.
                val message = mViewBinding.edChat.text.toString().trim()
                if (message.isNotEmpty()) {
                    submitFeedback(message, "")
                    // The text path passes the extra argument 2 and an empty image list. The image
                    // path below leaves that argument out.
                    presenter?.uploadReplyFeedbackQuestions(allId, message, arrayListOf(), 2)
                } else
                    ToastUtils.showShort("发送消息不能为空")
            }.addToDisposable(mCompositeDisposable)
        mViewBinding.ivUploadImg.throttleClicks()
            .subscribeClick {
                selectPictures(this, null, null, 2, 1) {
                    // Only the first picked item is used. The !! throws if the callback receives
                    // null.
                    val localMedia = it!![0]
                    // The compressed file is preferred when the picker produced one; otherwise the
                    // original path is used.
                    val image = if (localMedia.isCompressed)
                        localMedia.compressPath
                    else
                        localMedia.path
                    submitFeedback("", image)
                    presenter?.uploadReplyFeedbackQuestions(allId, "", arrayListOf(image))
                }
            }.addToDisposable(mCompositeDisposable)
        mViewBinding.flFeedbackDetail.throttleClicks()
            .subscribeClick {
                FeedbackDialog.newInstance(feedbackEvent)
                    .show(supportFragmentManager, FeedbackDialog::class.java.simpleName)
            }.addToDisposable(mCompositeDisposable)
        mViewBinding.recyclerFeedback.adapter = replyAdapter
        replyAdapter.apply {
            setLoadMoreView(CustomLoadMoreView())
            emptyView = this@FeedbackDetailActivity.emptyView
            // The page is incremented before the call, so the first load-more requests page 2.
            setOnLoadMoreListener({
                presenter?.loadReplies(
                    allId,
                    ++page,
                    RxSchedulers.LoadingStatus.LOADING_MORE
                )
            }, mViewBinding.recyclerFeedback)
            setOnItemChildClickListener { _, clickedView, position ->
                val url = getItem(position)!!.files?.get(0)?.fileUrl ?: ""
                ImageViewerHelper.showImage(this@FeedbackDetailActivity, url, url, clickedView, false)
            }
        }
    }
}
