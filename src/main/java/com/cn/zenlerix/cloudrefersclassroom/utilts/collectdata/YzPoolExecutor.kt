/*
 * Process-wide thread pool for data-collection tasks, created once through getInstance. It starts
 * with 2 core threads and an unbounded LinkedBlockingQueue, so ThreadPoolExecutor queues extra
 * work instead of growing toward MAX_THREAD_COUNT. The rejection handler does nothing, so a
 * rejected task is dropped with no error.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * data collection threadpool
 */

class YzPoolExecutor private constructor(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long,
        unit: TimeUnit,
        queue: BlockingQueue<Runnable>,
        handler: ThreadFactory
) : ThreadPoolExecutor(
        corePoolSize, maximumPoolSize, keepAliveTime, unit, queue,
        handler,
        RejectedExecutionHandler { _, _ ->

        }
) {

    companion object {

        /**
         * init thread number
         */
        private const val INIT_THREAD_COUNT = 2

        /**
         * surplus thread life
         */
        private const val SURPLUS_THREAD_LIFE = 30L

        /**
         * max thread number
         */
        private val MAX_THREAD_COUNT = Runtime.getRuntime().availableProcessors() + 1

        // created as soon as the class is loaded
        private var instance: YzPoolExecutor? = getInstance()

        /**
         * The lock is taken only while instance is still null, and the null check is repeated
         * inside it. The caller that builds the pool turns on core-thread timeout right after
         * construction.
         */
        fun getInstance(): YzPoolExecutor? {
            if (instance == null) {
                synchronized(YzPoolExecutor::class.java) {
                    if (instance == null) {
                        instance = YzPoolExecutor(INIT_THREAD_COUNT, MAX_THREAD_COUNT, SURPLUS_THREAD_LIFE,
                                TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(), YzDefaultThreadFactory())

                        // Core threads also exit after 30 idle seconds, so a quiet pool shrinks to
                        // no threads and the next task starts a new one.
                        instance!!.allowCoreThreadTimeOut(true)
                    }
                }
            }
            return instance
        }
    }
}
