/*
 * When run, asks the server through the shared API client whether the login is still valid, and on
 * any successful reply clears the user's local data and opens the login screen. Failures are only
 * printed. The request runs on an IO thread, and its result is handled on one too.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl

import android.content.Intent
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.LoginActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.clearAllUserData
import com.cn.zenlerix.cloudrefersclassroom.utilts.socket.SocketServiceImpl
import io.reactivex.rxjava3.schedulers.Schedulers

class CheckLoginBehavior : TeacherEventLauncher() {
    override fun onReady() {
        ApiClient.getInstance().retrofit.checkLogin()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                Companion.redirectToLogin(it)
            }, {
                Companion.logError(it)
            })
    }

    companion object {
        /**
         * The SYNCHRONIZED lazy gives every caller, on any thread, the one shared instance that
         * the dispatcher triggers.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CheckLoginBehavior() }

        val instance: CheckLoginBehavior by instanceLazy

        private fun redirectToLogin(entity: BaseEntity<*>?) {
            SocketServiceImpl.setFlag("judge_teacher_issue_discuss", false)
            clearAllUserData()
            val loginIntent =
                Intent(BaseApplication.appContext, LoginActivity::class.java).apply {
                    // This flag is needed because the activity is started from the application
                    // context rather than from an activity, and from an IO thread.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("flag", 1)
                    putExtra("lose_efficacy", "登录已失效 请重新登录")
                }

            BaseApplication.appContext?.startActivity(loginIntent)
        }

        private fun logError(t: Throwable) {
            t.printStackTrace()
        }
    }
}
