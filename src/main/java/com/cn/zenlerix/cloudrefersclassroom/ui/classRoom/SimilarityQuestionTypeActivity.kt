/*
 * Shows one question at the top and a bottom sheet listing similar questions. The question arrives
 * as a sticky "course_data" event in initData. Each arrival resets its answer state, stores its
 * ledgeId and asks the presenter for similar questions. Results come back through showQuestions,
 * which fills the sheet's list and sets its load-more state. Tapping a listed question shows it on
 * top and collapses the sheet, and the refresh control re-requests with LOADING_MORE and spins its
 * icon until the next result arrives or the screen is destroyed.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySimilarityQuestionTypeBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.QuestionPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SimilarityQuestionTypeAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SimilartiyQuestionAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.classroom.contract.QuestionDataView
import app.di.DaggerAppComponent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * 查看同类题型界面
 */
class SimilarityQuestionTypeActivity : BaseMvpActivity<QuestionPresenter>(), QuestionDataView {

    /**
     * Kept so that a later refresh, an incoming result or onDestroy can stop the spin; stays null
     * until the first refresh.
     */
    private var mRotateAnimator: ObjectAnimator? = null
    /**
     * Set only by the course_data observer; onRetry and requestQuestionRefresh dereference it with
     * !!, so they throw if they run before that event.
     */
    private var mQuestionBean: BaseQuestionBean? = null
    /**
     * Course, class and role are read once when the activity is constructed and passed unchanged
     * to every loadQuestions call.
     */
    private var mCourseId = UserSession.getInstance().getCourseId()
    private var mClassId = UserSession.getInstance().getClassId()
    private var mCourseRole = UserSession.getInstance().getCourseRole()//任课角色
    /**
     * Copied from the received question's ledgeId each time the event arrives.
     */
    private var mLedgeId : Int = 0
    private var mSheetExpanded = true


    /**
     * Starts at 1, goes up by one per refresh and returns to 1 when an empty result arrives.
     */
    private var mPageNum = 1
    /** 底部栏初始展开状态 */
    private val mExpaned by ExtraDelegate("all_id", "")

    /**
     * Shown on tvQuestionType while the sheet is collapsed; mDownDrawable is shown in every other
     * sheet state.
     */
    private val mUpDrawable by lazy {
        ContextCompat.getDrawable(this, R.mipmap.icon_arrow_up)
    }

