/*
 * Handles projection messages. onReady acts only when action is "end" and then calls finish, which
 * can also be called directly. finish exits projection, clears the stored projection parameters
 * inside the exit callback, and posts the entity under "project_tag".
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl

import com.cn.zenlerix.cloudrefersclassroom.bean.ProjectParam
import com.cn.zenlerix.cloudrefersclassroom.bean.SocketBodyEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ScanKitUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import kotlin.LazyThreadSafetyMode

class ProjectBehavior : TeacherEventLauncher() {

    var entity: SocketBodyEntity? = null

    override fun onReady() {
        // A null entity or any other action is ignored.
        if (entity?.action != "end") return
        finish()
    }

    fun finish() {
        ScanKitUtil.instance.exitProjection {
            // Clearing happens only when exitProjection invokes this callback, not right after the
            // call.
            ScanKitUtil.instance.clearProjectParam()
        }
        // Without an entity, a body built from empty strings, zeros and an empty list is posted,
        // so listeners always receive a non-null SocketBodyEntity.
        postEvent(
            entity ?: SocketBodyEntity(
                "", 0, "", "", ArrayList(), 0, "", 0, 0, "", "", 0, "", 0, "", "", "",
                ProjectParam(0, 0, 0)
            ),
            "project_tag"
        )
    }

    companion object {
        val instance: ProjectBehavior by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProjectBehavior() }
    }
}
