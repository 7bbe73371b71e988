package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.app.Activity
import android.content.Intent
import android.os.Process

/**
 * The open activities, oldest first. BaseActivity pushes each one in onCreate and removes it in
 * onDestroy, so an activity that does not extend BaseActivity is not listed.
 */
class ActivityStack private constructor() {

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance(): ActivityStack = instance
    }

    private val activities = mutableListOf<Activity>()

    /** The activity pushed last, or null when none is open. */
    val currentActivity: Activity?
        get() = activities.lastOrNull()

    fun push(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    fun hasActivity(cls: Class<out Activity>): Boolean = activities.any { it.javaClass == cls }

    /** Finishes every open activity of this class. */
    fun finishActivity(cls: Class<out Activity>) {
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    fun removeActivities(vararg classes: Class<out Activity>) {
        classes.forEach { finishActivity(it) }
    }

    fun finishAll() {
        activities.toList().forEach { it.finish() }
    }

    /** Brings the newest open activity of this class back on top without creating another one. */
    fun bringToFront(cls: Class<out Activity>) {
        val activity = activities.lastOrNull { it.javaClass == cls } ?: return
        activity.startActivity(Intent(activity, cls).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }

    fun exitApp() {
        finishAll()
        Process.killProcess(Process.myPid())
    }
}
