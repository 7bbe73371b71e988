/*
 * Shows the course activity menu and opens the screen for whichever entry is tapped. setupView
 * reads the course id and name from the launching intent and fills the list with a fixed set of
 * items from AssistantUtils. It also subscribes to throttled item clicks and adds that
 * subscription to mCompositeDisposable. Dependencies are injected in initViews through the Dagger
 * component.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityActivitysActivityBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ActivityAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherDrawActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AssistantUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.bindAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import app.di.DaggerAppComponent

class ActivityActivity : BaseMvpActivity<RetrofitPresenter>() {

    /**
     * Set in setupView, and 0 when the launching intent carries no course_id.
     */
    private var courseId: Int? = 0
    private var courseName = ""
    private val mStudy by ExtraDelegate("study_type", "")
    private val adapter by lazy { ActivityAdapter() }
    private val mViewBinding by viewBinding(ActivityActivitysActivityBinding::bind)

    override fun getLayoutResId(): Int {
        return R.layout.activity_activitys_activity
    }

    override fun initViews() {
        // Builds a new component with a fresh NetworkModule on each call and injects this
        // activity.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectActivityActivity(this)
    }

    override fun initData() {

    }

    override fun setupView(view: View?, bundle: Bundle?) {
        setTopBarTitleRes(R.string.course_activity)
        courseId = intent.getIntExtra("course_id", 0)
        // getStringExtra returns null when the extra is absent, and toString turns that into the
        // text "null", so courseName is never null.
        courseName = intent.getStringExtra("course_name").toString()
        // The click callbacks passed here are empty, because item clicks are handled through
        // quickEntityStream below.
        mViewBinding.recyclerActivity.bindAdapter(adapter, {}, { _, _-> })
        with(adapter) {
            setNewData(AssistantUtils.get().getSpecialPracticeItems())
            // Each click is matched on the entry's questionTypes label. A label not listed here
            // does nothing, and a null entity throws on !!.
            quickEntityStream().throttleClicks {
                when (it.entity!!.questionTypes) {
                    "笔记" -> {
                        startActivity(
                            Intent(
                                this@ActivityActivity,
                                CourseAllNoteActivity::class.java
                            )
                                .apply {
                                    // Passes the session's isMissionCourse flag along with the
                                    // course id.
                                    putExtra(
                                        "isMissionCourse",
                                        UserSession.getInstance().isMissionCourse()
                                    )
                                    // courseId is an Int?, so this call resolves to the
                                    // Serializable overload and stores a boxed Integer.
                                    putExtra("course_id", courseId)
                                }
                        )
                    }

                    "助教" -> {
                        // The assistant list, draw, quiz answer and record screens start without
                        // extras. Only the note and attachment screens receive course data.
                        startActivity(
                            Intent(
                                this@ActivityActivity,
                                HelperTeacherListActivity::class.java
                            )
                        )
                    }

                    "选人回答" -> {
                        startActivity(
                            Intent(
                                this@ActivityActivity,
                                TeacherDrawActivity::class.java
                            )
                        )
                    }

                    "随堂测" -> {
                        startActivity(
                            Intent(
                                this@ActivityActivity,
                                TeacherAnswerListActivity::class.java
                            )
                        )
                    }

                    "课程附件" -> {
                        startActivity(
                            Intent(
                                this@ActivityActivity,
                                AccessoryDownLoadActivity::class.java
                            )
                                .apply {
                                    // The attachment screen receives the course id, the course
                                    // name and a node_id of 0.
                                    putExtra("course_id", courseId)
                                    putExtra("course_name", courseName)
                                    putExtra("node_id", 0)
                                }
                        )
                    }

                    "随堂测记录" -> {
                        startActivity(
                            Intent(
                                this@ActivityActivity,
                                PracticeRecordListActivity::class.java
                            )
                        )
                    }
                }
            }.addToDisposable(mCompositeDisposable)
        }
    }

}
