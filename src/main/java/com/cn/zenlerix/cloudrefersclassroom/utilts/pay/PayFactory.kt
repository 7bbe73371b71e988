/*
 * Process-wide registry that hands out payment channels by string key. The map is built on the
 * first lookup and holds a single WeChatChannel under "wechat_pay".
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.pay

import payment.WeChatChannel

class PayFactory private constructor() {

    private var channels: MutableMap<String, PayChannel>? = null

    private fun getChannels(): MutableMap<String, PayChannel> {
        if (channels == null) {
            channels = LinkedHashMap<String, PayChannel>()
            channels!!["wechat_pay"] = WeChatChannel()
        }
        return channels!!
    }

    fun <T:PayChannel> getChannel(key: String): T {
        // The cast to the caller's T is unchecked. An unknown key throws from !!, and a mismatched
        // T fails only where the result is assigned.
        return getChannels()[key]!! as T
    }


    companion object {
        /**
         * SYNCHRONIZED mode keeps a single instance even when threads race on getInstance.
         */
        private val lazyInstance: Lazy<PayFactory> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PayFactory()
        }

        fun getInstance(): PayFactory {
            return lazyInstance.value
        }
    }
}
