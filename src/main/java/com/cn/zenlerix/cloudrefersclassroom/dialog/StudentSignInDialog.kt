/*
 * Shows a centered location sign-in dialog for the StudentDetails passed to newInstance, stored in
 * the arguments under "all_id". SignInFactory builds a signer from those details; the signer draws
 * its view into fragLayout and reports locations that fill tvAddress. The retry button requests
 * fine location permission and, if it is granted, installs a listener that also handles a disabled
 * system location switch. The confirm button runs the signer's locate request, toasts the outcome,
 * fires mCallback on success and closes. Only one sign-in request is held in mDisposable, and it
 * is disposed when the view is destroyed.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentDetails
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogStudentSignInBinding
import com.cn.zenlerix.cloudrefersclassroom.other.sign.SignInFactory
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppSettingsHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.disposables.Disposable

class StudentSignInDialog : BaseDialog(), View.OnClickListener {

    companion object {
        fun newInstance(type: StudentDetails): StudentSignInDialog {
            val bundle = Bundle()
            bundle.putParcelable("all_id", type)
            val dialog = StudentSignInDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /** 签到请求 */
    private var mDisposable: Disposable? = null

    /** 回调  */
    private var mCallback: ((Unit) -> Unit)? = null

    /** 类型  */
    private val mType by lazy { requireArguments().getParcelable<StudentDetails>("all_id")!! }

    /** 定位签到  */
    private val mSignInFactor by lazy { SignInFactory().createSigner(mType, requireContext()) }

    private val mViewBinding: DialogStudentSignInBinding by viewBinding(CreateMethod.INFLATE)

    override fun initView(dialog: Dialog) {
        with(mViewBinding) {
            //加载签到界面
            mSignInFactor.attach(fragLayout)
            //位置改变
            mSignInFactor.setLocationListener {
                // Falls back to placeholder text when the reported address is null or empty.
                tvAddress.text = if (it.address.isNullOrEmpty()) "暂无位置信息" else it.address

            }
            //重试
            tvReset.setOnClickListener(this@StudentSignInDialog)
            //签到
            btnSure.setOnClickListener(this@StudentSignInDialog)
        }
    }

    override fun getDialogWidth(): Int =
        com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(requireContext()) - requireContext().dp2px(50)

    fun getCallback(): ((Unit) -> Unit)? {
        return mCallback
    }

    fun setCallback(callback: ((Unit) -> Unit)?) {
        mCallback = callback
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_reset -> {
                //重新获取
                RxPermissions(this).request("android.permission.ACCESS_FINE_LOCATION")
                    .subscribe({
                        onLocationPermissionResult(this, it)
                    }) {
                        onLocationError(it)
                    }
            }
            R.id.btn_sure -> {
                //签到
                mDisposable?.dispose()
                // Any earlier request is disposed first, so two sign-in attempts never run side by
                // side and only the latest can toast or close the dialog.
                mDisposable = mSignInFactor.locate({
                    ToastUtils.showShort("签到成功")
                    mCallback?.invoke(Unit)
                    //关闭弹框
                    dismissAllowingStateLoss()
                }) { msg, code ->
                    ToastUtils.showShort(msg)
                    // A failure shows its message and leaves the dialog open for another try,
                    // except code 50201, which also closes it.
                    if (code == 50201) dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending sign-in so its callbacks cannot reach the binding after the view is
        // gone.
        mDisposable?.dispose()
    }

    override fun createContentView(): View = mViewBinding.root


    /**
     * The only caller passes this dialog itself; the listener uses it to reach the binding, the
     * context and childFragmentManager.
     */
    private fun onLocationPermissionResult(dialog: StudentSignInDialog, granted: Boolean) {
        if (granted) {
            //开启定位监听
            mSignInFactor.setLocationListener {
                // errorCode 2 opens a prompt leading to the system location settings and skips the
                // address update for that result.
                if (it.errorCode == 2) {
                    CommonDialog.CommonDialogBuilder()
                        .setTitle("系统定位开关")
                        .setMessage("您未打开系统定位功能")
                        .setCancelText("暂不开启")
                        .setConfirmText("去设置")
                        .setConfirmListener {
                            AppSettingsHelper.openLocationSettings(dialog.requireContext())
                        }
                        .show(dialog.childFragmentManager)
                    return@setLocationListener
                }
                dialog.mViewBinding.tvAddress.text = if (it.address.isEmpty()) "暂无位置信息" else it.address
            }
        } else {
            ToastUtils.showShort("您拒绝定位权限无法获取位置信息")
        }
    }

    private fun onLocationError(e: Throwable) {}

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
