/*
 * Shows a paged list of question-and-answer entries for one course, fetched through an injected
 * presenter. The course id comes from the fragment arguments written by newInstance. loadData asks
 * for the current page, and reaching the list end asks for the next page. Results come back
 * through showQuestionReplies and are bound to the adapter by AdapterUtil. Tapping an entry opens
 * QuestionDetailActivity with that entry's quiz id.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import app.classroom.contract.QuestionReplyView2
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonNoRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.QuestionReplyPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MyQuestionFragAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

/**
 * com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.MyQuestionFragment
 *
 * @describe 我的问答
 */
class MyQuestionFragment : BaseMvpFragment<QuestionReplyPresenter>(), QuestionReplyView2 {

    /**
     * Read from the arguments under "course_id", falling back to 0 when the key is absent.
     */
    private val mCourseId by ExtraDelegate("course_id", 0)
    /**
     * Starts at 1 and is only advanced by the load-more callback, so loadData requests whatever
     * page is current.
     */
    private var page = 1
    private val mAdapterUtil by lazy { AdapterUtil<QuestionReplyListEntiy>() }
    private val mAdapter by lazy { MyQuestionFragAdapter() }
    private val mViewBinding: FragmentCommonNoRefreshRecyclerviewBinding by viewBinding(
        FragmentCommonNoRefreshRecyclerviewBinding::bind,
        R.id.rootView
    )
    override fun initViews() {
       // Presenter calls below use a safe call, so they do nothing while presenter is still null.
       DaggerAppComponent.create().injectMyQuestionFragment(this)
    }

    override fun initListeners() {
        mViewBinding.recyclerList.setupRecyclerView(mAdapter, {}, { _, _ -> })
        mAdapter.setupLoadMore(requireContext(),mViewBinding.recyclerList){
            // The pre-increment moves page before the request, so after page 1 the call asks for
            // page 2.
            presenter?.loadQuestionReplies(mCourseId,++page,2,RxSchedulers.LoadingStatus.LOADING_MORE)
        }
        // Clicks are throttled, and the subscription is added to mCompositeDisposable so it is
        // disposed together with the fragment's other subscriptions.
        quickEntityStream(mAdapter).throttleClicks {
                startActivity(Intent(
                    requireContext(),
                    QuestionDetailActivity::class.java
                ).apply {
                    // When the entity is null, the extra is put as null.
                    putExtra("all_id",it.entity?.quizId)
                })
            }.addToDisposable(mCompositeDisposable)
    }

    override fun loadData() {
        presenter?.loadQuestionReplies(mCourseId,page,2,RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun showQuestionReplies(entity: BaseSecondEntity<QuestionReplyListEntiy>) {
        mAdapterUtil.bind(mAdapter,entity)
    }

    /**
     * Replying is switched off for this list, and showReplyText is left empty to match.
     */
    override fun isReplyEnabled(): Boolean {
        return false
    }

    override fun showReplyText(msg: String) {
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_no_refresh_recyclerview
    }

    companion object{
        fun newInstance(courseId : Int):MyQuestionFragment{
            val bundle = Bundle()
            // This key must stay identical to the one ExtraDelegate reads for mCourseId.
            bundle.putInt("course_id",courseId)
            return MyQuestionFragment().apply {
                arguments = bundle
            }
        }
    }
}
