/*
 * A centered, fixed-size dialog that takes an invite code, looks up a class by that code, and
 * hands the result to a callback set by the caller. A caller builds it with create(), attaches the
 * callback with setClickListener, and then shows it. initView wires the cancel and confirm
 * buttons. The confirm path sends the code as an Int to getClassByCode, and a loading tip covers
 * the request while it runs.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassListEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogJoinClassBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import android.view.View

class JoinClassDialog : BaseDialog() {


    /**
     * The delegate inflates this binding, and createContentView returns its root as the dialog
     * body.
     */
    private val binding: DialogJoinClassBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Being lazy, requireContext runs only when the tip is first used, after the dialog is
     * attached.
     */
    private val loadingDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
    }

    /**
     * The default is a no-op, so a success before setClickListener is called just closes the
     * dialog.
     */
    private var clickListener: ((ClassListEntity) -> Unit) = {}

    companion object Factory {
        fun create(): JoinClassDialog {  //语法糖 object FACTORY 中的方法调用直接 create()
            // The arguments are an empty Bundle.
            val dialog = JoinClassDialog()
            val bundle = Bundle()
            dialog.arguments = bundle
            return dialog
        }
    }


    override fun initView(dialog: Dialog?) {
        binding.btnCancel.viewClickObservable().throttleClicks {
            dismissAllowingStateLoss()
        }
        binding.btnSure.viewClickObservable().throttleClicks {
            val text = binding.etCode.text.toString()
            // Empty input makes no request and only shows the empty-code toast.
            if (text.isNotEmpty()) {
                ApiClient.getInstance().retrofit.getClassByCode(text.toInt())
                    .subscribeWithTransform({
                        // The loading tip is shown on subscribe and hidden on completion or error.
                        doOnSubscribe { loadingDialog.show() }.doOnComplete { loadingDialog.dismiss() }
                            .doOnError {
                                loadingDialog.dismiss()
                                ToastUtils.showShort("加入班级失败，请稍后重试")
                            }
                    }, {
                        // On code 200 the dialog closes first, and the callback runs only if data
                        // is non-null.
                        if (code == 200) {
                            dismissAllowingStateLoss()
                            data?.let { list -> clickListener.invoke(list) }
                        } else {
                            // Any other code keeps the dialog open and shows the server's msg.
                            ToastUtils.showShort(msg)
                        }
                    }, {})
            } else {
                ToastUtils.showShort("邀请码不能为空")
            }

        }
    }

    /**
     * Returns this, so calls chain as create().setClickListener { ... }.
     */
    fun setClickListener(init: (ClassListEntity) -> Unit): JoinClassDialog {
        clickListener = init
        return this
    }

    override fun getDialogWidth(): Int {
        // The size is 270 by 210 dp, converted to pixels for the current context.
        return dp2px(requireContext(), 270)
    }

    override fun getDialogHeight(): Int {
        return dp2px(requireContext(), 210)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun createContentView(): View {
        return binding.root
    }
}
