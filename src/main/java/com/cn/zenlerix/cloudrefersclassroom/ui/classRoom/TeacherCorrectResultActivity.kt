/*
 * Displays a teacher's summary of one student's graded answer card: a header with exam and student
 * details sits above a list of per-question results. setupView reads a CardDetailEvent from the
 * intent, wires the list and listens for student changes. initData and onRetry then ask the
 * injected presenter for data using that detail. The presenter answers through showSketchMap,
 * which fills the header, and showUnAnsweredDialog, which fills the list. The cardDetail object is
 * shared state: item taps write a position into it, and events from CorrectDetailDetailActivity
 * overwrite its student fields and reload.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CardDetailEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.SketchMapEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UnAnsweredDialogEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySketchMapBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderTeacherCorrectResultBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.UnAnsweredCardPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherCorrectResultAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.jeremyliao.liveeventbus.LiveEventBus

import app.di.DaggerAppComponent

import app.classroom.contract.SketchMapView

/**
 * Desc:老师批改学生答案的情况汇总
 */
class TeacherCorrectResultActivity : BaseMvpActivity<UnAnsweredCardPresenter>(), SketchMapView {

    /**
     * Inflated apart from the activity layout; it only appears on screen because setupView adds
     * its root as the adapter's header view.
     */
    private val headerBinding by viewBinding<HeaderTeacherCorrectResultBinding>(CreateMethod.INFLATE)

    private val adapter by lazy { TeacherCorrectResultAdapter() }

    /**
     * Binds to the root already inflated from getLayoutResId, rather than inflating a new layout.
     */
    private val viewBinding by viewBinding(ActivitySketchMapBinding::bind)

    /**
     * Read once when the activity is constructed, so a role change in the session afterwards is
     * not seen by later requests.
     */
    private var courseRole = UserSession.getInstance().getCourseRole()

    private var cardDetail : CardDetailEvent? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_sketch_map
    }

    override fun onRetry() {
        // Does nothing when cardDetail is null, for example when the intent carried no
        // "course_data" extra.
        cardDetail?.also {
            presenter.requestData(it.examId, courseRole, it.answerCardId, RxSchedulers.LoadingStatus.PAGE_LOADING, it.uId)
        }
    }

    override fun initData() {
        cardDetail?.also {
            presenter.requestData(it.examId, courseRole, it.answerCardId, RxSchedulers.LoadingStatus.PAGE_LOADING, it.uId)
        }
    }

    override fun initViews() {
        // Builds the component that injects this activity's fields, so presenter calls in initData
        // and onRetry depend on it having run first.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectTeacherCorrectResultActivity(this)
    }

    override fun showSketchMap(entity: SketchMapEntity?) {
        // A null entity leaves the header unchanged; the title and class name come from
        // cardDetail, the other fields from the response.
        entity?.also {
            headerBinding.apply {
                tvTitle.text = cardDetail?.assessName
                tvTestQuestionName.text = "试卷名称："+cardDetail?.title
                tvCommitTime.text = "提交时间："+it.commitTime
                tvAssessTime.text = "作答时间："+it.doTime
                tvScore.text = it.myScore.toString()+"分"
                tvTotalScore.text = it.totalScore.toString()
                tvZuodaTime.text = it.useTime.toString()
                ivUserImg.loadImage(it.userInfo.headerImg)
                tvName.text = it.userInfo.nickname
                tvClassName.text = if (cardDetail?.className.isNullOrEmpty()) "" else cardDetail?.className
                // The "学号：" prefix is added only when a student number exists; otherwise the label
                // is blank.
                tvStudentNumber.text = if (it.userInfo.stNo.isNullOrEmpty()) "" else "学号："+it.userInfo.stNo
            }
        }
    }

    override fun setupView(mRootView: View, bundle: Bundle?) {
        setTitleText("考核结果")
        viewBinding.mRecyclerHistoryDetail.setupAdapter(adapter, {}, {_,_ -> })
        cardDetail = intent.getParcelableExtra("course_data")
        adapter.apply {
            addHeaderView(headerBinding.root)
            setHeaderAndEmpty(true)
            // Writes the tapped value into the shared cardDetail before sending it. For example,
            // tapping with 3 sets position to 3, and that position stays set for later taps and
            // reloads.
            onCLickItem = {
                startActivity(Intent(this@TeacherCorrectResultActivity, CorrectDetailDetailActivity::class.java).apply { cardDetail?.position = it
                    putExtra("course_data",cardDetail)
                })
            }
        }
        viewBinding.btnLookParsing.visibility = View.GONE

        // 详情页切换学生后，同步当前数据并重新请求
        LiveEventBus.get(CorrectDetailDetailActivity::class.java.simpleName, CardDetailEvent::class.java).observe(this@TeacherCorrectResultActivity,{
            // Null events are ignored; updating the local copy keeps retries and later item taps
            // on the newly selected student.
            it?.also { data->
                cardDetail?.also {localCardDetail->
                    localCardDetail.answerCardId = data.answerCardId
                    localCardDetail.uId = data.uId
                    localCardDetail.headImg = data.headImg
                    localCardDetail.userName = data.userName
                    localCardDetail.stuNo = data.stuNo
                }
                    // Uses the event's examId rather than the stored one, and the LOADING_MORE
                    // status instead of a full-page loader.
                    presenter.requestData(data.examId, courseRole, data.answerCardId, RxSchedulers.LoadingStatus.LOADING_MORE, data.uId)
            }
        })
    }

    override fun showUnAnsweredDialog(entity: UnAnsweredDialogEntity) {
        adapter.setNewData(entity.dialogData)
        headerBinding.apply {
            // The question count comes only from the first group's data; if that is null or empty,
            // the previous label stays.
            if(!entity.dialogData[0].data.isNullOrEmpty()){
                tvTotalQuestionNumber.text = "共"+entity.dialogData[0].data.size+"题"
            }
        }
    }
}
