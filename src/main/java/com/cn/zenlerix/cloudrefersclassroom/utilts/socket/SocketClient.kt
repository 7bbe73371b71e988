package com.cn.zenlerix.cloudrefersclassroom.utilts.socket

import android.os.Handler
import android.os.Looper
import com.cn.zenlerix.cloudrefersclassroom.bean.UserTokenEntity
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl.IMSocketFactor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * The live-class socket connection: a WebSocket to the classroom server that carries the logged-in
 * user's token. Each text message goes to the dispatcher on the main thread, and the dispatcher's
 * acks go back over the same socket. A dropped connection is opened again until [close].
 */
class SocketClient(private val factor: IMSocketFactor) : WebSocketListener() {

    private val client = OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build()

    private val handler = Handler(Looper.getMainLooper())

    private var socket: WebSocket? = null

    @Volatile
    private var closed = false

    init {
        factor.ackCallback = { ack -> socket?.send(ack) }
    }

    fun connect() {
        closed = false
        val token = MmkvStore.getParcelable("token", UserTokenEntity::class.java)?.accessToken ?: ""
        socket = client.newWebSocket(Request.Builder().url(url()).header("Authorization", token).build(), this)
    }

    fun reconnect() {
        socket?.cancel()
        connect()
    }

    fun close() {
        closed = true
        handler.removeCallbacksAndMessages(null)
        socket?.close(1000, null)
        socket = null
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        handler.post { factor.onMessage(text) }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        retry(webSocket)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        retry(webSocket)
    }

    private fun retry(webSocket: WebSocket) {
        // Only the current socket retries, so a socket replaced by reconnect() stays closed.
        if (!closed && webSocket === socket) {
            handler.postDelayed({ if (!closed && webSocket === socket) connect() }, RETRY_MILLIS)
        }
    }

    companion object {
        private const val RETRY_MILLIS = 5000L

        /**
         * The socket listens beside the API server (NetworkModule.baseUrl()): same host, the next
         * port, path /socket.
         */
        fun url(): String {
            val api = NetworkModule.baseUrl().toHttpUrl()
            return "ws://${api.host}:${api.port + 1}/socket"
        }
    }
}
