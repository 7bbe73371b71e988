/*
 * Sets up Umeng push, the vendor push channels and social-sharing keys, and routes push messages
 * into the app. init registers PushRegisterCallback, which uploads each new device token and saves
 * it under "dev_id", and it installs two handlers. CustomMessageHandler builds each incoming
 * notification with a custom layout and updates the red point from the payload's badge.
 * CustomClickHandler parses the same JSON payload into NotifyParams and passes it to
 * dispatchNotify, which picks the target screen by its type.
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
import event.CourseDataTask
import event.UploadDeviceTask
import model.CatalogueNode
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import java.util.regex.Pattern

object PushHelper {

    fun init() {
        UMConfigure.init(
            BaseApplication.instance,
            "YOUR_UMENG_APPKEY",
            "Umeng",
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_MESSAGE_SECRET"
        )
        val mPushAgent =
            PushAgent.getInstance(BaseApplication.instance)
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(PushRegisterCallback())
        /**
         * 该Handler是在BroadcastReceiver中被调用，故
         * 如果需启动Activity，需添加Intent.FLAG_ACTIVITY_NEW_TASK
         * */
        val notificationClickHandler = CustomClickHandler()

        val messageHandler =
            CustomMessageHandler()
        mPushAgent.messageHandler = messageHandler

        mPushAgent.notificationClickHandler = notificationClickHandler
        UMConfigure.setLogEnabled(false)

        MiPushRegistar.register(
            BaseApplication.instance,
            "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY"
        )
        //HuaWei通道初始化
        HuaWeiRegister.register(BaseApplication.instance)
        //VIVO通道初始化
        VivoRegister.register(BaseApplication.instance)
        PlatformConfig.setWeixin(
            "YOUR_WECHAT_APP_ID",
            "YOUR_WECHAT_APP_SECRET"
        )
        PlatformConfig.setQQZone(
            "YOUR_QQ_APP_ID",
            "YOUR_QQ_APP_KEY"
        )
        PlatformConfig.setQQFileProvider("com.cn.zenlerix.cloudrefersclassroom.fileProvider")
    }

    /**
     * Lighter setup with only the app key and channel. init repeats both and adds the device type
     * and message secret.
     */
    fun preInit() {
        UMConfigure.preInit(
            BaseApplication.instance,
            "YOUR_UMENG_APPKEY",
            "Umeng"
        )
    }
    /**
     * Read once, when PushHelper is first initialized. It therefore keeps the token saved before
     * this registration, even after onSuccess stores a new one.
     */
    private val deviceId = MmkvStore.getString("dev_id", "")

    class PushRegisterCallback : UPushRegisterCallback {

        override fun onSuccess(deviceToken: String) {
            if (deviceToken.isNotEmpty()) {
                // The task pairs the new token with the previously saved one and is posted under
                // "uploadDivece" after the new token is persisted. An empty token skips all of
                // this.
                val task = UploadDeviceTask(deviceToken, deviceId)
                MmkvStore.put("dev_id", deviceToken)
                postEvent(task, "uploadDivece")
            }
        }

        override fun onFailure(s: String, s1: String) {

        }

    }


    class CustomClickHandler : UmengNotificationClickHandler() {
        /**
         * Only a non-empty custom payload navigates. Malformed JSON, or a link without digits that
         * fails inside dispatchNotify, is swallowed by the empty catch, so the click does nothing.
         */
        override fun dealWithCustomAction(context: Context, msg: UMessage) {
            try {
                val custom = msg.custom
                if (!custom.isNullOrEmpty()) {
                    val notifyParams = Gson().fromJson(custom, NotifyParams::class.java)
                    dispatchNotify(notifyParams, context)
                }

            } catch (e: Exception) {


            }
        }


    }

    class CustomMessageHandler : UmengMessageHandler() {
        /**
         * Scoped to this handler instance; init creates one, so that handler registers the
         * "upush_default" channel at most once.
         */
        private var isChannelSet = false

        override fun getNotification(context: Context, msg: UMessage): Notification {

            try {
                val custom = msg.custom

                if (!custom.isNullOrEmpty()) {
                    val notifyParams = Gson().fromJson(custom, NotifyParams::class.java)

                    // The badge is applied before the notification is built, so it updates even
                    // when the build below later falls back.
                    SingleRedPoint.getInstance().updateFromBadge(notifyParams.badge)
                }

                val builder: Notification.Builder
                // On Android O and later the builder needs a channel id, so the channel is
                // registered before the first notification that uses it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!isChannelSet) {
                        isChannelSet = true
                        val mNotificationChannel = NotificationChannel(
                            "upush_default",
                            PushAgent.getInstance(context).notificationChannelName,
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                        val mNotificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        mNotificationManager.createNotificationChannel(mNotificationChannel)
                    }
                    builder = Notification.Builder(context, "upush_default")
                } else {
                    builder = Notification.Builder(context)
                }
                // Title and text go into the custom notification_view layout rather than the
                // standard template.
                val mRemoteViews = RemoteViews(context.packageName, R.layout.notification_view)

                //title
                mRemoteViews.setTextViewText(R.id.notification_title, msg.title)
                //content
                mRemoteViews.setTextViewText(R.id.notification_text, msg.text)
                builder.setContent(mRemoteViews)
                    .setSmallIcon(getSmallIconId(context, msg))
                    .setTicker(msg.ticker)
                    .setAutoCancel(true)
                return builder.notification
            } catch (e: Exception) {

                // Any failure, including invalid custom JSON, falls back to the base handler's
                // notification.
                return super.getNotification(context, msg)
            }
        }
    }

    /**
     * Builds one intent carrying the id and the tag "notify". It uses FLAG_ACTIVITY_NEW_TASK
     * because it is started from handler contexts outside an activity.
     */
    fun dispatchNotify(notifyParams: NotifyParams, context: Context) {

        // 通知栏消息：link 中的数字是目标 id，按 type 跳转：通知（NOTIFY）、训练（training）、问答讨论（DISCUSS）、任务问答（QUIZ）
        val id = if (notifyParams.link.isNotEmpty()) {
            // Every non-digit is stripped and the rest parsed. For example, "course/42" gives 42
            // and "a1b2" gives 12, while a link with no digits makes toInt throw.
            val m = Pattern.compile("[^0-9]").matcher(notifyParams.link)
            m.replaceAll("").trim { it <= ' ' }.toInt()
        } else {
            0
        }
        val intent = Intent().apply {
            putExtra("all_id", id)
            putExtra("tag", "notify")

            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Type matching is case-sensitive ("NOTIFY" but "training"). An unknown type or a null
        // type opens MainActivity.
        notifyParams.type?.let {
            when (it) {
                "NOTIFY" -> {
                    intent.apply {
                        setClass(context,StudentInformDetailActivity::class.java)
                    }
                }
                "DISCUSS" -> {
                    intent.apply {
                        setClass(context,ReplyDetailActivity::class.java)
                    }
                }
                "QUIZ" -> {
                    intent.apply {
                        setClass(context,QuestionDetailActivity::class.java)
                    }
                }
                "training" -> {
                    // For training, a CatalogueNode with this id and type 4 is posted as
                    // "course_data" before SourcesShowActivity starts. The intent itself still
                    // carries only the id and tag.
                    val courseDataTask = CatalogueNode()
                    courseDataTask.setId(id)
                    courseDataTask.setType(4)
                    val task = CourseDataTask(courseDataTask)
                    postEvent(task, "course_data")
                    intent.apply {
                        setClass(context,SourcesShowActivity::class.java)
                    }
                }
                else -> {
                    intent.apply {
                        setClass(context,MainActivity::class.java)
                    }
                }
            }
        }?: run{
            intent.apply {
                setClass(context,MainActivity::class.java)
            }
        }
        context.startActivity(intent)
    }
}
