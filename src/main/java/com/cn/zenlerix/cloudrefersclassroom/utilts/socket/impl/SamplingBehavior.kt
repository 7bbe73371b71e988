/*
 * Handles student-sampling messages by their action. "ROB" and "SELECT" open ChoicePersonActivity
 * with the entity unless the session's course role is "ASSISTANT". "ROB_OVER" asks the presenter
 * to load the sampled students. Set `entity`, and also `presenter` for "ROB_OVER", before onReady.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl

import android.content.Intent
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.bean.SocketBodyEntity
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.IssueClassPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.home.ChoicePersonActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import kotlin.LazyThreadSafetyMode

class SamplingBehavior : TeacherEventLauncher() {

    var entity: SocketBodyEntity? = null

    /**
     * Must be set before a "ROB_OVER" message arrives, or the `!!` below throws.
     */
    var presenter: IssueClassPresenter? = null

    override fun onReady() {
        // A null entity, a null action or any other action falls through and does nothing.
        when (entity?.action) {
            "ROB" -> {
                // Assistants never get the selection screen, and the same check repeats for
                // "SELECT".
                if (UserSession.getInstance().getCourseRole() == "ASSISTANT") return
                launchEvent(
                    Intent(
                        BaseApplication.appContext,
                        ChoicePersonActivity::class.java
                    ),
                    entity
                )
            }
            "SELECT" -> {
                if (UserSession.getInstance().getCourseRole() == "ASSISTANT") return
                launchEvent(
                    Intent(
                        BaseApplication.appContext,
                        ChoicePersonActivity::class.java
                    ),
                    entity
                )
            }
            "ROB_OVER" -> {
                // Passes the entity's id. Either `!!` throws if presenter or entity is null.
                presenter!!.loadSamplingStudents(entity!!.id, 1)
            }
        }
    }

    companion object {
        val instance: SamplingBehavior by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SamplingBehavior() }
    }
}
