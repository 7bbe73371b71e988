/*
 * Lets a teacher publish a sign-in in two steps: first a class-picker dialog, then a sign-in
 * dialog. Submitting copies the dialog's values into one shared TeacherMiddleEvent and calls
 * presenter.submitSign. The presenter answers through onSignPublished, which adds the returned
 * signId to that same entity, shows it in TeacherMiddlePagerSignInDialog and logs an event.
 * Cancelling the sign-in dialog starts again at the class picker, and the roll-call button opens
 * TeacherCallTheRollActivity.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityTeacherHistoryBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.TeacherModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.ChoiceClassDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.SendSignInDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.TeacherMiddlePagerSignInDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherHistoryPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.google.gson.Gson
import contract.TeacherHistoryView
import di.DiComponent
import events.ClassChoiceEvent

class TeacherHistoryActivity : BaseMvpActivity<TeacherHistoryPresenter>(),
    TeacherHistoryView {

    private val mViewBinding by viewBinding(ActivityTeacherHistoryBinding::bind)

    /**
     * One mutable entity is reused for every publish. Each submit overwrites its fields, so
     * onSignPublished sees the values of the most recent submit.
     */
    private val mStudentDetailEntity by lazy {
        TeacherMiddleEvent(0, "", 0, null, "", 0)
    }
    /**
     * courseId and mCourseRole are read from UserSession once, when the activity is constructed.
     * Later session changes are not picked up here.
     */
    private var courseId: Int = UserSession.get().courseId
    private var mCourseRole = UserSession.get().courseRole

    override fun injectDependencies() {
        DiComponent.builder()
            .module(TeacherModule())
            .build()
            .inject(this)
    }

    override fun initView(mRootView: View, savedInstanceState: Bundle?) {
        setToolbarTitle(R.string.text_171)
        mViewBinding.run {
            sendSignIn.setOnClickListener {
                // Each click creates a fresh picker instance.
                val choiceClassDialog = ChoiceClassDialog.newInstance()
                choiceClassDialog.show(supportFragmentManager, "ChoiceClassDialog")
                choiceClassDialog.setOnChoiceListener(object : ChoiceClassDialog.Listener {
                    override fun onClassSelected(event: ClassChoiceEvent) {
                        SendSignInDialog.newInstance().let { sendSignInDialog ->
                            sendSignInDialog.show(supportFragmentManager, "SendSignInDialog")
                            // Reopens the class picker
                            sendSignInDialog.setOnCancelListener {
                                // Replays the sendSignIn click handler, which opens a new class
                                // picker, so cancelling returns the user to class selection.
                                mViewBinding.sendSignIn.performClick()
                            }
                            sendSignInDialog.setOnSubmitListener { sign ->
                                val params = mutableMapOf<String, Any>()
                                // The map is serialized by Gson into a JSON object with keys lng,
                                // lat and address. For example, longitude 116.4, latitude 39.9 and
                                // address "A" become {"lng":116.4,"lat":39.9,"address":"A"}.
                                params["lng"] = sign.longitude
                                params["lat"] = sign.latitude
                                params["address"] = sign.address

                                mStudentDetailEntity.apply {
                                    signType = sign.signType
                                    time = sign.signTime
                                    // asList wraps the IntArray as a List. For example, selected
                                    // ids [3, 7] become a list of 3 and 7.
                                    classId = event.classId.asList()
                                    // The qualifier is needed because, inside apply, a bare
                                    // courseId would refer to the entity's own property, not the
                                    // activity's field.
                                    courseId = this@TeacherHistoryActivity.courseId
                                    password = sign.password
                                }

                                presenter.submitSign(
                                    mCourseRole,
                                    courseId,
                                    event.classId,
                                    sign.signTime,
                                    sign.signType,
                                    sign.password,
                                    Gson().toJson(params),
                                    sign.conditions
                                )
                            }
                        }
                        // Removes the listener once a class has been chosen, so further callbacks
                        // from this picker instance cannot open another sign-in dialog.
                        choiceClassDialog.setOnChoiceListener(null)
                    }
                })
            }
            callTheRoll.setOnClickListener {
                startActivity(Intent(this@TeacherHistoryActivity, TeacherCallTheRollActivity::class.java))
            }
        }
    }

    override fun loadData() {
    }

    /**
     * Shows presenter messages as toasts.
     */
    override fun showMessage(msg: String) {
        ToastUtil.show(msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_history
    }

    override fun onSignPublished(classId: IntArray, signId: Int, extra: Int) {
        // At this point the entity holds the last submitted type, time, classes, course and
        // password, and it gains the server's signId before being handed to the dialog.
        mStudentDetailEntity.apply {
            this.signId = signId
            TeacherMiddlePagerSignInDialog.newInstance(this).let { dialog ->
                dialog.show(supportFragmentManager, "TeacherMiddlePagerSignInDialog")
            }
            // Logs the publish with the new sign id.
            YzPullEvent.event("sign_publish", "", signId)
        }
    }

}
