/*
 * Builds the request entities for each screen-projection command. Every builder pairs the
 * subclass-supplied role and class id with a fixed action string and a ProjectionScreenParams of
 * page number, page size, duration and a trailing 0 or 1. The abstract properties are read on each
 * call and are not cached, so a subclass must have them set before it calls any builder.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.touping

import com.cn.zenlerix.cloudrefersclassroom.bean.ProjectionScreenEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ProjectionScreenParams

abstract class ProjectionScreenBase {

    /**
     * Subclasses supply these; every entity built by this class copies all five, so two builders
     * called on one instance differ only in action string and last params value.
     */
    abstract val courseRole: String
    abstract val classId: Int
    abstract val pageNo: Int
    abstract val pageSize: Int
    abstract val duration: Int

    /**
     * Open, so a subclass can override a single command; the last params value is 0 here and in
     * the animation, page, play, pause, end and stop builders, while the up/down, zoom,
     * forward/rewind and turn builders pass 1.
     */
    open fun createResEntity() =
        ProjectionScreenEntity(courseRole, classId, "res", ProjectionScreenParams(pageNo, pageSize, duration, 0))

    // 上翻
    open fun createUpEntity() =
        ProjectionScreenEntity(courseRole, classId, "up", ProjectionScreenParams(pageNo, pageSize, duration, 1))

    // 下翻
    open fun createDownEntity() =
        ProjectionScreenEntity(courseRole, classId, "down", ProjectionScreenParams(pageNo, pageSize, duration, 1))

    // 放大
    open fun createZoomInEntity() =
        ProjectionScreenEntity(courseRole, classId, "zoomIn", ProjectionScreenParams(pageNo, pageSize, duration, 1))

    // 缩小
    open fun createZoomOutEntity() =
        ProjectionScreenEntity(courseRole, classId, "zoomOut", ProjectionScreenParams(pageNo, pageSize, duration, 1))

    // 下一个动画
    open fun createNextAniEntity() =
        ProjectionScreenEntity(courseRole, classId, "nextAni", ProjectionScreenParams(pageNo, pageSize, duration, 0))

    // 上一个动画
    open fun createPreAniEntity() =
        ProjectionScreenEntity(courseRole, classId, "preAni", ProjectionScreenParams(pageNo, pageSize, duration, 0))

    // 下一页
    open fun createNextPageEntity() =
        ProjectionScreenEntity(courseRole, classId, "nextPage", ProjectionScreenParams(pageNo, pageSize, duration, 0))

    // 上一页
    open fun createPrePageEntity() =
        ProjectionScreenEntity(courseRole, classId, "prePage", ProjectionScreenParams(pageNo, pageSize, duration, 0))

    // 播放
    open fun createPlayEntity() =
        ProjectionScreenEntity(courseRole, classId, "play", ProjectionScreenParams(pageNo, pageSize, duration, 0))

    // 暂停
    open fun createPauseEntity() =
        ProjectionScreenEntity(courseRole, classId, "pause", ProjectionScreenParams(pageNo, pageSize, duration, 0))

    // 快进
    open fun createForwardEntity() =
        ProjectionScreenEntity(courseRole, classId, "forward", ProjectionScreenParams(pageNo, pageSize, duration, 1))

    // 快退
    open fun createRewindEntity() =
        ProjectionScreenEntity(courseRole, classId, "rewind", ProjectionScreenParams(pageNo, pageSize, duration, 1))

    /**
     * Same shape as createUpEntity, with action "turnUp" and last params value 1.
     */
    open fun createTurnUpEntity() =
        ProjectionScreenEntity(courseRole, classId, "turnUp", ProjectionScreenParams(pageNo, pageSize, duration, 1))

    /**
     * Same shape as createDownEntity, with action "turnDown" and last params value 1.
     */
    open fun createTurnDownEntity() =
        ProjectionScreenEntity(courseRole, classId, "turnDown", ProjectionScreenParams(pageNo, pageSize, duration, 1))

    // 结束投屏
    open fun createEndEntity() =
        ProjectionScreenEntity(courseRole, classId, "end", ProjectionScreenParams(pageNo, pageSize, duration, 0))

    // 停止
    open fun createStopEntity() =
        ProjectionScreenEntity(courseRole, classId, "stop", ProjectionScreenParams(pageNo, pageSize, duration, 0))

}
