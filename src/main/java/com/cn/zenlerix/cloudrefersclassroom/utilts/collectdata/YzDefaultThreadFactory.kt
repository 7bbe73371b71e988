package com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Threads of the data-collection pool (YzPoolExecutor): named "yz-collect-N", not daemon, normal
 * priority, so a behaviour record being written is not cut short.
 */
class YzDefaultThreadFactory : ThreadFactory {
    private val count = AtomicInteger(1)

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "yz-collect-${count.getAndIncrement()}").apply {
            isDaemon = false
            priority = Thread.NORM_PRIORITY
        }
}
