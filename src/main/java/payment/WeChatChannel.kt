package payment

import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.utilts.pay.PayCallback
import com.cn.zenlerix.cloudrefersclassroom.utilts.pay.PayChannel
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wxpay.WxPayParams

/**
 * The "wechat_pay" channel of PayFactory: sends a prepaid order to WeChat and hands WeChat's answer,
 * which WXPayActivity receives, to the callback of the payment in progress.
 */
class WeChatChannel : PayChannel() {

    val api: IWXAPI = WXAPIFactory.createWXAPI(BaseApplication.getAppContext(), APP_ID).apply {
        registerApp(APP_ID)
    }

    private var callback: PayCallback? = null

    /**
     * WeChat's answer arrives later through onPayResult. A request that WeChat does not take (no
     * WeChat app) is answered at once as not sent, so the order stays unpaid.
     */
    fun pay(params: WxPayParams, callback: PayCallback) {
        this.callback = callback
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
            onPayResult(BaseResp.ErrCode.ERR_SENT_FAILED, "微信支付请求未发出，订单未支付")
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
