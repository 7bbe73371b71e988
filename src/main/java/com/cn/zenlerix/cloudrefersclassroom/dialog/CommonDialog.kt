/*
 * Shows a centered confirm/cancel dialog whose title, message, button texts, colors and click
 * handlers all live in a CommonDialogBuilder that the dialog reads only when it builds its view.
 * Builder setters return the builder, so calls chain, and show() wraps that builder in a new
 * CommonDialog. Each button click dismisses first and then passes the dialog to the matching
 * listener. When the view is destroyed, only the cancel listener is cleared from the shared
 * builder; the confirm listener stays.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogCommonBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor as getColorRes
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class CommonDialog(
    private val builder: CommonDialogBuilder
) : BaseDialog() {

    /**
     * The system recreates a shown dialog through this: it comes back with the builder's defaults,
     * its buttons only closing it.
     */
    constructor() : this(CommonDialogBuilder())

    /**
     * Inflated by the delegate rather than bound to an existing view; createContentView hands its
     * root over as the dialog's content, and initView fills it in.
     */
    private val mViewBinding: DialogCommonBinding by viewBinding(CreateMethod.INFLATE)

    override fun initView(dialog: Dialog) {
        val binding = mViewBinding
        binding.tvTitle.text = builder.title
        binding.tvContent.text = builder.message

        // With one button, cancel is hidden with GONE and confirm gets a fixed width of 135dp in
        // pixels, for example 405 px at density 3.
        if (builder.singleButton) {
            binding.btnCancel.visibility = View.GONE
            binding.btnConfirm.layoutParams.width = QMUIDisplayHelper.dp2px(context, 135)
        }
        binding.btnCancel.apply {
            // The builder stores color resource ids, which are resolved here against the button's
            // context: a color state list for the background and a plain color for the text.
            setBgData(context.getColorStateList2(builder.cancelBgColor))
            setTextColor(context.getColorRes(builder.cancelTextColor))
            text = builder.cancelText
            setOnClickListener {
                // Dismissing before the listener runs means the listener sees a dialog already on
                // its way out; dismissAllowingStateLoss also works after state is saved. A null
                // listener makes the click only close the dialog.
                dismissAllowingStateLoss()
                builder.cancelListener?.invoke(this@CommonDialog)
            }
        }
        binding.btnConfirm.apply {
            setBgData(context.getColorStateList2(builder.confirmBgColor))
            setTextColor(context.getColorRes(builder.confirmTextColor))
            text = builder.confirmText
            setOnClickListener {
                dismissAllowingStateLoss()
                builder.confirmListener?.invoke(this@CommonDialog)
            }
        }
    }

    override fun getDialogWidth(): Int {
        // Fixed width of 270dp converted to pixels, for example 810 px at density 3.
        return requireContext().dp2px(270)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears only the cancel listener on the builder, so a dialog shown again from this
        // builder keeps its confirm listener but not its cancel listener.
        builder.clearCancelListener(null)
    }

    /**
     * Defaults give two buttons with preset texts and colors, and a null title and message.
     */
    class CommonDialogBuilder() {
        var title: String? = null
            private set
        var message: CharSequence? = null
            private set

        /**
         * Colors are stored as resource ids, not resolved colors.
         */
        @ColorRes
        var confirmBgColor: Int = R.color.color_007bff
            private set
        var confirmText: String? = "确定"
            private set

        @ColorRes
        var cancelBgColor: Int = R.color.color_F5F6FA
            private set

        @ColorRes
        var cancelTextColor: Int = R.color.color_424242
            private set

        @ColorRes
        var confirmTextColor: Int = R.color.white
            private set

        var cancelText: String? = "取消"
            private set

        var singleButton: Boolean = false
            private set


        /**
         * Each listener receives the dialog that was clicked; null means that button only
         * dismisses.
         */
        var confirmListener: ((mDialog: CommonDialog) -> Unit)? = null
            private set
        var cancelListener: ((mDialog: CommonDialog) -> Unit)? = null
            private set

        fun setTitle(title: String?): CommonDialogBuilder {
            this.title = title
            return this
        }

        fun setConfirmText(confirmText: String?): CommonDialogBuilder {
            this.confirmText = confirmText
            return this
        }

        fun setConfirmBgColor(@ColorRes color: Int): CommonDialogBuilder {
            this.confirmBgColor = color
            return this
        }

        fun setConfirmTextColor(@ColorRes color: Int): CommonDialogBuilder {
            this.confirmTextColor = color
            return this
        }

        fun setCancelText(cancelText: String?): CommonDialogBuilder {
            this.cancelText = cancelText
            return this
        }

        fun setSingleButton(singleButton: Boolean): CommonDialogBuilder {
            this.singleButton = singleButton
            return this
        }

        fun setMessage(message: CharSequence?): CommonDialogBuilder {
            this.message = message
            return this
        }

        /**
         * Both overloads store into the same CharSequence field.
         */
        fun setMessage(message: String?): CommonDialogBuilder {
            this.message = message
            return this
        }

        fun setCancelListener(init: ((mDialog: CommonDialog) -> Unit)): CommonDialogBuilder {
            this.cancelListener = init
            return this
        }

        /**
         * Unlike the setters, this returns nothing, so it cannot be chained, and it stores
         * whatever it is given, including null.
         */
        fun clearCancelListener(cancelListener: ((mDialog: CommonDialog) -> Unit)?) {
            this.cancelListener = cancelListener
        }

        fun setConfirmListener(init: ((mDialog: CommonDialog) -> Unit)): CommonDialogBuilder {
            this.confirmListener = init
            return this
        }

        /**
         * Each call creates a new dialog that shares this builder, shown under the tag
         * "CommonDialog".
         */
        fun show(manager: FragmentManager) {
            CommonDialog(this).show(manager, "CommonDialog")
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }
}
