/*
 * Declares a single readiness callback, onReady, for socket listeners to implement.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.socket.impl

/**
 * Socket 监听器接口
 */
interface SocketListener {
    fun onReady()
}
