/*
 * Shows a paged list of papers for one course and lets the user open one, assess one, or mark
 * several and sync them through the injected presenter. initViews injects the presenter,
 * initListeners wires paging, pull-to-refresh, item taps and the two buttons, and loadData starts
 * the first load. Every load passes selectMode, courseId, page and courseRole, with page as the
 * shared cursor: load-more advances it, while refresh, loadData and showChoiceTitle reset it to 1.
 * Results come back through the ChoiceExamView callbacks, where showChoiceExam hands each page to
 * AdapterUtil and showChoiceTitle reports a sync and reloads.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import app.classroom.contract.ChoiceExamView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentShijuanRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseQuestionPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ShiJuanFragmentAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.onItemChildClickEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import java.util.concurrent.TimeUnit

class ShiJuanFragment : BaseMvpFragment<CourseQuestionPresenter>(), ChoiceExamView {

    companion object {
        /**
         * Stores courseId under "course_id", the same key the ExtraDelegate on courseId reads, so
         * the two must stay in step.
         */
        fun newInstance(courseId: Int): ShiJuanFragment {
            val fragment = ShiJuanFragment()
            val args = Bundle()
            args.putInt("course_id", courseId)
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter by lazy { ShiJuanFragmentAdapter() }
    private val adapterUtil by lazy { AdapterUtil<ChoiceShiJuanEntity>() }
    /**
     * Comes from the fragment arguments and falls back to 0 when the key is absent.
     */
    private val courseId: Int by ExtraDelegate("course_id", 0)
    /**
     * Bound to the view with id rootView, so it can only be read once the fragment's view exists.
     */
    private val viewBinding by viewBinding(FragmentShijuanRecyclerviewBinding::bind, R.id.rootView)


    /**
     * One-based page cursor: the first load requests page 1, and each load-more requests the next
     * page.
     */
    private var page = 1

    /**
     * Read once when the fragment is constructed and never reassigned, so a later change in
     * UserSession is not seen here.
     */
    private var courseRole = UserSession.getInstance().getCourseRole()


    /**
     * The presenter used by every load and sync comes from this injection, so it has to run before
     * any of those calls.
     */
    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectShiJuanFragment(this)
    }

    override fun initListeners() {

        viewBinding.mRecyclerList.setupAdapter(adapter, {}, { _, _ -> })
        adapter.setupLoadMore(requireContext(), viewBinding.mRecyclerList) {
            // The page advances before the request, so after the first page the next call asks for
            // page 2.
            page += 1
            presenter.loadQuestions(
                selectMode,
                courseId,
                page,
                courseRole,
                "",
                RxSchedulers.LoadingStatus.LOADING_MORE
            )
        }

        swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts from page 1 so the list is rebuilt from the start.
            page = 1
            presenter.loadQuestions(
                selectMode,
                courseId,
                page,
                courseRole,
                "",
                RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING
            )
        }

        // Item taps go through a throttle with a 200 millisecond window, and the tapped view id
        // picks the screen to open.
        adapter.onItemChildClickEvent()
            .throttleClicksWithUnit({
                val intent = Intent()
                when (it.view?.id) {
                    R.id.tv_issue_assess -> {
                        intent.setClass(requireContext(), IssueAssessActivity::class.java)
                        // The entity is forced non-null, so a tap event without an entity throws
                        // here.
                        intent.putExtra("all_id", it.entity!!.paperId)
                        intent.putExtra("is_shijuan", true)
                        intent.putExtra("sources_name", it.entity.name)
                        intent.putExtra("course_id", courseId)
                        startActivity(intent)
                    }

                    R.id.view_bg -> {
                        intent.setClass(requireContext(), ShiJuanDetailActivity::class.java)
                        intent.putExtra("all_id", it.entity!!.paperId)
                        intent.putExtra("sources_name", it.entity.name)
                        intent.putExtra("course_id", courseId)
                        startActivity(intent)
                    }

                    R.id.iv_circle -> {
                        // Outside select mode a tap on the circle is ignored.
                        if (!selectMode) return@throttleClicksWithUnit
                        it.entity!!.select = !it.entity.select
                        // Only the tapped row is redrawn, using the position carried by the event.
                        adapter.notifyItemChanged(it.position!!)
                    }
                }
            }, 200L, TimeUnit.MILLISECONDS)
        multipleViewClicks(viewBinding.btnCancel, viewBinding.btnCommit)
            .throttleClicks {
                when (it.id) {
                    R.id.btn_cancel -> {
                        // Cancel passes 0 and commit passes 1 as isPractice.
                        commitSelected(0)
                    }
                    R.id.btn_commit -> {
                        commitSelected(1)
                    }
                }
            }
    }

    // Collects the ids of the selected papers and hands them to the presenter.
    private fun commitSelected(isPractice: Int) {
        // The data is copied on the calling thread, so the background block walks its own list
        // rather than the adapter's live one.
        val items = adapter.data.toList()
        runInBackground(mCompositeDisposable, {
            val selectIds = mutableListOf<Int>()
            items.forEach {
                if (it.select) selectIds.add(it.paperId)
            }
            selectIds
        }) {
            // The background result arrives as the receiver of this block.
            val selectIds = this
            // With nothing selected a toast is shown and the presenter is not called.
            if (selectIds.size == 0) {
                ToastUtils.showShort("\u8bf7\u9009\u62e9\u9700\u8981\u540c\u6b65\u6216\u53d6\u6d88\u540c\u6b65\u7684\u8bd5\u5377")
                return@runInBackground
            }
            presenter?.syncPapers(selectIds, isPractice, courseRole)
        }
    }

    public override fun loadData() {
        page = 1
        presenter.loadQuestions(
            selectMode,
            courseId,
            page,
            courseRole,
            "",
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_shijuan_recyclerview
    }

    /**
     * Also sent with every load; changing it redraws nothing until updateSelectMode is called.
     */
    var selectMode: Boolean = false
    fun updateSelectMode() {
        // Every loaded item gets the current mode, then the whole list is redrawn and both buttons
        // are shown only in select mode.
        adapter.data.forEach {
            it.showSelect = selectMode
        }
        adapter.notifyDataSetChanged()
        viewBinding.btnCancel.setVisibleOrGone(selectMode)
        viewBinding.btnCommit.setVisibleOrGone(selectMode)
    }

    /**
     * Runs after a sync: it shows the message, has the host reset its synchronize state and
     * reloads from page 1.
     */
    override fun showChoiceTitle(msg: String) {
        ToastUtils.showShort(msg)
        (requireActivity() as TeacherItemListActivity).resetSynchronizeState()
        page = 1
        presenter.loadQuestions(
            selectMode,
            courseId,
            page,
            courseRole,
            "",
            RxSchedulers.LoadingStatus.LOADING_MORE
        )
    }

    override fun showChoiceExam(data: BaseSecondEntity<ChoiceShiJuanEntity>) {
        // Each page result is handed to AdapterUtil, which puts it into the adapter.
        adapterUtil.bind(this.adapter, data)
    }
}
