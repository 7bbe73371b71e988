package payment

import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.utilts.pay.PayCallback
import com.cn.zenlerix.cloudrefersclassroom.utilts.pay.PayChannel
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import wxpay.WxPayParams

/**
 * The "wechat_pay" channel of PayFactory: sends a prepaid order to WeChat and hands WeChat's answer,
 * which WXPayActivity receives, to the callback of the payment in progress.
 *
 * WeChat itself can't be had here, so the API comes from the stand-in in stubs/ (WeChatPayStandIn),
 * which answers every payment unpaid. With WeChat installed this is WXAPIFactory.createWXAPI.
 */
class WeChatChannel : PayChannel() {

    val api: IWXAPI = WeChatPayStandIn.createWXAPI(BaseApplication.getAppContext(), APP_ID).apply {
        registerApp(APP_ID)
    }

    private var callback: PayCallback? = null

    /**
     * Codes 1000 (WeChat missing) and 1001 (request not sent) are this channel's own; the caller
     * only shows their message. Every other answer arrives later through onPayResult.
     */
    fun pay(params: WxPayParams, callback: PayCallback) {
        this.callback = callback
        if (!api.isWXAppInstalled) {
            callback.onResult(1000, "请先安装微信")
            return
        }
        val request = PayReq().apply {
            appId = APP_ID
            partnerId = PARTNER_ID
            prepayId = params.prepayId
            nonceStr = params.nonceStr
            timeStamp = params.timeStamp
            packageValue = "Sign=WXPay"
            sign = params.sign
        }
        if (!api.sendReq(request)) {
            callback.onResult(1001, "微信支付请求发送失败")
        }
    }

    /**
     * Called by WXPayActivity with WeChat's error code and text for the payment in progress.
     */
    fun onPayResult(errCode: Int, errStr: String?) {
        val payCallback = callback ?: return
        callback = null
        when (errCode) {
            BaseResp.ErrCode.ERR_OK -> payCallback.onSuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> payCallback.cancel()
            else -> payCallback.onResult(errCode, errStr ?: "支付失败")
        }
    }

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        const val PARTNER_ID = "YOUR_WECHAT_PARTNER_ID"
    }
}
