/*
 * On an illegalExit message, ends projection through the scan kit utility. In the callback it
 * passes, it exits projection again, clears the saved projection parameters and reports the event
 * with the tag project_tag.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl

import com.cn.zenlerix.cloudrefersclassroom.bean.ProjectParam
import com.cn.zenlerix.cloudrefersclassroom.bean.SocketBodyEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ScanKitUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.reportEvent

class IllegalExitBehavior : TeacherEventLauncher() {
    var body: SocketBodyEntity? = null

    override fun onReady() {
        ScanKitUtil.instance.exitProjection {
            finishExit()
        }
    }

    fun finishExit() {
        ScanKitUtil.instance.exitProjection {
            ScanKitUtil.instance.clearProjectParam()
        }
        // When no body was set, an entity of empty and zero fields is reported, so reportEvent
        // always gets a non-null value.
        reportEvent(
            body ?: SocketBodyEntity(
                "", 0, "", "", ArrayList(), 0, "", 0, 0, "", "", 0, "", 0, "", "", "",
                ProjectParam(0, 0, 0)
            ),
            "project_tag"
        )
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IllegalExitBehavior() }

        val instance: IllegalExitBehavior by instanceLazy
    }
}
