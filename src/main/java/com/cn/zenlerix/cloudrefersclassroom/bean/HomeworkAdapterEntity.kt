/*
 * Ties a position and type to a FilesEntity, optionally keeping the FrameLayout and PrepareView
 * used when it plays video.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.widget.FrameLayout
import xyz.doikki.videocontroller.component.PrepareView

data class HomeworkAdapterEntity(
    var pos:Int,
    var type:Int,
    var entity:FilesEntity,
    var videoRootView:FrameLayout? = null,
    var prepareView: PrepareView? = null
)
