/*
 * Opens from a Umeng push-notification tap and sends the user on to the right screen. onCreate
 * picks the look: if MainActivity is already in ActivityStack, the window is made translucent with
 * a transparent background; otherwise the welcome_loading drawable is shown as a splash. onMessage
 * reads the click payload, then either waits two seconds (cold start) or acts at once (app already
 * running). It then hands custom params to PushHelper.dispatchNotify, or opens MainActivity, and
 * finishes. The pending timer is kept in a field so onDestroy can cancel it.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.cn.zenlerix.cloudrefersclassroom.MainActivity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.NotifyParams
import com.cn.zenlerix.cloudrefersclassroom.bean.UmengClickEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ActivityStack
import com.cn.zenlerix.cloudrefersclassroom.utilts.PushHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.umeng.message.UmengNotifyClickActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class SystemPushActivity : UmengNotifyClickActivity() {


    /**
     * Holds the cold-start timer subscription; it stays null on the warm path, where no timer is
     * started.
     */
    private var disposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Warm path: the activity shows no content of its own, so only the window is made
        // see-through; failures there are printed and ignored.
        if (ActivityStack.getInstance().hasActivity(MainActivity::class.java)) {
            try {
                QMUIStatusBarHelper.translucent(this)
                window.decorView.setBackgroundColor(Color.TRANSPARENT)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            val contentLayout = FrameLayout(this)
            contentLayout.background = ContextCompat.getDrawable(this, R.drawable.welcome_loading)
            setContentView(contentLayout)
            QMUIStatusBarHelper.translucent(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a timer that has not fired yet, so its callback cannot start activities or call
        // finish after this activity is gone.
        disposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    override fun onMessage(intent: Intent) {

        super.onMessage(intent)
        // The "body" extra is JSON whose body field holds the message; its custom field is itself
        // a JSON string parsed into NotifyParams below.
        val body = intent.getStringExtra("body")
        val gson = Gson()

        val uMessage = gson.fromJson(body, UmengClickEntity::class.java).body

        // Cold start: waits 2000 ms with the splash showing before routing.
        if(!ActivityStack.getInstance().hasActivity(MainActivity::class.java)){
            //跳转完成之前 停留 2 秒
            disposable = Observable.timer(2000,TimeUnit.MILLISECONDS)
                .subscribeWithTransform({ this },{
                    // A null or empty custom field opens MainActivity instead of dispatching; both
                    // branches then finish this activity.
                    if (!uMessage.custom.isNullOrEmpty()) {
                        val params = gson.fromJson(uMessage.custom, NotifyParams::class.java)
                        PushHelper.dispatchNotify(params, this@SystemPushActivity)
                    } else {
                        startActivity(Intent(this@SystemPushActivity, MainActivity::class.java))
                    }
                    finish()
                },{
                    // Fallback if the timer stream reports an error: open MainActivity and finish,
                    // skipping the custom params.
                    startActivity(Intent(this@SystemPushActivity, MainActivity::class.java))
                    finish()
                })
        }else{
            // Warm start routes at once, with the same custom-or-MainActivity choice as the timer
            // callback.
            if (!uMessage.custom.isNullOrEmpty()) {
                val params = gson.fromJson(uMessage.custom, NotifyParams::class.java)
                PushHelper.dispatchNotify(params, this)
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        }

    }


}
