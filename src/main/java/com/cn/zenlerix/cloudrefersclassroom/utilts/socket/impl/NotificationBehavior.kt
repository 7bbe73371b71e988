/*
 * Handles a notification body held in `entity`: onReady stores it as an InnerNoticeEntity row,
 * then decides whether and how to show NotificationListActivity. The choice depends on the stored
 * "foreground_background" flag, which defaults to true, and on the class of the current top
 * activity. When that flag is false, opening the list is deferred to a foreground callback.
 * Callers set `entity` on the shared `instance` before onReady runs, and any exception in the flow
 * falls back to launching the list directly.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.bean.Badeg
import com.cn.zenlerix.cloudrefersclassroom.bean.InnerNoticeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SocketBodyEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.society.NotificationListActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ActivityStack
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppForegroundUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import kotlin.LazyThreadSafetyMode

class NotificationBehavior : TeacherEventLauncher() {

    /**
     * Each new message overwrites this field on the shared instance, and launches read whatever
     * value it holds at call time.
     */
    var entity: SocketBodyEntity? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onReady() {
        // With a null entity the method returns before any database write or navigation.
        val item = entity ?: return
        try {
            // Read once, so the stored `foreground` column and the branch below always agree.
            val isForeground = MmkvStore.getBool("foreground_background", true)
            ObjectBoxHolder.daoSession.innerNoticeEntityDao.insert(
                InnerNoticeEntity().apply {
                    courseName = item.courseName
                    courseRole = item.courseRole
                    link = item.link
                    msgTime = item.msgTime
                    msgType = item.msgType
                    summary = item.summary
                    title = item.title
                    this.foreground = isForeground
                    // A null msgId is stored as 0.
                    msgId = item.msgId ?: 0
                }
            )

            // `!!` throws when the stack has no current activity, and the catch below then
            // launches the list instead.
            val topActivity = ActivityStack.getInstance().currentActivity!!
            if (isForeground) {
                // The check compares simple class names. When the list is already on top, it is
                // only sent an event and not launched again.
                if (topActivity.javaClass.simpleName == "NotificationListActivity") {
                    postEvent("", NotificationListActivity::class.java.simpleName)
                } else {
                    // Only the exact landscape constant is switched to portrait, and other
                    // orientation values are left unchanged.
                    if (topActivity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        topActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                    ActivityStack.getInstance().bringToFront(NotificationListActivity::class.java)
                    openNotificationListFor(this)
                }
            } else {
                if (topActivity.javaClass.simpleName != "NotificationListActivity") {
                    AppForegroundUtils.get().setForegroundCallback {
                        // When the app returns to the foreground, the list opens only if the table
                        // holds at least one notice, and the row inserted above counts.
                        ObjectBoxHolder.daoSession.innerNoticeEntityDao?.loadAll()?.let { entities ->
                            if (entities.isNotEmpty()) {
                                openNotificationListFor(this)
                            }
                        }
                    }
                }
            }

            // This runs in both branches, and links containing the marker post an empty Badeg on
            // "refresh_red_point_data".
            if (item.link?.contains("taskCourse://refresh") == true) {
                postEvent(Badeg(), "refresh_red_point_data")
            }
        } catch (e: Exception) {
            // Any failure, including a failed insert or a missing top activity, still tries to
            // open the list.
            openNotificationListFor(this)
        }
    }

    companion object {
        /**
         * One shared instance, created under a lock on first access.
         */
        val instance: NotificationBehavior by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NotificationBehavior() }

        private fun openNotificationListFor(behavior: NotificationBehavior) {
            // The intent uses the application context, so it does not depend on which activity is
            // on top.
            val intent = Intent(BaseApplication.appContext, NotificationListActivity::class.java)
            behavior.launchEvent(intent, behavior.entity)
        }
    }
}
