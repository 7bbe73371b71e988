package com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata

import java.util.concurrent.FutureTask

/**
 * data collection tool
 */

object YzPullEvent {
    /**
     *
     * @param content       event data in string format
     * @param actObj        subject type
     * @param bhvAmt        amount triggered by this action
     * @param bhvCnt        times triggered by this action
     */
    fun event(eventId: String, content: String = "", actObj: Int = 0, bhvAmt: Float = 0f, bhvCnt: Float = 1f) {
        try {
            val task = YzEventTask(eventId, content, actObj, bhvAmt, bhvCnt)
            // FutureTask captures any exception from the task instead of letting it reach the pool
            // thread. The catch here covers only building and submitting.
            YzPoolExecutor.getInstance()?.execute(FutureTask<Any>(task, null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
