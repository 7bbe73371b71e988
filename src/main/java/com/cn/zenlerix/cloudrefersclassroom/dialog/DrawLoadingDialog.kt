/*
 * Runs one shared loading dialog that plays a GIF, shows random tips and signals when a set number
 * of seconds has passed. show starts a background thread that sleeps one second per tick and posts
 * messages to uiHandler. There, message 0 swaps the tip and message 1 calls loadOver. The dialog
 * is a singleton object, so its thread and handler outlive each showing. For that reason show and
 * both dismiss paths call cancelTimer, which stops the old thread and drops queued messages.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogChourenLoadingBinding
import kotlin.random.Random

object DrawLoadingDialog : BaseDialog() {
    private val mViewBinding by viewBinding(DialogChourenLoadingBinding::class.java, CreateMethod.INFLATE)
    private val tips = arrayOf(
        "好运正在路上",
        "此时路过一位风度翩翩少年",
        "好像溜过去了一个身影",
        "教室外的风铃悠扬地响起了",
        "严阵以待的同学露了微笑",
        "成竹在胸的同学已经高举右手",
        "等日落西山，等冬去春来，等尘埃落定",
        "对面的同学看过来，看过来",
        "众里寻他千百度。蓦然回首...",
        "天青色等烟雨，而我在等你",
        "勇敢一点，相信光",
        "让我们听听其他同学的想法"
    )

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    var currentIndex: Int = -1
    /**
     * Number of one-second ticks before loadOver fires. With the default of 5, a new tip is posted
     * after 4 seconds and the finish message after 5.
     */
    var maxSeconds: Int = 5
    var loadOver: () -> Unit = {}
    private var timerThread: Thread? = null

    // Stops the running timer and drops any messages it has already posted
    private fun cancelTimer() {
        timerThread?.interrupt()
        timerThread = null
        // Without this, a finish message already queued could still call loadOver after the dialog
        // has closed.
        uiHandler.removeCallbacksAndMessages(null)
    }

    // Consumes the back key so the loading dialog cannot be dismissed by the user
    private fun isBackKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN
    }

    private fun startTimer() {
        // run is called directly, so the loop runs on whichever thread calls startTimer. show
        // makes that a background thread.
        val timerTask = Runnable {
            runTimer()
        }
        timerTask.run()
    }

    // Ticks once per second: posts a new tip every 4 seconds and the finish message after maxSeconds
    private fun runTimer() {
        var index = 0;
        while (true) {
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                return
            }
            if (Thread.currentThread().isInterrupted) return
            index++
            if (index >= maxSeconds) {
                val message = Message()
                message.what = 1
                uiHandler.sendMessage(message)
                return
            } else if (index > 0 && index % 4 == 0) {
                val message = Message()
                message.what = 0
                uiHandler.sendMessage(message)
            }
            Log.d("Dana:8-23","消息发送${index}")
        }
    }

    @SuppressLint("HandlerLeak")
    private val uiHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                loadOver()
            } else if (msg.what == 0 && isAdded) {
                showRandomTip()
            }
        }
    }

    override fun initView(dialog: Dialog) {
        dialog.setOnKeyListener { di, keyCode, event -> isBackKey(di, keyCode, event) }
        val ivChouRen = dialog.findViewById<ImageView>(R.id.iv_chouren_loading)
        Glide.with(requireContext()).asGif().load(R.drawable.gif_loading_draw).into(ivChouRen)
        showRandomTip()
    }

    fun showRandomTip() {
        val randomIndex = Random.nextInt(tips.size)
        mViewBinding.tvSentence.text = tips[randomIndex]
    }

    override fun dismiss() {
        cancelTimer()
        super.dismiss()
        onDestroy()
    }

    override fun dismissAllowingStateLoss() {
        cancelTimer()
        super.dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Stops any thread left from an earlier show before starting a new one, so only one timer
        // posts messages.
        cancelTimer()
        val timerThread = Thread {
            startTimer()
        }
        this.timerThread = timerThread
        timerThread.start()
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }
}
