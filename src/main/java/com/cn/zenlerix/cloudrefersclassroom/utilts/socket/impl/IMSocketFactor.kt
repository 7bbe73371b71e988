/*
 * Routes each parsed socket message to a shared behavior singleton chosen by its type. It copies
 * the message body and this handler's flags, presenter or callback into that singleton, sends an
 * acknowledgement, then runs the behavior. Because every behavior is a process-wide singleton,
 * each dispatch overwrites the fields left by the previous message of that type.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl

import com.cn.zenlerix.cloudrefersclassroom.bean.SocketEntity
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.IssueClassPresenter
import com.google.gson.Gson

class IMSocketFactor: SocketMessageHandler() {
    var presenter: IssueClassPresenter? = null

    /**
     * Receives the acknowledgement JSON to send back; when it is null, no acknowledgement is sent.
     */
    var ackCallback: ((String) -> Unit)? = null

    override fun dispatch(entity: SocketEntity) {
        val behavior = when (entity.type) {
            "project" -> {
                ProjectBehavior.instance.apply {
                    this.entity = entity.body
                }
            }
            "msg" -> {
                NotificationBehavior.instance.apply {
                    this.entity = entity.body
                }
            }
            "checkLogin" -> {
                // Takes no body, since the login check uses no message data.
                CheckLoginBehavior.instance
            }
            "sign" -> {
                SignInBehavior.instance.apply {
                    this.entity = entity.body
                }
            }
            "reply" -> {
                ReplyBehavior.instance.apply {
                    this.entity = entity.body
                    this.options = this@IMSocketFactor.flags
                    // handle comes from the base class and receives this same message together
                    // with the shared flags.
                    this.callback = {
                        handle(entity, this@IMSocketFactor.flags)
                    }
                }
            }
            "discuss" -> {
                DiscussBehavior.instance.apply {
                    this.body = entity.body
                    this.flags = this@IMSocketFactor.flags
                    this.listener = {
                        handle(entity, this@IMSocketFactor.flags)
                    }
                }
            }
            "classroomTest" -> {
                ClassRoomTestBehavior.instance.apply {
                    this.body = entity.body
                    this.flags = this@IMSocketFactor.flags
                    this.listener = {
                        handle(entity, this@IMSocketFactor.flags)
                    }
                }
            }
            "illegalExit" -> {
                IllegalExitBehavior.instance.apply {
                    this.body = entity.body
                }
            }
            "sampling" -> {
                SamplingBehavior.instance.apply {
                    this.entity = entity.body
                    this.presenter = this@IMSocketFactor.presenter
                }
            }
            else -> {
                // Unknown types still reach the acknowledgement below.
                EmptyBehavior.instance
            }
        }
        // Acknowledge the received message before handling it
        ackCallback?.invoke(Gson().toJson(mapOf(
            "type" to "ack",
            "content" to entity.msgNo
        )))
        // Runs after the acknowledgement, so a message is acknowledged even if its behavior
        // throws.
        behavior.onReady()
    }
}
