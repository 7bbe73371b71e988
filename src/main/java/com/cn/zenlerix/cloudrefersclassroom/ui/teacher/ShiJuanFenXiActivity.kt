/*
 * Shows the analysis of one exam paper. It reads an integer id from the launching intent and asks
 * the injected presenter to load the analysis. The result is drawn into a header view that sits
 * above a list of knowledge entries. The header holds two panels, one for question type
 * distribution and one for difficulty distribution, and each panel has a chart and a small list.
 * Two tab labels switch which panel is visible, and a single boolean tracks the active tab. The
 * presenter is used in initData and onRetry, so the injection in initViews must already have
 * filled it.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import app.classroom.contract.ExamAnalysisView
import app.di.DaggerAppComponent

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanFenXiEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderShujuanfenxiBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PaperAnalysisPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AllKnowledgeAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.LevelProportionAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ScoreProportionAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView

/**
 * 试卷分析
 */
class ShiJuanFenXiActivity : BaseMvpActivity<PaperAnalysisPresenter>(),
    ExamAnalysisView, View.OnClickListener {

    /**
     * 是否显示难度分布
     */
    private var isDifficultyMode = false

    /**
     * Each adapter is created on first use, and the same instance receives the data in
     * showExamAnalysis.
     */
    private val scoreAdapter by lazy { ScoreProportionAdapter() }
    private val levelAdapter by lazy { LevelProportionAdapter() }
    private val knowledgeAdapter by lazy { AllKnowledgeAdapter() }

    /**
     * The header is inflated on its own rather than from the activity layout. setupView then
     * attaches it as the knowledge adapter's header.
     */
    private val headerBinding: HeaderShujuanfenxiBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Binds to the content view inflated from getLayoutResId.
     */
    private val viewBinding: ActivityCommonNoRefreshBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)

    /**
     * Kept so that onRetry reloads the same paper.
     */
    private var allId = 0

    override fun getLayoutResId() = R.layout.activity_common_no_refresh

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectShiJuanFenXiActivity(this)
    }

    override fun setupView(
        mRootView: View,
        bundle: Bundle?
    ) {
        setTopBarTitleRes(R.string.text_152)
        viewBinding.mRecyclerList.apply {

            layoutManager = LinearLayoutManager(this@ShiJuanFenXiActivity)

            // The item click and long-click handlers are empty, so taps on knowledge entries do
            // nothing.
            setupRecyclerView(
                knowledgeAdapter,
                {}, { _, _ -> }
            )

            setBackgroundResource(R.drawable.shape_bottom_radius)

            knowledgeAdapter.apply {

                addHeaderView(headerBinding.root)
                // Keeps the header shown together with the empty view when there are no knowledge
                // entries.
                setHeaderAndEmpty(true)

            }

        }

        headerBinding.layoutTixinfenbu.mRecyclerCount.adapter = scoreAdapter
        headerBinding.layoutNandufenbu.nanduRecycler.adapter = levelAdapter

    }

    override fun initData() {

        // A missing extra yields 0, which is passed on to the presenter unchanged.
        allId = intent.getIntExtra("all_id", 0)

        presenter.loadPaperAnalysis(allId)

        bindClickListeners()

    }

    private fun bindClickListeners() {

        headerBinding.tvNandufabu.setOnClickListener(this)
        headerBinding.tvTixingfabu.setOnClickListener(this)

    }

    override fun showExamAnalysis(data: ShiJuanFenXiEntity) {
        // The type chart receives the total question count along with the distribution. The same
        // count is also shown as text.
        headerBinding.layoutTixinfenbu.questionTbv.setData(data.questionTypeDistribution, data.questionCount)
        headerBinding.layoutNandufenbu.circleBiLiView.setData(data.levelDistribution)

        headerBinding.layoutTixinfenbu.tvQuestionTotalCount.text = String.format("%d", data.questionCount)

        // setNewData replaces each list's contents, so a later load overwrites the earlier one.
        scoreAdapter.setNewData(data.questionTypeDistribution)
        levelAdapter.setNewData(data.levelDistribution)
        knowledgeAdapter.setNewData(data.ledgeDistribution)

        headerBinding.tvTotalScore.text = String.format("%d", data.totalScore)
        headerBinding.tvUseCount.text = String.format("%d", data.useCount)

    }

    /**
     * Reuses the id read in initData.
     */
    override fun onRetry() {
        presenter.loadPaperAnalysis(allId)
    }

    override fun onClick(view: View?) {
        // view!! throws if the click arrives with a null view.
        when (view!!.id) {

            R.id.tv_nandufabu -> {

                // Taps on the tab that is already active are ignored, so styling and visibility
                // are not applied again.
                if (isDifficultyMode) {
                    return
                }

                isDifficultyMode = true

                // The active tab gets the blue underline and dark text, and the other tab gets the
                // gray underline and lighter text.
                headerBinding.tvNandufabu
                    .setBackgroundResource(R.drawable.layer_list_buttom_blue_line)
                headerBinding.tvTixingfabu
                    .setBackgroundResource(R.drawable.layer_list_buttom_gray_line)

                // Only one distribution panel is visible at a time.
                headerBinding.layoutTixinfenbu.layout.visibility = View.GONE
                headerBinding.layoutNandufenbu.contentLayout.visibility = View.VISIBLE

                headerBinding.tvNandufabu
                    .setTextColor(ContextCompat.getColor(this, R.color.color_0C0C0C))
                headerBinding.tvTixingfabu
                    .setTextColor(ContextCompat.getColor(this, R.color.color_666666))

            }

            R.id.tv_tixingfabu -> {

                // Mirrors the difficulty branch: this tab only acts when difficulty mode is on.
                if (!isDifficultyMode) {
                    return
                }

                isDifficultyMode = false

                headerBinding.tvNandufabu
                    .setBackgroundResource(R.drawable.layer_list_buttom_gray_line)
                headerBinding.tvTixingfabu
                    .setBackgroundResource(R.drawable.layer_list_buttom_blue_line)

                // Shows the type panel again and hides the difficulty panel.
                headerBinding.layoutTixinfenbu.layout.visibility = View.VISIBLE
                headerBinding.layoutNandufenbu.contentLayout.visibility = View.GONE

                headerBinding.tvNandufabu
                    .setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                headerBinding.tvTixingfabu
                    .setTextColor(ContextCompat.getColor(this, R.color.color_0C0C0C))

            }

        }
    }

}
