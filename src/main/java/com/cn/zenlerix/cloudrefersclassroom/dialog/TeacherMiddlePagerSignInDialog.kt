/*
 * Shows a teacher's location sign-in dialog for the TeacherMiddleEvent passed in its arguments.
 * STSignInFactor builds a location sign-in view from that event, which is attached to the layout
 * and reports an address for display. A countdown starts from the event's time. When it ends, the
 * dialog closes and opens TeacherResultActvity with the sign id and status 1. Tapping reset
 * requests fine location permission and installs a listener that can send the user to system
 * location settings, and onDestroyView cancels that request and releases the sign-in handler.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.content.Intent
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogStudentTeacherSignInBinding
import com.cn.zenlerix.cloudrefersclassroom.other.sign.LocationSignInView
import com.cn.zenlerix.cloudrefersclassroom.other.sign.STSignInFactor
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherResultActvity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppSettingsHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.widget.SignInCountDownView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.disposables.Disposable

class TeacherMiddlePagerSignInDialog : BaseDialog(), View.OnClickListener {
    companion object {
        /**
         * The event is stored under "all_id", which is the key the lazy event property reads back
         * with !!, so an instance built without this method fails on first access.
         */
        fun newInstance(type: TeacherMiddleEvent): TeacherMiddlePagerSignInDialog {
            val bundle = Bundle()
            bundle.putParcelable("all_id", type)
            val fragment = TeacherMiddlePagerSignInDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so the first read happens in initView.
     */
    private val event: TeacherMiddleEvent by lazy {
        requireArguments().getParcelable<TeacherMiddleEvent>("all_id")!!
    }

    /**
     * Created on first use, which is attach in initView; onDestroyView later releases this same
     * instance.
     */
    private val signInFactor: LocationSignInView by lazy {
        STSignInFactor.instance.createSignInHandler(event, requireContext())
    }
    /**
     * Holds the latest permission request so a repeated reset tap and onDestroyView can cancel it.
     */
    private var disposable: Disposable? = null
    /**
     * Null until initView runs, so a confirm tap before that does nothing.
     */
    private var countDownView: SignInCountDownView? = null
    private val viewBinding: DialogStudentTeacherSignInBinding by viewBinding(CreateMethod.INFLATE)

    override fun initView(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false)
        viewBinding.ivFinish.setVisibleOrGone(false)
        signInFactor.attach(viewBinding.fragLayout)
        // Initial listener; the reset handler calls setLocationListener again with its own
        // listener once permission is granted.
        signInFactor.setLocationListener {
            viewBinding.tvAddress.text =
                if (it.address.isNullOrEmpty()) "暂无位置信息" else it.address
        }
        viewBinding.tvReset.setOnClickListener(this)
        viewBinding.btnSure.setOnClickListener(this)

        countDownView = viewBinding.sictCountdown
        viewBinding.sictCountdown.startCountdown(event.time)
        // When the countdown ends, close the dialog and open the sign-in result
        viewBinding.sictCountdown.mOnEnd = {
            dismissAllowingStateLoss()
            val intent = Intent(
                viewBinding.sictCountdown.context, TeacherResultActvity::class.java
            )
            intent.putExtra("all_id", event.signId)
            intent.putExtra("status", 1)
            startActivity(intent)
        }
    }

    override fun getDialogWidth(): Int {
        // Leaves 50dp of horizontal margin; for example, if dp2px(50) gives 150px on a 1080px
        // screen, the width is 930px.
        return (QMUIDisplayHelper.getScreenWidth(requireContext()) - requireContext().dp2px(50))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_reset -> {
                // Cancel the earlier request first so repeated taps do not leave several
                // subscriptions that each install a listener.
                disposable?.dispose()
                disposable = RxPermissions(
                    this
                ).request(
                    Manifest.permission.ACCESS_FINE_LOCATION

                )
                    .subscribe({
                        // it is the grant result for ACCESS_FINE_LOCATION.
                        if (it) {
                            signInFactor.setLocationListener { address ->
                                if (address.errorCode == 2) {
                                    val builder = CommonDialog.CommonDialogBuilder()
                                        .setTitle("系统定位开关")
                                        .setMessage("您未打开系统定位功能")
                                        .setCancelText("暂不开启")
                                        .setConfirmText("去设置")
                                        .setConfirmListener {
                                            AppSettingsHelper.openLocationSettings(requireContext())
                                        }
                                    // Shown with childFragmentManager, so the prompt belongs to
                                    // this dialog.
                                    builder.show(childFragmentManager)

                                } else {
                                    // Only an empty address falls back to the placeholder here,
                                    // whereas initView also checks for null.
                                    viewBinding.tvAddress.text =
                                        if (address.address.isEmpty()) "暂无位置信息" else address.address
                                }

                            }


                        } else {
                            // On denial the listener set in initView stays in place.
                            ToastUtils.showShort("您拒绝定位权限无法获取位置信息")
                        }
                    }, {
                        // Errors from the permission request are ignored
                    })
            }

            R.id.btn_sure -> {
                // Only stops the countdown; this branch neither dismisses the dialog nor opens the
                // result screen.
                countDownView?.stop()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        // Releases the handler that was attached in initView.
        signInFactor.release()

    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
