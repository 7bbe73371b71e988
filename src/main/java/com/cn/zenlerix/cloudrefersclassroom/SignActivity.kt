/*
 * Shows a sign-in screen whose contents come from a TeacherMiddleEvent passed in the launching
 * intent, sized to 80% of the screen width. The event's first condition decides whether the
 * address and reset-location views appear. A sign-in handler built from the event is attached to
 * the layout and reports locations back to the address text. The countdown ending, a double tap on
 * the close icon, a successful sign-in or error code 50201 close the screen, and the handler is
 * released in onDestroy.
 */
package com.cn.zenlerix.cloudrefersclassroom

import android.Manifest
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.bean.MapLocation
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogStudentTeacherSignInBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ObjectPresenter
import com.cn.zenlerix.cloudrefersclassroom.other.sign.STSignInFactor
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppSettingsHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.tbruyelle.rxpermissions3.RxPermissions
import app.di.DaggerAppComponent

class SignActivity: BaseMvpActivity<ObjectPresenter>(){

    private val binding by viewBinding(DialogStudentTeacherSignInBinding::bind)
    /**
     * The non-null assertion makes the first access throw if the intent has no "all_id"
     * parcelable, and setupView is where that first access happens.
     */
    private val entity by lazy { intent.getParcelableExtra<TeacherMiddleEvent>("all_id")!! }
    private var condition = ""
    private val signInFactor by lazy {
        // Created lazily on first use, which is the attach call in setupView, so the entity must
        // be readable by then.
        STSignInFactor.instance.createSignInHandler(entity,this@SignActivity)
    }

    // 禁用返回键
    override fun onBackPressed() {

    }
    override fun getLayoutResId(): Int = R.layout.dialog_student_teacher_sign_in

    override fun initData() {
    }

    /**
     * Builds the Dagger component with a new NetworkModule on each call and injects this activity.
     */
    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectSignActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {

        windowManager
        // Width is the screen width times 0.8, truncated, so a 1080 px wide screen gives 864 px.
        window.attributes.width = (com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(this@SignActivity) * .8).toInt()


        signInFactor.attach(binding.fragLayout)
        signInFactor.setLocationListener { location: MapLocation ->
            binding.tvAddress.text =
                if (location.address.isEmpty()) "暂无位置信息" else location.address
        }

        // 设置倒计时
        binding.sictCountdown.startCountdown(entity.time)
        // The countdown length comes from entity.time, and when it ends the screen closes whatever
        // the sign-in state.
        binding.sictCountdown.mOnEnd = {
            finish()
        }

        // Only the first entry of conditions is used, and a null or empty list leaves condition as
        // the empty string.
        condition = if (entity.conditions.isNullOrEmpty()){
            ""
        }else{
            entity.conditions!![0]
        }
        // The reset link and address text show only for a "LOCATION" condition and are gone
        // otherwise.
        binding.tvReset.setVisibleOrGone(condition == "LOCATION")
        binding.tvAddress.setVisibleOrGone(condition == "LOCATION")
        // Each throttled click asks for fine and coarse location permission, and only a grant
        // registers a new location listener on the handler.
        binding.tvReset.throttleClicks().viewClickObservable {
            RxPermissions(this@SignActivity).request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe ({ result: Boolean ->
                    if (result) {
                        signInFactor.setLocationListener { location: MapLocation ->
                            // 系统定位开关未打开
                            if (location.errorCode == 2) {
                                CommonDialog.CommonDialogBuilder()
                                    .setTitle("系统定位开关")
                                    .setMessage("您未打开系统定位功能")
                                    .setCancelText("暂不开启")
                                    .setConfirmText("去设置")
                                    .setConfirmListener {
                                        AppSettingsHelper.openLocationSettings(this@SignActivity)
                                    }.show(supportFragmentManager)
                            }else{
                                binding.tvAddress.text =
                                    if (location.address.isEmpty()) "暂无位置信息" else location.address
                            }

                        }
                    }else{
                        // A denial only shows a toast, and the handler's location behaviour is
                        // left as it was.
                        ToastUtils.showShort("您拒绝定位权限无法获取位置信息")
                    }
                }, {

                })
        }

        // 签到
        binding.btnSure.text = "签到"
        binding.ivFinish.setDoubleTapListener { finish() }
        binding.btnSure.throttleClicks().viewClickObservable {

            // A successful locate shows a toast and closes the screen. An error shows its message,
            // but only error code 50201 also closes it, so for any other code the user can tap
            // again.
            signInFactor.locate(onSuccess = {
                // 执行签到成功后续逻辑
                ToastUtils.showShort("签到成功")
                finish()
            },
                onError = { errorMsg, errorCode ->
                    // 处理签到失败情况
                    ToastUtils.showShort(errorMsg)
                    if (errorCode==50201){
                        finish()
                    }
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the handler attached in setupView is released when the
        // activity is torn down.
        signInFactor.release()
    }
}
