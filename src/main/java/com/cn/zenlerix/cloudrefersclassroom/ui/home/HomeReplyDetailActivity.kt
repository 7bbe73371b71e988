/*
 * Shows one question reply as a list header and pages the replies to it beneath. setupView takes
 * the reply from the sticky "course_data" event on LiveEventBus, which sets questionId and fills
 * the header. The presenter is injected by Dagger in initViews and is then asked for pages through
 * loadReplies. Each page comes back through showReplyList and is bound into the adapter by
 * AdapterUtil. Every request uses questionId, so a request made before the event arrives asks for
 * id 0.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderHomeReplyDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ReplyListPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomeReplyDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.PhotoAdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.widget.AlmightyIntervalDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import app.classroom.contract.QuestionReplyListView
import app.di.DaggerAppComponent

class HomeReplyDetailActivity : BaseMvpActivity<ReplyListPresenter>(), QuestionReplyListView {


    /**
     * Receives each page from showReplyList and binds it into adapter.
     */
    private val adapterUtil by lazy { AdapterUtil<QuestionReplyListEntiy>() }

    private val adapter by lazy { HomeReplyDetailAdapter() }

    /**
     * Inflated on its own instead of bound to the activity layout, so its root can be attached as
     * the adapter's header view.
     */
    private val headerBinding: HeaderHomeReplyDetailBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * One-based page counter: load-more increments it and onRetry resets it to 1.
     */
    private var page = 1

    /**
     * Stays 0 until the sticky event supplies a reply.
     */
    private var questionId = 0

    private val intervalDecoration by lazy { AlmightyIntervalDecoration(false, 14) }

    private var questionReply: QuestionReplyListEntiy? = null

    /**
     * Binds to the layout returned by getLayoutResId.
     */
    private val mViewBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)

    /**
     * 重新请求网络数据
     */
    override fun onRetry() {
        // Resetting page keeps later load-more requests in step: after a retry, the next scroll
        // asks for page 2.
        page = 1
        presenter.loadReplies(
                questionId,
                1,
                RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initData() {
        presenter.loadReplies(
                questionId,
                page,
                RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initViews() {
        DaggerAppComponent
            .builder()
            .networkModule(NetworkModule())
            .build()
            .injectHomeReplyDetailActivity(this)
    }


    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("回复详情")

        // Sticky observer delivers the cached reply at once; it is removed when the activity is destroyed
        val observer = Observer<QuestionReplyListEntiy> {
            questionReply = it
            // Each later event on this key replaces the reply and the id used by subsequent
            // requests.
            questionId = questionReply!!.id
        }
        LiveEventBus
            .get("course_data", QuestionReplyListEntiy::class.java)
            .observeStickyForever(observer)
        // observeStickyForever has no lifecycle owner, so it must be removed by hand on destroy,
        // or the bus would keep this activity alive.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                LiveEventBus
                    .get("course_data", QuestionReplyListEntiy::class.java)
                    .removeObserver(observer)
            }
        })

        //初始化Header
        val binding = headerBinding
        // If no reply has reached the observer by this point, the header is left unfilled.
        questionReply?.let { questionReply ->
            binding.ivUserImg.loadImage(questionReply.headerUrl, R.mipmap.icon_student_bg)

            binding.tvName.text = questionReply.username

            binding.tvContent.text = questionReply.content

            // A replyNum of 5 shows "5条回复".
            binding.tvReplyTotal.text = "${questionReply.replyNum}条回复"

            binding.mRecyclerImg.addItemDecoration(intervalDecoration)

            PhotoAdapterUtil(
                binding.mRecyclerImg,
                questionReply.imgs,
                R.layout.recycler_home_reply_detail_img,
                R.layout.recycler_home_reply_detail_img)
        }


        mViewBinding.mRecyclerList.adapter = adapter

        // The header goes above the first reply item.
        adapter.addHeaderView(headerBinding.root)

        adapter.setupLoadMore(this, mViewBinding.mRecyclerList) {
            // The counter increments before the request, so from page 1 the first scroll requests
            // page 2.
            page++
            presenter.loadReplies(
                    questionId,
                    page,
                    RxSchedulers.LoadingStatus.LOADING_MORE)
        }
    }


    override fun showReplyList(entity: BaseSecondEntity<QuestionReplyListEntiy>) {
        // The adapter receives whatever AdapterUtil derives from the returned entity.
        adapterUtil.bind(adapter, entity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_no_refresh
    }

}
