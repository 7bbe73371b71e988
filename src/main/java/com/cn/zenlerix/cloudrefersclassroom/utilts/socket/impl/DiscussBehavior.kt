/*
 * Handles discussion messages for the shared instance the dispatcher fills. onReady runs the
 * dispatcher's listener, then status begin opens the discussion screen and status finish closes it
 * down. Both paths set the discuss flag, change the floating window state and wipe the locally
 * stored chat, so each discussion starts and ends with an empty history.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl

import android.content.Intent
import app.floatwindow.FloatState
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.bean.SocketBodyEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.DiscussionActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.PracticeActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ActivityStack
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.reportEvent

 class DiscussBehavior : TeacherEventLauncher() {
     var listener: ((Unit) -> Unit)? = null

    var body: SocketBodyEntity? = null

    var flags: MutableMap<String, Boolean>? = null

    override fun onReady() {
        listener?.invoke(Unit)
        when (body?.status) {
            "begin" -> {
                startDiscussion()
            }
            "finish" -> {
                finishDiscussion()
            }
        }
    }

    fun startDiscussion() {
        flags!!["discuss"] = true
        val floatState = FloatState.getInstance()
        floatState.setShown(true)
        // Unlike the practice path, the floating window is marked pending here.
        floatState.setPending(true)
        clearChatHistory()
        launchEvent(Intent(BaseApplication.appContext, DiscussionActivity::class.java), body)
        // Closes any open practice screen so only the discussion remains.
        ActivityStack.getInstance().finishActivity(PracticeActivity::class.java)
    }

    fun clearChatHistory() {
        // Removes every stored chat entity, not only the ones from this discussion.
        ObjectBoxHolder.daoSession.chatEntiyDao.deleteAll()
    }

    fun finishDiscussion() {
        flags!!["discuss"] = false
        FloatState.getInstance().setShown(false)
        clearChatHistory()
        reportEvent(
            "finish",
            "reply_content"
        )
        // Both !! throw if flags is unset or lacks this key. When the value is true, the
        // discussion screen is left open.
        val isRedirected = flags!!["judge_teacher_issue_discuss"]!!
        if (!isRedirected) {
            ActivityStack.getInstance().finishActivity(DiscussionActivity::class.java)
        }
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DiscussBehavior() }

        val instance: DiscussBehavior by instanceLazy
    }
}
