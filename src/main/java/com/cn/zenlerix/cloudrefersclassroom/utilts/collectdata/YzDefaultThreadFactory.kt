package com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/** The data-collection pool's threads (YzPoolExecutor): the platform's default threads. */
class YzDefaultThreadFactory : ThreadFactory by Executors.defaultThreadFactory()
