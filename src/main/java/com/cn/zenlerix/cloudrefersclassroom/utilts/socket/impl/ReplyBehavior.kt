/*
 * Handles discussion replies. onReady turns `entity` into a ChatEntiy, stores it and posts it, and
 * for student receivers opens DiscussionActivity once. Both `options` keys,
 * "close_dialog_activity" and "discuss", must be present before onReady runs. "discuss" is set to
 * true here, so later replies skip the launch until it is reset elsewhere.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl

import android.content.Intent
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.bean.ChatEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.SocketBodyEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.DiscussionActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.PracticeActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ActivityStack
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import app.floatwindow.FloatState
import kotlin.LazyThreadSafetyMode

class ReplyBehavior : TeacherEventLauncher() {

    var entity: SocketBodyEntity? = null

    /**
     * A missing map or a missing key throws at the `!!` reads in onReady.
     */
    var options: MutableMap<String, Boolean>? = null

    /**
     * Invoked just before DiscussionActivity is launched.
     */
    var callback: ((Unit) -> Unit)? = null

    override fun onReady() {
        // This lookup runs before the entity null check below.
        val uId = ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId).uId
        val item = entity ?: return
        // The first field is 1 when the sender's uid equals the current user's uId, for example 42
        // and 42, and 0 otherwise. Missing roles default to "STUDENT", and missing texts default
        // to "".
        val chatEntiy = ChatEntiy(
            if (uId == item.uid) 1 else 0,
            item.username ?: "",
            item.headerUrl ?: "",
            item.content ?: "",
            item.className ?: "",
            item.courseRole ?: "STUDENT",
            item.recordId,
            item.itemId,
            item.topicId,
            item.courseId,
            item.receiverRole ?: "STUDENT"
        )

        ObjectBoxHolder.daoSession.chatEntiyDao.insert(chatEntiy)

        // When this flag is true, only the string "reply" is posted on "reply_content". Otherwise
        // the full chat row is posted under "reply".
        if (options!!["close_dialog_activity"]!!) {
            postEvent("reply", "reply_content")
        } else {
            postEvent(chatEntiy, "reply")
        }

        // Once a discussion has been opened, later replies stop here, after being stored and
        // posted.
        if (options!!["discuss"]!!) {
            return
        }
        if (entity?.receiverRole == "STUDENT") {
            // The flag is set before launching, so a later reply cannot open a second
            // DiscussionActivity.
            options!!["discuss"] = true
            FloatState.getInstance().let {
                it.isPending = true
                it.isShown = true
            }
            callback?.invoke(Unit)
            launchEvent(Intent(BaseApplication.appContext, DiscussionActivity::class.java), entity)
            ActivityStack.getInstance().bringToFront(PracticeActivity::class.java)
        }
    }

    companion object {
        val instance: ReplyBehavior by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ReplyBehavior() }
    }
}
