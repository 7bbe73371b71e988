/*
 * Shows the result summary of one submitted exam answer card, with a header of score and timing
 * details above a list of answer groups. The CardDetailEvent passed in the "course_data" extra
 * supplies the exam and answer-card ids and the titles. initData and onRetry send the same
 * page-loading request to the presenter. The presenter answers through showSketchMap, which fills
 * the header, and showUnAnsweredDialog, which fills the list. A tapped list item and the parsing
 * button both open AnswerCardDetailActivity with that same extra.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CardDetailEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.SketchMapEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UnAnsweredDialogEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySketchMapBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderSketchmapBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AnswerCardPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SketchMapAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.di.DaggerAppComponent
import app.classroom.contract.SketchMapView

class SketchMapActivity : BaseMvpActivity<AnswerCardPresenter>(), SketchMapView {

    /**
     * Read from the "course_data" intent extra; when the extra is absent, a CardDetailEvent with
     * all five numeric fields at 0 is used, so the requests go out with id 0.
     */
    private val courseData : CardDetailEvent by ExtraDelegate("course_data", CardDetailEvent(0, 0, 0, 0, 0))
    /**
     * Read once when the activity is constructed, so a role change during its lifetime is not
     * reflected in later retries.
     */
    private var courseRole = UserSession.getInstance().getCourseRole()
    /**
     * Inflated on its own rather than bound to the activity layout; it only appears on screen
     * because setupView adds its root as the adapter header.
     */
    private val headerBinding: HeaderSketchmapBinding by viewBinding(CreateMethod.INFLATE)
    private val adapter: SketchMapAdapter by lazy { SketchMapAdapter() }
    private val reviewDrawable by lazy { ContextCompat.getDrawable(this, R.drawable.shape_teacher_piyue_select) }
    private val unReviewDrawable by lazy { ContextCompat.getDrawable(this, R.drawable.shape_teacher_piyue_unselect) }


    /**
     * Binds to the view inflated from getLayoutResId, so it must match activity_sketch_map.
     */
    private val viewBinding: ActivitySketchMapBinding by viewBinding(ActivitySketchMapBinding::bind)


    override fun onRetry() {
        mPresenter.requestData(courseData.examId, courseRole,courseData.answerCardId ,RxSchedulers.LoadingStatus.PAGE_LOADING)


    }

    override fun initData() {
        mPresenter.requestData(courseData.examId, courseRole,courseData.answerCardId ,RxSchedulers.LoadingStatus.PAGE_LOADING)
        YzPullEvent.event("exam_view","",courseData.examId)
    }

    override fun initViews() {

        // Builds a new component with a fresh NetworkModule each time and injects this activity
        // through it.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectSketchMapActivity(this)

    }

    /**
     * A null entity leaves the header untouched. Otherwise status 1 picks the selected review
     * drawable and any other value picks the unselected one; for example systemStatus 0 with
     * teacherStatus 1 marks only the teacher review.
     */
    override fun showSketchMap(entity: SketchMapEntity?) {
        entity?.let {
            headerBinding.run {
                tvTitle.text = courseData.assessName
                tvTestQuestionName.text = "试卷名称："+courseData.title
                tvCommitTime.text ="提交时间："+ entity.commitTime
                tvAssessTime.text ="作答时间："+ entity.doTime
                tvScore.text = entity.myScore.toString()+"分"
                tvTotalScore.text = entity.totalScore.toString()
                tvZuodaTime.text = entity.useTime.toString()
                tvSystemPiyue.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,if(entity.systemStatus == 1) reviewDrawable else unReviewDrawable,null)
                tvTeacherPiyue.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,if(entity.teacherStatus == 1) reviewDrawable else unReviewDrawable,null)
            }
        }
    }

    override fun setupView(mRootView: View, bundle: Bundle?) {
        setTitleText("考核结果")
        viewBinding.run {
            adapter.run {
                // Both callbacks passed here are empty, so the list does not react to them.
                setupRecyclerView(mRecyclerHistoryDetail, adapter, {}, { _, _ -> })
                addHeaderView(headerBinding.root)
                // Lets the header show even while the list has no rows, so the score header is
                // visible before showUnAnsweredDialog arrives.
                setHeaderAndEmpty(true)
                onClickItem = {
                    startActivity(Intent(this@SketchMapActivity, AnswerCardDetailActivity::class.java).apply {
                        // A copy carries the clicked position, so courseData keeps its own for
                        // the "look parsing" button's intent later.
                        putExtra("course_data", courseData.copy(position = it))
                    })
                }
            }
            // Clicks are throttled, and the extra is courseData exactly as received, with its
            // original position rather than one from a tapped row.
            btnLookParsing.viewClickObservable().throttleClicks {
                startActivity(Intent(this@SketchMapActivity, AnswerCardDetailActivity::class.java).apply {
                    putExtra("course_data", courseData)
                })
            }
        }
    }

    /**
     * Replaces the whole list with every answer group in dialogData.
     */
    override fun showUnAnsweredDialog(entity : UnAnsweredDialogEntity) {
        adapter.setNewData(entity.dialogData)

        // The total comes from the first group's data alone; for example, 12 entries give "共12题".
        // When that data is null or empty, the previous text stays.
        if(entity.dialogData.get(0).data?.isNotEmpty() == true){
            headerBinding.tvTotalQuestionNumber.text = "共"+entity.dialogData.get(0).data.size+"题"
        }


    }






    override fun getLayoutResId(): Int = R.layout.activity_sketch_map
}