    private val mDownDrawable by lazy {
        ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down_one)
    }
    private val mAdapter by lazy {
        SimilarityQuestionTypeAdapter()
    }

    /**
     * Holds at most the single question currently shown.
     */
    private val mQuestionAdapter by lazy {
        SimilartiyQuestionAdapter(arrayListOf())
    }

    private val mViewBinding by viewBinding(ActivitySimilarityQuestionTypeBinding::bind)


    /**
     * 请求新问题
     */
    private fun requestQuestionRefresh() {
        // Stops a spin left over from an earlier refresh before a new animator replaces the
        // reference.
        mRotateAnimator?.apply {
            cancel()
            mRotateAnimator = null
        }
        // 点击刷新加一
        mPageNum++
        presenter.loadQuestions(mQuestionBean!!.questionId, mCourseRole, mCourseId,
            mLedgeId, mClassId, mQuestionBean!!.type, RxSchedulers.LoadingStatus.LOADING_MORE)
        // Turns the icon from 1° to 360° once per second, linear and endless, until showQuestions
        // or onDestroy cancels it.
        mRotateAnimator = ObjectAnimator.ofFloat(mViewBinding.similarityQuestionBottom.ivRefreshView, "rotation", 1f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
        }
        mRotateAnimator?.start()
    }

    /**
     * 显示题目并重置作答状态
     */
    private fun showQuestion(entity: BaseQuestionBean) {
        val list = arrayListOf<BaseQuestionBean>()
        entity.show = false
        entity.closeShiTiFenXi = false
        entity.closeZhiShiDian = false
        entity.studentShortAnswerQuesion = ""
        //清空item选型
        if(entity.options.isNotEmpty()) {
            for (i in 0 until entity.options.size) {
                entity.options[i].did = false
                entity.options[i].select = false
                // For type 4, option titles are cleared as well as the selection flags.
                if(entity.type == 4) {
                    entity.options[i].title = ""
                }
            }
        }else if(entity.type == 3) {//判断题
            val bean_1 = OptionsBean().apply {
                tips = "A"
                title = "正确"
            }

            val bean_2 = OptionsBean().apply {
                tips = "B"
                title = "错误"
            }
            // Example: answer "1" marks A ("正确") as correct; any other answer marks B.
            if(entity.answer == "1" ) {
                bean_1.isTrue = 1
            }else {
                bean_2.isTrue = 1
            }
            entity.options.add(bean_1)
            entity.options.add(bean_2)
        }
        // setNewData replaces the adapter contents with this one-element list.
        list.add(entity)
        mQuestionAdapter.setNewData(list)
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Reloads for the current question with full-page loading; needs mQuestionBean already set.
     */
    override fun onRetry() {
        presenter.loadQuestions(mQuestionBean!!.questionId, mCourseRole, mCourseId,
            mLedgeId, mClassId, mQuestionBean!!.type, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initData() {
        val questionObserver = Observer<BaseQuestionBean> {
            it?.let {
                mQuestionBean = it
                mLedgeId =  mQuestionBean!!.ledgeId
                showQuestion(mQuestionBean!!)
                presenter.loadQuestions(mQuestionBean!!.questionId, mCourseRole, mCourseId,
                    mLedgeId, mClassId, mQuestionBean!!.type, RxSchedulers.LoadingStatus.PAGE_LOADING)
            }
        }
        // Sticky delivery means a bean posted before this screen opened is still received. The
        // forever observer is not bound to the lifecycle, which is why it is removed on ON_DESTROY
        // below.
        LiveEventBus.get("course_data", BaseQuestionBean::class.java).observeStickyForever(questionObserver)
        // 页面销毁时移除粘性事件监听
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if(event == Lifecycle.Event.ON_DESTROY) LiveEventBus.get("course_data", BaseQuestionBean::class.java).removeObserver(questionObserver)
        })

        with(mViewBinding) {
            qmuiFram.setRadiusAndShadow(dp2px(12), dp2px(10), 0.85f)
            // The sheet height is the screen height minus 150dp; when collapsed, 58dp stays
            // visible.
            qmuiFram.layoutParams.height = QMUIDisplayHelper.getScreenHeight(this@SimilarityQuestionTypeActivity) - dp2px(150)
            val behavior = BottomSheetBehavior.from(qmuiFram)
            // 设置折叠状态bar高度
            behavior.peekHeight = dp2px(58)

            behavior.state = if (mExpaned == "EXPANDED") STATE_EXPANDED else STATE_COLLAPSED
            mAdapter.run{
                setEmptyView(this@SimilarityQuestionTypeActivity.emptyView)

                // The load-more callback is empty, so reaching the end of the list requests
                // nothing further.
                setupLoadMore(this@SimilarityQuestionTypeActivity, similarityQuestionBottom.mRecyclerSimilartiy) { }

                // A tapped list item is reset and shown on top, and the sheet collapses, which in
                // turn swaps the arrow icon through onStateChanged.
                quickEntityStream().throttleClicks{
                    showQuestion(it.entity!!)
                    behavior.state = STATE_COLLAPSED
                }
            }

            viewClickObservable(similarityQuestionBottom.tvQuestionType).throttleClicks{
                // Each tap toggles from the sheet's current state, so drags and list clicks are
                // taken into account.
                mSheetExpanded = behavior.state != STATE_EXPANDED
                behavior.state = if (mSheetExpanded) STATE_EXPANDED else STATE_COLLAPSED
            }

            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                // Only state changes reach this callback, so the icon for the initial state is not
                // set here. Dragging and settling count as not collapsed and show the down arrow.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == STATE_COLLAPSED) {
                        mViewBinding.similarityQuestionBottom.tvQuestionType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mUpDrawable, null, null)
                    } else {
                        mViewBinding.similarityQuestionBottom.tvQuestionType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mDownDrawable, null, null)
                    }
                }
            })
        }
    }

    override fun initViews() {
        // Builds a new component with a fresh NetworkModule and injects this activity, which
        // supplies the presenter.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectSimilarityQuestionTypeActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle(getString(R.string.text_234))
        with(mViewBinding) {
            topView.leftImageButton.setOnClickListener(::onBackClick)
            topView.setTitle(getString(R.string.text_234))

            // The top list gets no-op callbacks, so it only displays the current question.
            mRecyclerQuestionType.setupRecyclerView(mQuestionAdapter, { }, { _, _ -> }, false)
            //问题列表
            mViewBinding.similarityQuestionBottom.mRecyclerSimilartiy.adapter = mAdapter
            // The subscription is added to mCompositeDisposable so it is tracked with the
            // activity's other subscriptions.
            addToDisposable(viewClickObservable(mViewBinding.similarityQuestionBottom.tvRefresh)
                .throttleClicks {
                    requestQuestionRefresh()
                }, mCompositeDisposable)
        }
    }

    /**
     * An empty result only resets mPageNum; the sheet keeps its previous items and load-more
     * state. A non-empty result replaces the items rather than appending to them.
     */
    override fun showQuestions(data: BaseSecondEntity<BaseQuestionBean>) {
        if(data.list.isEmpty()) {
            mPageNum = 1
        }else {
            mAdapter.setNewData(data.list)
            // The list ends when fewer items than pageSize arrive, or when all four paging fields
            // are zero. For example, with pageSize 10, 7 items call loadMoreEnd and 10 items call
            // loadMoreComplete.
            if (data.list.size < data.pageSize || (data.pageNum == 0 && data.pageSize == 0 && data.total == 0 && data.pages == 0)) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
        }
        // The spin stops on every result, empty or not.
        mRotateAnimator?.takeIf { it.isRunning }?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        mRotateAnimator?.takeIf { it.isRunning }?.cancel()
        // Clears the top list once the spin animation has been stopped.
        mQuestionAdapter.setNewData(null)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_similarity_question_type
    }

}
