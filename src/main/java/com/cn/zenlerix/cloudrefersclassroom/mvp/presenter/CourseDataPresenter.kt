/*
 * Fetches one course's statistics through the repository and shows them on the attached view as
 * display-ready lists. loadCourseData sends the request through the shared loading transformer,
 * which shows a full-page loader. It then maps the raw entity into FragCourseDataParams via
 * buildCourseParams on an IO thread and switches back to the main thread. There BaseObserver
 * routes the result to showCourseData or showError. A view must be attached before loadCourseData
 * is called.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.CourseDataView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDataBottomEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDataHeaderEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FragCourseDataEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FragCourseDataParams
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import rx.SchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * The repository comes in by constructor injection, while `view` is inherited from BasePresenter.
 */
class CourseDataPresenter @Inject constructor(
    private val retrofitService: ClassroomRepository
) : BasePresenter<CourseDataView>() {
    /**
     * The server gets one string parameter, e.g. courseId 42 becomes {"courseId" to "42"}. Both
     * `view!!` calls throw if no view is attached when this runs, while the callbacks use `view?.`
     * so they do nothing if the view is gone by then.
     */
    fun loadCourseData(courseId: Int) {
        val params = mutableMapOf<String, String>()
        params["courseId"] = "$courseId"
        // The transformer subscribes on IO, shows the page loader (canRefresh false picks
        // showLoading over showRefreshing) and delivers on the main thread. The next observeOn
        // moves the mapping back to IO, and the one after the map returns to the main thread for
        // the observer.
        retrofitService.getCommonData(params)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view = view!!,
                    status = RxSchedulers.LoadingStatus.PAGE_LOADING,
                    canRefresh = false
                )
            )
            .observeOn(Schedulers.io())
            /** **************  转化为可显示实体类 **************/
            .map { response ->
                BaseEntity<FragCourseDataParams>().apply {
                    // `msg` and `code` are copied unchanged, so BaseObserver still decides between
                    // success and failure by the server's code. Only `data` is replaced with the
                    // display model, and stays null when the server sent none.
                    msg = response.msg
                    code = response.code
                    data = response.data?.let { buildCourseParams(it) }
                }
            }.observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserver<FragCourseDataParams>(view!!) {
                /** 加载成功！ **/
                override fun onSuccess(response: BaseEntity<FragCourseDataParams>) {
                    // data may be null here when the server sent none, so showCourseData receives
                    // a nullable value.
                    view?.showCourseData(response.data)
                }

                /** 加载失败！ **/
                override fun onFailure(response: BaseEntity<FragCourseDataParams>) {
                    view?.showError(response.msg)
                }
            })
    }

    /**
     * Builds four lists, each in a fixed order: three course totals, five per-type question counts
     * with drawables, the same five counts as bare integers, and four resource counts.
     */
    private fun buildCourseParams(response: FragCourseDataEntity): FragCourseDataParams {
        val headerData = mutableListOf<CourseDataHeaderEntity>()
        val headerData2 = mutableListOf<CourseDataHeaderEntity>()
        val bottomData = mutableListOf<CourseDataBottomEntity>()
        val leftData = mutableListOf<Int>()

        // headerData holds the enrolment, browse and Q&A totals, each with an icon and a fixed
        // label.
        headerData.add(
            CourseDataHeaderEntity(
                R.mipmap.icon_course_detail_student_num,
                response.stuNum,
                "在学人数"
            )
        )
        headerData.add(
            CourseDataHeaderEntity(
                R.mipmap.icon_course_detail_browse_num,
                response.scanNum,
                "浏览量"
            )
        )
        headerData.add(
            CourseDataHeaderEntity(
                R.mipmap.icon_course_detail_answer_num,
                response.quizNum,
                "问答"
            )
        )
        // headerData2 holds per-type question counts in the order single choice, multiple choice,
        // true/false, short answer, fill-in-the-blank, each with its own shape drawable.
        headerData2.add(
            CourseDataHeaderEntity(
                R.drawable.shape_course_detail_sigle,
                response.question.chooseSingle,
                "单选"
            )
        )
        headerData2.add(
            CourseDataHeaderEntity(
                R.drawable.shape_course_detail_multiple,
                response.question.chooseMulti,
                "多选"
            )
        )
        headerData2.add(
            CourseDataHeaderEntity(
                R.drawable.shape_course_detail_judge,
                response.question.trueOrFalse,
                "判断"
            )
        )
        headerData2.add(
            CourseDataHeaderEntity(
                R.drawable.shape_course_detail_jianda,
                response.question.shortAnswer,
                "简答"
            )
        )
        headerData2.add(
            CourseDataHeaderEntity(
                R.drawable.shape_course_detail_tiankong,
                response.question.blank,
                "填空"
            )
        )

        // leftData repeats those five counts in a different order: short answer, true/false,
        // multiple, single, blank. Any reader indexing it relies on this order, not on
        // headerData2's.
        leftData.add(response.question.shortAnswer)
        leftData.add(response.question.trueOrFalse)
        leftData.add(response.question.chooseMulti)
        leftData.add(response.question.chooseSingle)
        leftData.add(response.question.blank)

        // Each bottom entry passes its count as both the second and fourth constructor argument,
        // with a per-category icon and colour, in the order media, documents, links/training,
        // other.
        bottomData.add(
            CourseDataBottomEntity(
                R.mipmap.icon_course_detail_browse_video,
                response.audioNum,
                "视频/音频",
                response.audioNum,
                R.color.color_FF6760
            )
        )
        bottomData.add(
            CourseDataBottomEntity(
                R.mipmap.icon_course_detail_file_num,
                response.docNum,
                "文档量",
                response.docNum,
                R.color.color_FF9943
            )
        )
        bottomData.add(
            CourseDataBottomEntity(
                R.mipmap.icon_course_detail_web_num,
                response.schemaNum,
                "外链/实训",
                response.schemaNum,
                R.color.color_4A98FA
            )
        )
        bottomData.add(
            CourseDataBottomEntity(
                R.mipmap.icon_course_detail_other,
                response.otherNum,
                "其他",
                response.otherNum,
                R.color.color_16D090
            )
        )
        // Constructor order is header, second header, bottom, left.
        return FragCourseDataParams(headerData, headerData2, bottomData, leftData)
    }
}
