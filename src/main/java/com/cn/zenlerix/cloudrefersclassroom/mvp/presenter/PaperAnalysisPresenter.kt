/*
 * Fetches the report for one paper and decorates its items by position before the view sees it.
 * The response passes through the loading transformer and then moves to an io thread. There each
 * question type item is paired with the icon and colour at the same index, and each difficulty
 * item with the level icon at its index. The stream then returns to the main thread for the
 * observer, which hands the decorated data to showExamAnalysis on success or the message to
 * showError on failure.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import android.graphics.Color
import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.ExamAnalysisView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanFenXiEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import rx.SchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Adds icon and colour fields to the analysis result before it reaches the view. The view must be
 * attached when this is called, because view!! throws when it is null.
 */
class PaperAnalysisPresenter @Inject constructor(private val retrofitEntity: ClassroomRepository)
    : BasePresenter<ExamAnalysisView>() {
    /**
     * Kept between calls, but its only key is paperId, which each call overwrites.
     */
    private val params = HashMap<String, String>()

    // 题型图标
    private val questionTypeIcons = arrayOf(
            R.drawable.shape_blue_circle,
            R.drawable.shape_red_circle,
            R.drawable.shape_croci_circle, R.drawable.shape_violet_circle,
            R.drawable.shape_green_circle
    )
    // 题型颜色
    private val questionTypeColors = arrayOf(
            Color.parseColor("#0099e7"),
            Color.parseColor("#FF7777"),
            Color.parseColor("#FF8747"),
            Color.parseColor("#747FFC"),
            Color.parseColor("#4FC2A0")
    )
    // 题目难度图标
    private val levelIcons = arrayOf(
            R.drawable.shape_blue_circle,
            R.drawable.shape_croci_circle,
            R.drawable.shape_mazarine_circle,
            R.drawable.shape_red_circle
    )

    fun loadPaperAnalysis(paperId: Int) {
        params["paperId"] = "$paperId"
        retrofitEntity.getPaperParseReport(params)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
                .observeOn(Schedulers.io())
                .map {
                    // Item 0 gets the first icon and the first colour, item 1 the second of each,
                    // and so on. The drawable ids and colour ints are written into the response
                    // objects themselves.
                    val questionTypeDistributions: List<ShiJuanFenXiEntity.QuestionTypeDistributionBean> = it.data.questionTypeDistribution
                    for (index in questionTypeDistributions.indices) {
                        questionTypeDistributions[index].leftImg = questionTypeIcons[index]
                        questionTypeDistributions[index].textColor = questionTypeColors[index]
                    }
                    // Difficulty items get only an icon, taken from levelIcons by the same index.
                    // They get no text colour.
                    val levelDistributions: List<ShiJuanFenXiEntity.LevelDistributionBean> = it.data.levelDistribution
                    for (index in levelDistributions.indices) {
                        levelDistributions[index].leftImg = levelIcons[index]
                    }
                    // These assignments put back the same list objects that were just updated in
                    // place, so the data keeps the decorated items.
                    it.data.levelDistribution = levelDistributions
                    it.data.questionTypeDistribution = questionTypeDistributions
                    return@map it
                }
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : BaseObserver<ShiJuanFenXiEntity>(view!!) {
                    override fun onSuccess(entity: BaseEntity<ShiJuanFenXiEntity>) {
                        view?.showExamAnalysis(entity.data)
                    }

                    override fun onFailure(entity: BaseEntity<ShiJuanFenXiEntity>) {
                        view?.showError(entity.msg)
                    }
                })
    }
}
