/*
 * Handles sign-in messages. Status "begin" schedules a launch of SignActivity through a
 * main-looper Handler one second later. "student_signed" and any other status do nothing. The
 * launch reads `entity` when the message fires, not when it was scheduled.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.SignActivity
import com.cn.zenlerix.cloudrefersclassroom.bean.SocketBodyEntity
import kotlin.LazyThreadSafetyMode

class SignInBehavior : TeacherEventLauncher() {

    var entity: SocketBodyEntity? = null

    /**
     * The callback ignores the message contents and returns false, so Handler.handleMessage also
     * runs afterwards.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) { _ ->
        launchEvent(Intent(BaseApplication.appContext, SignActivity::class.java), entity)
        false
    }

    override fun onReady() {
        when (entity?.status) {
            "begin" -> scheduleSignIn()
            "student_signed" -> {
                // nothing to do once the student has signed
            }
        }
    }

    fun scheduleSignIn() {
        // Each call queues its own message, so two "begin" messages within the delay launch the
        // page twice.
        handler.sendEmptyMessageDelayed(MESSAGE_SHOW_SIGN_PAGE, SIGN_PAGE_DELAY_MILLIS)
    }

    companion object {
        private const val MESSAGE_SHOW_SIGN_PAGE = 1
        /**
         * Delay in milliseconds before the sign page opens.
         */
        private const val SIGN_PAGE_DELAY_MILLIS = 1000L

        val instance: SignInBehavior by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SignInBehavior() }
    }
}
