/*
 * Activity that receives the WeChat SDK's result intent and passes it to the registered
 * WeChatChannel. On creation and on each new intent, it looks up the "wechat_pay" channel from
 * PayFactory and lets its api parse the intent. The api then calls back into onReq or onResp on
 * this activity. Only pay responses go on to the channel, as errCode and errStr, and then the
 * activity closes.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.pay.wechat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cn.zenlerix.cloudrefersclassroom.utilts.pay.PayFactory
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import payment.WeChatChannel

class WXPayActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val weChatChannel: WeChatChannel = PayFactory.getInstance().getChannel("wechat_pay")
        weChatChannel.api.handleIntent(intent, this)
    }

    override fun onNewIntent(newIntent: Intent?) {
        // The activity's current intent is handled, not the newly delivered one.
        super.onNewIntent(intent)
        val weChatChannel: WeChatChannel = PayFactory.getInstance().getChannel("wechat_pay")
        weChatChannel.api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        // Null responses and other response types are ignored, and the activity stays open.
        if (baseResp != null && baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val weChatChannel: WeChatChannel = PayFactory.getInstance().getChannel("wechat_pay")
            weChatChannel.onPayResult(baseResp.errCode, baseResp.errStr)
            finish()
        }
    }
}
