/*
 * Reacts to a class test message. It first runs the listener the dispatcher set, then opens the
 * practice screen on status begin or marks the practice as closable on finish. The dispatcher must
 * fill body, flags and listener on the shared instance before onReady runs. Any other status only
 * runs the listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl

import android.content.Intent
import app.floatwindow.FloatState
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.bean.SocketBodyEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.DiscussionActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.PracticeActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ActivityStack
import com.cn.zenlerix.cloudrefersclassroom.utilts.reportEvent

class ClassRoomTestBehavior : TeacherEventLauncher() {
    var listener: ((Unit) -> Unit)? = null

    var body: SocketBodyEntity? = null

    var flags: MutableMap<String, Boolean>? = null

    override fun onReady() {
        listener?.invoke(Unit)
        when (body?.status) {
            "begin" -> {
                startPractice()
            }
            "finish" -> {
                finishPractice()
            }
        }
    }

    fun startPractice() {
        val floatState = FloatState.getInstance()
        floatState.setShown(true)
        floatState.setPending(false)
        // Resets the practice state for a new test; flags must be set beforehand or the !! throws.
        flags!!["practice_has_data"] = false
        flags!!["practice_show_close_button"] = false
        launchEvent(Intent(BaseApplication.appContext, PracticeActivity::class.java), body)
        // Closes any open discussion so the practice and discussion screens are not shown
        // together.
        ActivityStack.getInstance().finishActivity(DiscussionActivity::class.java)
    }

    fun finishPractice() {
        reportEvent("finish", "practice_finish")
        flags!!["practice_show_close_button"] = true
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ClassRoomTestBehavior() }

        val instance: ClassRoomTestBehavior by instanceLazy
    }
}
