/*
 * Turns a socket JSON string into a SocketEntity and hands it to the subclass's dispatch, with
 * onMessage always parsing first and dispatching second. Subclasses may call handle, which clears
 * every stored BodyBean row and inserts one built from the entity's body, so only the latest body
 * stays persisted.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl

import com.cn.zenlerix.cloudrefersclassroom.bean.BodyBean
import com.cn.zenlerix.cloudrefersclassroom.bean.SocketEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.google.gson.Gson

/**
 * Socket 消息分发基类：解析 + 状态缓存 + 抽象分发
 */
abstract class SocketMessageHandler {

    /**
     * Named boolean switches, all false at start; the map is open so a subclass can supply its
     * own.
     */
    open val flags = mutableMapOf(
        "discuss" to false,
        "judge_teacher_issue_discuss" to false,
        "close_dialog_activity" to false,
        "practice_has_data" to false,
        "practice_show_close_button" to false
    )

    private var gson: Gson? = null

    open fun onMessage(json: String) {
        val entity = parseEntity(json)
        dispatch(entity)
    }

    open fun parseEntity(json: String): SocketEntity {
        // Gson is created on the first parse and reused for later messages.
        if (null == gson) gson = Gson()
        return gson!!.fromJson(json, SocketEntity::class.java)
    }

    protected abstract fun dispatch(entity: SocketEntity)

    open fun handle(entity: SocketEntity, condition: Map<String, Boolean>) {
         saveBody(entity)
    }

    private fun saveBody(entity: SocketEntity) {
        // When body is null the BodyBean keeps its default field values and is still saved.
        val entityBean = BodyBean().apply {
            entity.body?.let { body ->
                status = body.status
                recordId = body.recordId
                topicId = body.topicId
            }
        }
        ObjectBoxHolder.daoSession.bodyBeanDao.deleteAll()
        ObjectBoxHolder.daoSession.bodyBeanDao.insert(entityBean)
    }

    companion object

}
