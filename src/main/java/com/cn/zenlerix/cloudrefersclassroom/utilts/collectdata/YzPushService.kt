/*
 * Starts a timer that calls YzPushTask.pushEvent at once and then repeatedly. The first
 * getSingleInstance() call creates the instance and so starts the schedule; later calls return the
 * same instance.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata

import java.util.Timer
import java.util.TimerTask

/**
 * data collection service
 */

class YzPushService private constructor() {

    companion object {
        private var pushService: YzPushService? = null

        fun getSingleInstance(): YzPushService? {
            if (pushService == null) {
                synchronized(YzPushService::class.java) {
                    if (pushService == null) {
                        pushService = YzPushService()
                    }
                }
            }
            return pushService
        }
    }

    private val timer = Timer()
    private var task: TimerTask? = null

    init {
        init()
    }

    /**
     * data collection service initialization
     */
    private fun init() {
        task?.cancel()
        task = null
        task = object : TimerTask() {
            override fun run() {
                YzPushTask.pushEvent()
            }
        }
        // Delay 0, then 10000 ms between runs, all on the timer's single background thread.
        timer.schedule(task, 0, 10000L)
    }


}
