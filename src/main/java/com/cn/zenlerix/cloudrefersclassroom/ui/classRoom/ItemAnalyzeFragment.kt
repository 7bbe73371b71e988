/*
 * Shows the analysis of one paper: a list of knowledge-point rows with a header that holds the
 * question-type and difficulty-level breakdowns. initViews injects the presenter, initListeners
 * attaches the three adapters, and loadData reads the paper id and asks the presenter for the
 * analysis. The presenter replies through showExamAnalysis, which fills the adapters and header
 * views and then puts the header on top of the list. Injection has to happen before loadData uses
 * the presenter.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanFenXiEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonNoRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderItemAnalyzeFragmentBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PaperAnalysisPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AllKnowledgeAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.LevelProportionAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ScoreProportionAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import app.di.DaggerAppComponent
import app.classroom.contract.ExamAnalysisView

class ItemAnalyzeFragment : BaseMvpFragment<PaperAnalysisPresenter>(), ExamAnalysisView {

    companion object {
        /**
         * The id is stored under "all_id", which is the key loadData reads, so the two must change
         * together.
         */
        fun newInstance(paperId: Int): ItemAnalyzeFragment {
            val bundle = Bundle()
            bundle.putInt("all_id", paperId)
            return ItemAnalyzeFragment().apply { arguments = bundle }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_common_no_refresh_recyclerview
    override fun initViews() {
        // Dagger fills the injected fields, including the presenter, so this must run before
        // loadData calls presenter.loadPaperAnalysis.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectItemAnalyzeFragment(this)
    }

    override fun initListeners() {
        // The list is set up with no-op callbacks for both lambda parameters.
        contentBinding.recyclerList.setupRecyclerView(knowledgeAdapter, { } , { _, _ -> })

        // headerBinding inflates its own layout rather than binding the fragment's view, so its
        // recycler views exist before the header is attached to the list.
        headerBinding.run {
            mRecyclerCount.adapter = scoreAdapter
            mRecyclerNandu.adapter = levelAdapter
        }
    }

    private val scoreAdapter by lazy { ScoreProportionAdapter() }
    private val levelAdapter by lazy { LevelProportionAdapter() }
    private val knowledgeAdapter by lazy { AllKnowledgeAdapter() }

    private var allId: Int = 0

    override fun loadData() {
        // requireArguments throws if the fragment was built without arguments; getInt yields 0 if
        // "all_id" is missing.
        allId = requireArguments().getInt("all_id")
        presenter.loadPaperAnalysis(allId)
    }

    /**
     * Each distribution feeds two widgets: question types go to scoreAdapter and questionTbv, and
     * levels go to levelAdapter and mCircleBiLiView.
     */
    override fun showExamAnalysis(data: ShiJuanFenXiEntity) {
        scoreAdapter.setNewData(data.questionTypeDistribution)
        levelAdapter.setNewData(data.levelDistribution)
        knowledgeAdapter.setNewData(data.ledgeDistribution)
        headerBinding.run {
            questionTbv.setData(data.questionTypeDistribution, data.questionCount)
            mCircleBiLiView.setData(data.levelDistribution)
            tvQuestionTotalCount.text = data.questionCount.toString()
        }
        // The header is attached only here, after its views have been filled.
        knowledgeAdapter.addHeaderView(headerBinding.root)
    }

    private val headerBinding: HeaderItemAnalyzeFragmentBinding by viewBinding(
        HeaderItemAnalyzeFragmentBinding::class.java,
        CreateMethod.INFLATE
    )

    /**
     * Binds to the view with id rootView inside the fragment's layout.
     */
    private val contentBinding: FragmentCommonNoRefreshRecyclerviewBinding by viewBinding(
        FragmentCommonNoRefreshRecyclerviewBinding::bind,
        R.id.rootView
    )
}
