/*
 * Packs a socket message body into a TeacherMiddleEvent extra named "all_id" and starts the
 * activity the given intent targets, using the application context. Implementers of SocketListener
 * inherit launchEvent and may override it.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl

import android.content.Intent
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.bean.SocketBodyEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent

/**
 * Socket 监听基类：将消息体封装为 TeacherMiddleEvent 并启动页面
 */
abstract class TeacherEventLauncher : SocketListener {

    open fun launchEvent(intent: Intent, bodyBean: SocketBodyEntity?) {
        // A null body or null fields fall back to 0, empty strings or the STUDENT role, while flag
        // is fixed at 2 and password is empty.
        intent.putExtra(
            "all_id",
            TeacherMiddleEvent(
                signId = bodyBean?.recordId ?: 0, signType = bodyBean?.signType ?: "",
                time = bodyBean?.signPeriod ?: 0,
                classId = null, courseRole = bodyBean?.courseRole ?: "STUDENT",
                courseId = bodyBean?.courseId ?: 0, password = "", flag = 2,
                conditions = bodyBean?.conditions,
                waiverAble = bodyBean?.waiverAble ?: 0,
                action = bodyBean?.action ?: "",
                id = bodyBean?.id ?: 0
            )
        )
        // NEW_TASK is needed because the start comes from the application context rather than an
        // activity; this assignment also replaces any flags already set on the intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        BaseApplication.appContext?.startActivity(intent)
    }

}
