/*
 * Builds a custom study plan wizard and a summary of the current plan for a StudyPlanView2.
 * loadPlanParams fetches option levels, and copyPlan turns them into five wizard pages carried in
 * StudyPlanParams. loadData, which implements LoadDataView with the caller's status, fetches the
 * current plan, and copyStudyPlan turns it into three summary rows. Both pipelines run the same
 * way: loading transformer, switch to Schedulers.io(), convert, switch back to the main thread,
 * then BaseObserver. copyPlan reads view.getStudyPlans() on the io thread and requires it to be
 * non-null.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import androidx.fragment.app.Fragment
import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.LoadDataView
import app.classroom.contract.StudyPlanView2
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanHttpEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyPlanEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyPlanParams
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CustomStudyPlanFiveFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CustomStudyPlanOneFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CustomStudyPlanThreeFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CustomStudyPlanTwoFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CustomStudyPlanfourFragment
import rx.SchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class StudyPlanPresenter2 @Inject constructor(
    private var api: ClassroomRepository
) : BasePresenter<StudyPlanView2>(), LoadDataView {

    /**
     * 获得自定义学习计划(参数)
     * */
    fun loadPlanParams() {
        // copyPlan runs on the Schedulers.io() scheduler after the loading transformer. The result
        // is moved back to the main thread before the observer, so onSuccess touches the view on
        // main.
        api.getStudyPlanOptions()
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view = view!!,
                    canRefresh = false,
                    status = RxSchedulers.LoadingStatus.PAGE_LOADING
                )
            )
            .observeOn(Schedulers.io())
            .map { copyPlan(it) }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserver<StudyPlanParams>(view!!) {
                override fun onSuccess(result: BaseEntity<StudyPlanParams>) {
                    view?.showStudyPlanParams(result.data)
                }

                override fun onFailure(result: BaseEntity<StudyPlanParams>) {
                    view?.showToast(result.msg)
                }
            })
    }

    /**
     * 这里需要将数据进行转换，成我们需要的数据结构
     * */
    private fun copyPlan(entity2: BaseEntity<*>): BaseEntity<StudyPlanParams> {
        // Only data is rebuilt; code and msg are copied so the converted entity keeps the
        // response's outcome and message.
        val plan = BaseEntity<StudyPlanParams>()
        plan.msg = entity2.msg
        plan.code = entity2.code
        val planParams = StudyPlanParams()
        // The pages go in a fixed order: current plans, resource levels, question levels, paper
        // levels, then a page with no data.
        val list = mutableListOf<Fragment>(
            CustomStudyPlanOneFragment.newInstance(view?.getStudyPlans()!!)
        )
        // The payload is read as CustomStudyPlanHttpEntity, and its resource, question and paper
        // groups each supply level counts for one page.
        val data = entity2.data as CustomStudyPlanHttpEntity?
        val studyParams = arrayListOf<CustomStudyPlanTwoEntity>()
        // Each entry holds a title, a subtitle built from the count, two boolean flags, and the
        // count itself. For example, a levelOne of 12 gives the subtitle "（ 12 节）".
        studyParams.add(
            CustomStudyPlanTwoEntity(
                "初出茅庐",
                "（ " + data!!.resource.levelOne + " 节）", false,
                false, data.resource.levelOne
            )
        )
        // On the resource page, only this middle level has both flags set.
        studyParams.add(
            CustomStudyPlanTwoEntity(
                "持之以恒",
                "（ " + data.resource.levelTwo + " 节）", true,
                true, data.resource.levelTwo
            )
        )
        studyParams.add(
            CustomStudyPlanTwoEntity(
                "技惊四座",
                "（ " + data.resource.levelThree + " 节）", false,
                false, data.resource.levelThree
            )
        )
        list.add(CustomStudyPlanTwoFragment.newInstance(studyParams))
        // 做题量
        val questionCount = arrayListOf<CustomStudyPlanTwoEntity>()
        // The question page has four levels, and each subtitle is just the count as a string.
        questionCount.add(
            CustomStudyPlanTwoEntity(
                "小试牛刀", data.question.levelOne.toString(), false,
                false, data.question.levelOne
            )
        )
        questionCount.add(
            CustomStudyPlanTwoEntity(
                "求知若渴", data.question.levelTwo.toString(), false,
                false, data.question.levelTwo
            )
        )
        // On the question page, only this third level has both flags set.
        questionCount.add(
            CustomStudyPlanTwoEntity(
                "精进不休", data.question.levelThree.toString(),
                true, true, data.question.levelThree
            )
        )
        questionCount.add(
            CustomStudyPlanTwoEntity(
                "融会贯通", data.question.levelFour.toString(),
                false, false, data.question.levelFour
            )
        )
        list.add(CustomStudyPlanThreeFragment.newInstance(questionCount))
        val paperCount = arrayListOf<CustomStudyPlanTwoEntity>()
        // Paper subtitles follow the pattern "（3份试卷）" for a levelOne of 3.
        paperCount.add(
            CustomStudyPlanTwoEntity(
                "一帆风顺", "（" + data.paper.levelOne + "份试卷）", false,
                false, data.paper.levelOne
            )
        )
        // Unlike the other pages, this entry sets only the first flag, so no paper level has both
        // flags true.
        paperCount.add(
            CustomStudyPlanTwoEntity(
                "独占鳌头", "（" + data.paper.levelTwo + "份试卷）", true,
                false, data.paper.levelTwo
            )
        )
        paperCount.add(
            CustomStudyPlanTwoEntity(
                "金榜题名", "（" + data.paper.levelThree + "份试卷）", false,
                false, data.paper.levelThree
            )
        )
        list.add(CustomStudyPlanfourFragment.newInstance(paperCount))
        // The fifth page is created without any data.
        list.add(CustomStudyPlanFiveFragment.newInstance())
        planParams.list = list
        plan.data = planParams
        return plan
    }

    /**
     * 获得当前学习计划
     * */
    override fun loadData(status: RxSchedulers.LoadingStatus) {
        // Same thread order as loadPlanParams: the conversion runs on Schedulers.io() and results
        // reach the main thread.
        api.getStudyPlan()
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view = view!!,
                    canRefresh = false,
                    status = status
                )
            )
            .observeOn(Schedulers.io())
            .map { copyStudyPlan(it) }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserver<List<CustomStudyPlanTwoEntity>>(view!!) {
                override fun onSuccess(result: BaseEntity<List<CustomStudyPlanTwoEntity>>) {
                    view?.showStudyPlans(result.data)
                }

                override fun onFailure(result: BaseEntity<List<CustomStudyPlanTwoEntity>>) {
                    view?.showToast(result.msg)
                }
            })
    }

    /**
     * 做数据转换
     * */
    private fun copyStudyPlan(t: BaseEntity<*>): BaseEntity<List<CustomStudyPlanTwoEntity>> {
        // Like copyPlan, it keeps code and msg. A null data value leaves the list empty, so
        // showStudyPlans gets an empty list rather than null.
        val plan2 = BaseEntity<List<CustomStudyPlanTwoEntity>>()
        plan2.code = t.code
        plan2.msg = t.msg
        val list = arrayListOf<CustomStudyPlanTwoEntity>()
        t.data?.let {
            // Three rows are added in a fixed order: content, questions, papers. Each row carries
            // its status, the plan id, a done count and a total. For example, paperNum 5 and
            // paperDoneNum 2 give "共有5份试卷，已完成2份". The content text shows only the total, while the
            // question text shows only the done count.
            val data = it as StudyPlanEntity
            //课程内容
            list.add(
                CustomStudyPlanTwoEntity(
                    "课程内容",
                    "共有" + data.resourceNum + "节内容需要学习",
                    data.resourceStatus, data.id, data.resourceDoneNum, data.resourceNum
                )
            )
            //试题练习
            list.add(
                CustomStudyPlanTwoEntity(
                    "试题练习",
                    "已完成" + data.questionDoneNum + "道试题练习",
                    data.questionStatus, data.id, data.questionDoneNum, data.questionNum
                )
            )
            //试卷模拟考试
            list.add(
                CustomStudyPlanTwoEntity(
                    "试卷模拟考试",
                    "共有" + data.paperNum + "份试卷，已完成" + data.paperDoneNum + "份",
                    data.paperStatus,
                    data.id,
                    data.paperDoneNum,
                    data.paperNum
                )
            )
        }
        plan2.data = list
        return plan2
    }

}
