// Stand-in for the WeChat app's payment (billing; the app can't be had here): answers every payment unpaid; only a test's own call may set paid.
package payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.SendReqCallback
import com.tencent.mm.opensdk.utils.ILog

object WeChatPayStandIn {

    /** Set only by a test. While false every payment is answered as not paid. */
    @JvmStatic
    var paid = false

    private const val ANSWER = "standin_pay_answer"

    /**
     * Like WeChat, answers a payment by starting the app's <package>.wxapi.WXPayEntryActivity with
     * the PayResp in the intent; handleIntent reads it back and gives it to the handler.
     */
    @JvmStatic
    fun createWXAPI(context: Context, appId: String): IWXAPI = object : IWXAPI {
        override fun registerApp(id: String?) = true
        override fun registerApp(id: String?, flags: Long) = true
        override fun unregisterApp() {}
        override fun isWXAppInstalled() = true
        override fun getWXAppSupportAPI() = 0
        override fun openWXApp() = false
        override fun sendResp(resp: BaseResp?) = false
        override fun detach() {}
        override fun setLogImpl(log: ILog?) {}
        override fun sendReq(req: BaseReq?, callback: SendReqCallback?) = sendReq(req).also { callback?.onSendFinish(it) }

        override fun sendReq(req: BaseReq?): Boolean {
            if (req !is PayReq || !req.checkArgs()) return false
            val resp = PayResp().apply {
                prepayId = req.prepayId
                extData = req.extData
                errCode = if (paid) BaseResp.ErrCode.ERR_OK else BaseResp.ErrCode.ERR_COMM
                errStr = if (paid) "" else "未支付"
            }
            val bundle = Bundle().also { resp.toBundle(it) }
            val intent = Intent().setClassName(context.packageName, context.packageName + ".wxapi.WXPayEntryActivity")
                .putExtra(ANSWER, bundle)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        }

        override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean {
            val bundle = intent?.getBundleExtra(ANSWER) ?: return false
            handler?.onResp(PayResp(bundle))
            return true
        }
    }
}
