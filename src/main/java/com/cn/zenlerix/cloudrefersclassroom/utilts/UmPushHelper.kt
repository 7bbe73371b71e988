/*
 * Sets up Umeng push and the social platform keys, builds the notifications shown for incoming
 * messages, and routes taps on them to the matching screen. initPush configures the SDK, registers
 * the device, and then installs both the message handler and the click handler. When a message
 * arrives, PushMessageHandler updates the badge from the message's custom JSON and draws a custom
 * notification layout. When the user taps it, the click handler parses that same JSON into
 * NotifyParams and passes it to openNotifyTarget. A single instance is shared, and it reads the
 * stored device id once when it is created.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.MainActivity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.NotifyParams
import com.cn.zenlerix.cloudrefersclassroom.event.DeviceRegisterInfo
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.QuestionDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.SourcesShowActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.StudentInformDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.ReplyDetailActivity
import com.google.gson.Gson
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import java.util.regex.Pattern
import kotlin.LazyThreadSafetyMode
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

class UmPushHelper private constructor() {
    companion object {
        /**
         * The SYNCHRONIZED mode lets only one thread run the constructor, so every caller gets the
         * same instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UmPushHelper()
        }

        val instance: UmPushHelper by instanceLazy
    }


    private class PushMessageHandler : UmengMessageHandler() {
        /**
         * Builds the notification for an incoming message. Any exception falls through to the
         * SDK's own default notification.
         */
        override fun getNotification(context: Context, msg: UMessage): Notification {
            try {
                //自定义消息的内容
                val msgCustom = msg.custom
                // Custom holds JSON whose badge field becomes the app's badge count. Without
                // custom JSON the badge is left unchanged.
                if (!msgCustom.isNullOrEmpty()) {
                    SingleRedPoint.instance.updateBadge(
                        Gson().fromJson(msgCustom, NotifyParams::class.java).badge
                    )
                }
                // Android 8.0 (API 26) and later need a notification channel. The flag makes sure
                // createNotificationChannel runs only while it is still false.
                val builder: Notification.Builder = if (Build.VERSION.SDK_INT >= 26) {
                    if (!isChannelSet) {
                        isChannelSet = true
                        val channelName =
                            PushAgent.getInstance(context).notificationChannelName
                        // The id upush_default must match the id passed to the Builder below, or
                        // the notification has no valid channel.
                        val mChannel = NotificationChannel("upush_default", channelName, 3)
                        val mNotificationManager =
                            context.getSystemService("notification") as NotificationManager
                        mNotificationManager.createNotificationChannel(mChannel)
                    }
                    Notification.Builder(context, "upush_default")
                } else {
                    Notification.Builder(context)
                }
                val pkgName = context.packageName
                // The title and text go into a custom layout rather than the standard template.
                val contentView = RemoteViews(pkgName, R.layout.notification_view)
                contentView.setTextViewText(R.id.notification_title, msg.title)
                contentView.setTextViewText(R.id.notification_text, msg.text)
                builder.setContent(contentView).setSmallIcon(getSmallIconId(context, msg))
                    .setTicker(msg.ticker).setAutoCancel(true)
                return builder.notification
            } catch (e: Exception) {
            }
            return super.getNotification(context, msg)
        }
    }




    /**
     * Only pre-registers the app key and channel. Full setup happens in initPush.
     */
    fun preInit() {
        UMConfigure.preInit(
            BaseApplication.getContext(),
            "YOUR_UMENG_APPKEY",
            "Umeng"
        )
    }

    fun initPush() {
        val baseApplication = BaseApplication.getContext()
        UMConfigure.init(
            //上下文
            baseApplication,
            //友盟后台申请下来的appkey
            "YOUR_UMENG_APPKEY",
            //友盟正式发布渠道（渠道标识）
            "Umeng",
            //设备类型
            UMConfigure.DEVICE_TYPE_PHONE,
            //友盟后台申请下来的应用的messageSecret
            "YOUR_UMENG_MESSAGE_SECRET"
        )
        //获取消息推送代理示例
        val pushAgent = PushAgent.getInstance(baseApplication)
        //注册推送服务，每次调用register方法都会回调该接口
        pushAgent.register(object : UPushRegisterCallback {
            // Saves a non-empty token under dev_id and posts it, paired with devId, as an
            // uploadDivece event.
            override fun onSuccess(deviceToken: String) {
                //注册成功会返回device token
                if (deviceToken.isNotEmpty()) {
                    val b1 = DeviceRegisterInfo(deviceToken, devId)
                    PreferenceUtil.put("dev_id", deviceToken)
                    postEvent(b1, "uploadDivece")
                }
            }

            override fun onFailure(s: String, s1: String) {
                //"Device Token" 获取失败
            }
        })
        // Handles taps on notifications that carry a custom action. Messages with no custom JSON
        // open nothing, and parse errors are swallowed.
        val mUmengNotificationClickHandler: UmengNotificationClickHandler =
            object : UmengNotificationClickHandler() {
                override fun dealWithCustomAction(context: Context, msg: UMessage) {
                    try {//自定义消息的内容
                        val msgCustom = msg.custom
                        if (!msgCustom.isNullOrEmpty()) {
                            val notifyParams =
                                Gson().fromJson(msgCustom, NotifyParams::class.java)
                            openNotifyTarget(notifyParams, context)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        // Incoming messages are drawn by PushMessageHandler instead of the default handler.
        pushAgent.setMessageHandler(PushMessageHandler())
        //消息推送点击事件的处理类
        pushAgent.notificationClickHandler = mUmengNotificationClickHandler
        //setLogEnable只建议在调试时打开
        UMConfigure.setLogEnabled(false)
        // Registers the vendor push channels alongside the main SDK.
        MiPushRegistar.register(baseApplication, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
        HuaWeiRegister.register(baseApplication)
        VivoRegister.register(baseApplication)
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setQQFileProvider("com.cn.zenlerix.cloudrefersclassroom.fileProvider")
    }

    /**
     * Read when the singleton is constructed, so onSuccess pairs the new token with the value
     * stored before this run.
     */
    private val devId = PreferenceUtil.getString("dev_id", "")


    /**
     * Opens the screen for a tapped notification and passes all_id, which is taken from the digits
     * in link, as an extra.
     */
    fun openNotifyTarget(notifyParams: NotifyParams, context: Context) {
        var allId = 0
        if (notifyParams.link.isNotEmpty()) {
            // Removes every non-digit, so a link of item/42 gives 42. An empty link leaves allId
            // at 0.
            val matcher = Pattern.compile("[^0-9]").matcher(notifyParams.link)
            allId = matcher.replaceAll("").trim { it <= ' ' }.toInt()
        }
        val intent = Intent()
        intent.putExtra("all_id", allId)
        // NEW_TASK is required because the context here is not necessarily an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // An unknown type falls back to MainActivity.
        when (notifyParams.type) {
            "training" ->
                //跳入到资源查看的界面
                intent.setClass(context, SourcesShowActivity::class.java)
            "NOTIFY" ->
                intent.setClass(context, StudentInformDetailActivity::class.java)
            "QUIZ" ->
                intent.setClass(context, QuestionDetailActivity::class.java)
            "DISCUSS" ->
                intent.setClass(context, ReplyDetailActivity::class.java)
            else ->                 //  跳入到主界面
                intent.setClass(context, MainActivity::class.java)
        }
        context.startActivity(intent)
    }
}
