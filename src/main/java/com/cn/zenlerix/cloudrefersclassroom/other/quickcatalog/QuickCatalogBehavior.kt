/*
 * Tracks which quick catalogue a course screen uses and swaps it by resource type. Picture, music
 * and video get a VideoCatalog, and any other type gets a ResourceCatalog. Every catalogue is
 * built with the same five constructor values.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.quickcatalog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import model.CatalogueNode

/**
 * 快捷目录控制
 */
class QuickCatalogBehavior(
        private val activity: AppCompatActivity,
        private val courseId: Int,
        private val courseRole: String,
        private val disposable: CompositeDisposable,
        private val owner: LifecycleOwner) {
    private var catalog: QuickCatalog? = null
    /**
     * This is a no-op by default, so switching works without a listener.
     */
    private var mSelectVideo: (Boolean) -> Unit = {}

    /**
     * When no catalog has been switched in yet, this builds a ResourceCatalog once
     * and stores it in catalog.
     */
    fun getBehavior(): QuickCatalog =
        catalog ?: ResourceCatalog(activity, courseId, courseRole, disposable, owner).also { catalog = it }

    fun setSelectVideoListener(init: (Boolean) -> Unit): QuickCatalogBehavior {
        mSelectVideo = init
        return this
    }

    fun switchCatalog(iconSink: String, recyclerNode: CatalogueNode?) {
        // The old catalogue is destroyed before it is replaced. On the first switch catalog is
        // null, so nothing runs.
        catalog?.onDestroy()
        // 图片、音频、视频使用视频目录，其余使用资源目录
        if (iconSink == "picture" || iconSink == "music" || iconSink == "video") {
            // The listener gets false for the video catalogue and true for the resource one.
            mSelectVideo(false)
            catalog = VideoCatalog(activity, courseId, courseRole, disposable, owner).apply {
                recyclerNode?.let { setRecyclerNode(it) }
            }
        } else {
            mSelectVideo(true)
            catalog = ResourceCatalog(activity, courseId, courseRole, disposable, owner).apply {
                recyclerNode?.let { setRecyclerNode(it) }
            }
        }
    }
}
