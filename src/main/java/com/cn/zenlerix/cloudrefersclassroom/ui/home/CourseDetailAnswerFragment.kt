/*
 * Shows a course's questions in a paged list and opens a detail screen when one is tapped.
 * newInstance stores the course id, all id and type in the arguments, and loadData reads them back
 * before it asks the presenter for page 1. Each later page is requested when the list scrolls to
 * its end. The presenter hands results to showQuestionList, which passes them to AdapterUtil for
 * binding. Item clicks, throttled quick-entity clicks and image-total taps all go through
 * navigateToDetail, while image taps open a viewer instead.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonNoRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.QuestionPresenter4
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseDetailAnswerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.QuestionDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.widget.AlmightyIntervalDecoration
import app.di.DaggerAppComponent
import app.classroom.contract.QuestionListView2

class CourseDetailAnswerFragment : BaseMvpFragment<QuestionPresenter4>(), QuestionListView2 {
    override fun getLayoutResId() = R.layout.fragment_common_no_refresh_recyclerview

    private val mViewBinding by viewBinding(FragmentCommonNoRefreshRecyclerviewBinding::bind, R.id.rootView)
    private val adapterUtil: AdapterUtil<QuestionEntiy> by lazy { AdapterUtil() }

    private var courseId = 0
    private var allId = 0
    /**
     * Starts at 1 and only grows: each load-more request raises it by one, and nothing here resets
     * it.
     */
    private var page = 1
    private val adapter by lazy {
        // The callback chooses its action from the id of the tapped view, and ids not listed are
        // ignored. The !! on entity and position throws if the adapter sends either as null.
        CourseDetailAnswerAdapter { quick ->
            when(quick.view?.id){
                R.id.iv_img->{
                    ImageViewerHelper.showImages(
                        requireContext(),
                        quick.view,
                        quick.entity!!.imgs,
                        quick.position!!,
                        false
                    )
                }
                R.id.tv_image_total->{
                    navigateToDetail(quick.entity!!)
                }


            }

        }
    }

    companion object {
        /**
         * Leaving out mType stores 0, and navigateToDetail sends type 0 to HomeQuizDetailActivity.
         */
        fun newInstance(courseId: Int, allId: Int, mType: Int = 0) =
            CourseDetailAnswerFragment().apply {
                arguments = Bundle().apply {
                    putInt("course_id", courseId)
                    putInt("all_id", allId)
                    putInt("TYPE", mType)
                }
            }

    }

    override fun initViews() {
        // The presenter used by loadData and the load-more callback is only available once this
        // injection has run.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectCourseDetailAnswerFragment(this)
    }

    override fun initListeners() {
        mViewBinding.run {
            recyclerList.adapter = adapter
            recyclerList.addItemDecoration(AlmightyIntervalDecoration(true, 15))
            // The page counter is raised before the request, so after page 1 the first scroll to
            // the end asks for page 2.
            adapter.setupLoadMore(requireContext(), recyclerList) {
                ++page
                presenter.loadQuestions(allId, courseId, page, RxSchedulers.LoadingStatus.LOADING_MORE)
            }
            // Adding the throttled subscription to disposables ties its lifetime to that
            // container.
            adapter.quickEntityStream().throttleClicks {
                navigateToDetail(it.entity!!)
            }.addToDisposable(disposables)
            adapter.setItemClickListener {
                navigateToDetail(it)
            }
        }

    }

    /**
     * 跳入的是HomeQuizDetailActivity还是QuestionDetailActivity
     */
    private var type = 0
    override fun loadData() {

        // These keys must match the ones newInstance writes. A missing key reads as 0.
        courseId = requireArguments().getInt("course_id")
        allId = requireArguments().getInt("all_id")
        type = requireArguments().getInt("TYPE")
        // The first request uses PAGE_LOADING, and later pages use LOADING_MORE.
        presenter.loadQuestions(allId, courseId, page, RxSchedulers.LoadingStatus.PAGE_LOADING)

    }

    override fun showQuestionList(questionData: BaseSecondEntity<QuestionEntiy>) {
        adapterUtil.bind(adapter, questionData)

    }
    private fun navigateToDetail(entiy: QuestionEntiy) {
        // type values other than 0 or 1 match no branch, so a click does nothing.
        when (type) {
            0 -> {
                startActivity(Intent(requireContext(), HomeQuizDetailActivity::class.java).apply {
                    // The entity is posted as an event tagged "course_data" and is not put in the
                    // Intent. The post happens before startActivity runs.
                    entiy.postEvent(tag = "course_data")
                })
            }
            1 -> {
                startActivity(Intent(requireContext(), QuestionDetailActivity::class.java).apply {
                    // The question's own id travels under the "all_id" key.
                    putExtra("all_id", entiy.id)
                })
            }
        }
    }
}
