/*
 * Shows a popup telling a student they were either selected or invited to answer first, and sends
 * the matching request when they press the button. The event arrives as a parcelable extra on the
 * launching intent, or on a later intent through onNewIntent. Either path passes it to settingUI,
 * which stores it in selectedEvent and redraws the text, the button style and the countdown.
 * onClick later reads selectedEvent to pick the request, sends the event id, and closes the
 * activity on every reply or error. The countdown subscription lives in countdownDisposables,
 * which is cleared on each redraw and disposed on destroy.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityChoicePersonBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * 选人弹窗
 * 1.抢答：点击按钮抢答后关闭
 * 2.选中：可弃权时倒计时结束隐藏按钮，点击按钮弃权后关闭
 */
class ChoicePersonActivity : BaseMvpActivity<RetrofitPresenter?>() {
    private val mViewBinding: ActivityChoicePersonBinding by viewBinding(ActivityChoicePersonBinding::bind)
    /**
     * Set by settingUI before the click handler is wired, so onClick always acts on the event
     * currently shown; it is null only before the first settingUI call.
     */
    private var selectedEvent: TeacherMiddleEvent? = null
    /**
     * Holds only the waiver countdown, so a new event can cancel the old timer without touching
     * any other subscription.
     */
    private val countdownDisposables = CompositeDisposable()

    override fun getLayoutResId() = R.layout.activity_choice_person

    /**
     * Builds the Dagger component with a fresh NetworkModule and injects this activity's
     * dependencies.
     */
    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectChoicePersonActivity(this)
    }

    // 屏蔽返回键，弹窗只能通过按钮关闭
    override fun onBackPressed() {
    }

    override fun setupView(view: View?, bundle: Bundle?) {
        // 获取Window对象的LayoutParams对象
        val layoutParams = window.attributes
        // 设置宽度为屏幕宽度的80%
        layoutParams.width = (QMUIDisplayHelper.getScreenWidth(this) * 0.80).toInt()
        val event =
            intent.getParcelableExtra<TeacherMiddleEvent?>("all_id")
        // A missing extra falls back to a default-constructed event, which only shows a button or
        // countdown if its action is "SELECT" or "ROB".
        settingUI(event ?: TeacherMiddleEvent())

    }

    /**
     * Reuses the open popup for a new event; settingUI cancels any countdown that is still running
     * before redrawing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val event =
            intent.getParcelableExtra<TeacherMiddleEvent>("all_id")
        settingUI(event ?: TeacherMiddleEvent())
    }


    override fun initData() {
    }

    override fun onDestroy() {
        // Unlike clear in settingUI, dispose also rejects later additions, which suits an activity
        // that is going away.
        countdownDisposables.dispose()
        super.onDestroy()
    }

    private fun settingUI(event: TeacherMiddleEvent) {
        selectedEvent = event
        // clear rather than dispose keeps the container usable for the countdown this call may add
        // below.
        countdownDisposables.clear()

        with(mViewBinding) {
            when (event.action) {
                "SELECT" -> {
                    tvContent.setText("恭喜你，你被选中啦！")
                    // The button, and the countdown below, appear only when waiverAble equals 1;
                    // any other value hides the button, so a selected student cannot waive.
                    setVisibleOrGone(btnSure, event.waiverAble == 1)//可弃权时才显示
                    // The starting label shows 4, before the first timer tick one second later.
                    btnSure.text = getString(R.string.text_338) + "(4)"
                    if (event.waiverAble == 1) {
                        // interval emits t = 0, 1, 2, 3 once a second, and 4 - 1 - t maps these to
                        // 3, 2, 1, 0, so the label reads 4, 3, 2, 1, 0 over four seconds. take(4)
                        // then completes the stream and hides the button, so waiving is possible
                        // only during that window.
                        addToDisposable(
                            subscribeWithTransform(Observable.interval(
                                1,
                                TimeUnit.SECONDS
                            ).map({ t ->
                                4 - 1 - t
                            }), {
                                it.take(4L).doOnComplete({
                                    setVisibleOrGone(btnSure, false)
                                })
                            }, {
                                btnSure.text =
                                    getString(R.string.text_338) + "(" + it + ")"
                            }, {
                            }), countdownDisposables)
                    }
                    btnSure.setBgData(
                        getColorStateList2(
                            this@ChoicePersonActivity,
                            R.color.color_14007bff
                        )
                    )
                    btnSure.setTextColor(
                        getColor(
                            this@ChoicePersonActivity,
                            R.color.color_007bff
                        )
                    )
                }
                "ROB" -> {
                    tvContent.setText("表现你的机会到了，赶紧去抢答吧！")
                    setVisibleOrGone(btnSure, true)
                    btnSure.text = getString(R.string.text_337)
                    btnSure.setBgData(getColorStateList2(this@ChoicePersonActivity, R.color.color_007bff))
                    btnSure.setTextColor(
                        getColor(
                            this@ChoicePersonActivity,
                            R.color.white
                        )
                    )
                }
                else -> {}
            }
            // The confirm button and the close icon share one throttled handler, which tells them
            // apart by view id.
            throttleClicks(multipleViewClicks(btnSure, ivFinish), { onClick(it) })
        }

    }

    private fun onClick(view: View?) {
        if (view?.id == R.id.iv_finish) {
            finish()
        } else if (view?.id == R.id.btn_sure) {
            when (selectedEvent?.action) {
                "SELECT" -> {//弃权
                    val params = LinkedHashMap<String, Any>()
                    // An event without an id sends 0 as samplingId.
                    params["samplingId"] = selectedEvent?.id ?: 0
                    subscribeWithTransform(
                        ApiClient.getInstance().retrofit
                            .getSamplingWaiver(params),
                        { it },
                        { entity: BaseEntity<String> ->
                            ToastUtils.showShort("弃权成功")
                            // Success and failure both close the popup, so the waiver is attempted
                            // only once.
                            finish()
                        },
                        {
                            ToastUtils.showShort("弃权失败")
                            finish()
                        })

                }
                "ROB" -> {
                    val params = LinkedHashMap<String, Any>()
                    params["samplingId"] = selectedEvent?.id ?: 0
                    subscribeWithTransform(ApiClient.getInstance().retrofit
                        .robSampling(params),
                        { it },
                        { entity: BaseEntity<String> ->
                            ToastUtils.showShort(if (entity.code == 200) "抢答成功" else "名额溜走了~")
                            finish()
                        },
                        {
                            ToastUtils.showShort("名额溜走了~")
                            finish()
                        }
                    )

                }
            }
        }
    }

}
