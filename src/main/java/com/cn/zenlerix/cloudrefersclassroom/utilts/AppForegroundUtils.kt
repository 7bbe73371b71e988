/*
 * Tracks whether the app is in the foreground by counting started activities through Application
 * lifecycle callbacks. It stores the state under "foreground_background" in MmkvStore and notifies
 * a callback. register must be called with the Application before anything is tracked, and it
 * records the app as in the foreground. Moving to the background is reported when a stop that is
 * not a configuration change brings the started count to zero. The return is reported on the next
 * resume after that.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AppForegroundUtils private constructor(){
    companion object {
        private val instance by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED){
            AppForegroundUtils()
        }

        fun get() = instance

    }

    private val lifecycleTracker = ActivityLifecycleTracker()
    private var foregroundCallback : ((Boolean) -> Unit)? = null

    private var backgroundCallback : ((Boolean) -> Unit)? = null



    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(lifecycleTracker)
        MmkvStore.put("foreground_background", true)
    }

    fun setForegroundCallback(init: (isForeground: Boolean) -> Unit): AppForegroundUtils {
        foregroundCallback = init
        return this
    }

    /**
     * The store is written before the callback runs, so a callback that reads it sees the new
     * state.
     */
    private fun notifyBackground(isForeground: Boolean) {
        MmkvStore.put("foreground_background", isForeground)
        if (isForeground) {
            foregroundCallback?.invoke(true)
        } else {
            backgroundCallback?.invoke(false)
        }
    }


    private inner class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
        private var startedActivityCount = 0
        /**
         * Drops below zero while an activity stops for a configuration change. The matching
         * restart brings it back up instead of counting a new started activity.
         */
        private var configChangeCount = 0
        private var wasBackgrounded = false
        override fun onActivityResumed(activity: Activity) {
            // For example, a stop that takes the count from 1 to 0 sets this flag, and the next
            // resume clears it and reports the foreground once.
            if (wasBackgrounded) {
                wasBackgrounded = false
                notifyBackground(true)
            }
        }

        // A start that follows a configuration-change stop only balances that stop
        override fun onActivityStarted(activity: Activity) {
            if (configChangeCount < 0) {
                ++configChangeCount
            } else {
                ++startedActivityCount
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (activity.isChangingConfigurations) {
                --configChangeCount
            } else {
                --startedActivityCount
                if (startedActivityCount <= 0) {
                    wasBackgrounded = true
                    notifyBackground(false)
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

}
