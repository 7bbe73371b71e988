/*
 * Records one behaviour event in the local database. run() fills a BehaviourEntity from the
 * constructor values plus the user id, a fixed device tag, the IP and the current time, then
 * writes it through behaviourEntityDao. Stored rows wait there until YzPushTask uploads and
 * deletes them.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata

import com.cn.zenlerix.cloudrefersclassroom.bean.BehaviourEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.NetworkUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder

/**
 * data collection
 */

class YzEventTask(
        // custom event id
        private val eventId: String?,
        // event data in string format
        private val content: String,
        // subject type
        private val actObj: Int,
        // amount triggered by this action
        private val bhvAmt: Float,
        // frequency triggered by this action
        private val bhvCnt: Float = 1f
) : Runnable {
    /**
     * Zero means the id is not loaded yet, so the lookup runs at most once per task instance.
     */
    private var mUserId: Int = 0 // cached user id

    override fun run() {
        try {
            // A null or empty event id stores nothing.
            if (eventId == null || eventId.isEmpty())
                return

            val entity = BehaviourEntity()
            if (mUserId == 0)
                mUserId = ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId).uId
            entity.eventId = eventId
            entity.uid = mUserId
            entity.content = content
            entity.eventId = eventId
            entity.actObj = actObj.toString()
            entity.bhvAmt = bhvAmt
            entity.bhvCnt = bhvCnt
            entity.device = "ANDROID"
            entity.ip = NetworkUtils.getIpAddress(true)
            // The time is taken when a pool thread runs the task, so any queue delay shifts it
            // from the moment the event was raised.
            entity.bhvDatetime = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            ObjectBoxHolder.daoSession.behaviourEntityDao.insertOrReplaceInTx(entity)

        } catch (e: Exception) {
            // Any failure, including the user lookup, drops the event after printing the trace.
            e.printStackTrace()
        }
    }

}
