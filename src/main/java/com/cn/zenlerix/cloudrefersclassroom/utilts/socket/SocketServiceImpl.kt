package com.cn.zenlerix.cloudrefersclassroom.utilts.socket

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.IssueClassPresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl.IMSocketFactor

/**
 * Long-running service (kept up by HelloDaemon's DaemonEnv) that owns the live-class socket of the
 * logged-in user. Its companion holds the one connection, the dispatcher and the dispatcher's
 * flags, which screens read and set under several names.
 */
class SocketServiceImpl : Service() {

    /** Connects while a user is logged in and the socket was not stopped by a logout. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (stopped || !MmkvStore.getBool("login", false)) {
            stopSelf()
            return START_NOT_STICKY
        }
        connect()
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** Set by [stop] (logout); BaseActivity clears it before it starts the service again. */
        @JvmField
        var stopped = false

        private val factor = IMSocketFactor()

        private var client: SocketClient? = null

        @JvmStatic
        fun getClient(): SocketClient? = client

        /** Opens the connection once; later calls return the open one. */
        @JvmStatic
        fun connect(): SocketClient = client ?: SocketClient(factor).also {
            client = it
            it.connect()
        }

        @JvmStatic
        fun stop() {
            stopped = true
            client?.close()
            client = null
        }

        /** The teacher's picking screen: "ROB_OVER" messages reload its picked students. */
        @JvmStatic
        fun bind(presenter: IssueClassPresenter) {
            factor.presenter = presenter
        }

        @JvmStatic
        fun getBoolean(key: String): Boolean = factor.flags[key] ?: false

        @JvmStatic
        fun putBoolean(key: String, value: Boolean) {
            factor.flags[key] = value
        }

        @JvmStatic
        fun isEnabled(key: String): Boolean = getBoolean(key)

        @JvmStatic
        fun setEnabled(key: String, value: Boolean) = putBoolean(key, value)

        @JvmStatic
        fun setFlag(key: String, value: Boolean) = putBoolean(key, value)

        @JvmStatic
        fun setListenState(key: String, value: Boolean) = putBoolean(key, value)

        @JvmStatic
        fun setState(key: String, value: Boolean) = putBoolean(key, value)

        @JvmStatic
        fun allId(key: String, value: Boolean) = putBoolean(key, value)
    }
}
