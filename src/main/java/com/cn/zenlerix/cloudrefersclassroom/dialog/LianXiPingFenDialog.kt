/*
 * Shows the result of a practice session in a full-height popup: accuracy, level name, star rating
 * and a feedback image, all read from a LianxiPingFenParams in the arguments. The window is made
 * translucent, and a spacer the height of the status bar keeps the content below it. Both buttons
 * close the popup. The "again" button then also invokes the callback set with setMClickAgain.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.LianxiPingFenParams
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogLianxipinfengBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class LianXiPingFenDialog : BaseDialog(), View.OnClickListener {
    companion object {
        fun newInstance(params: LianxiPingFenParams) : LianXiPingFenDialog {
            val dialog = LianXiPingFenDialog()
            val arguments = Bundle()
            arguments.putParcelable("course_data", params)
            dialog.arguments = arguments
            return dialog
        }
    }

    private val mEntity by ExtraDelegate("course_data", LianxiPingFenParams())

    /**
     * The callback takes a Unit argument and is called with Unit. Its default does nothing.
     */
    private var mClickAgain: (Unit) -> Unit = {}

    private val mViewBinding: DialogLianxipinfengBinding by viewBinding(CreateMethod.INFLATE)

    override fun initView(dialog: Dialog) {
        mViewBinding.apply {
            // This spacer only makes sense together with the translucent window on the next line.
            // Without it, the top of the content would sit under the status bar.
            statusBarView.layoutParams.height = QMUIDisplayHelper.getStatusBarHeight(requireContext())
            QMUIStatusBarHelper.translucent(dialog.window)

            tvAccuracy.applyGradient()

            tvAccuracy.text = mEntity.accuracy
            tvBaifenhao.applyGradient()
            tvLevel.text = mEntity.starLevelName
            // The rating bar needs a Float, so starLevel is converted here.
            ratingBar.rating = mEntity.starLevel.toFloat()
            ivPingyu.setImageResource(mEntity.imageRes)
            // The dialog is itself the click listener, and onClick tells the two views apart by
            // their id.
            tvAgain.setOnClickListener(this@LianXiPingFenDialog)
            ivCancel.setOnClickListener(this@LianXiPingFenDialog)
        }
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }

    override fun getDialogHeight(): Int {
        // The popup takes the full height of the screen, unlike a fixed-size dialog.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getThemeResId(): Int {
        return R.style.ChoiceDialogStyle
    }

    /**
     * Unlike setMClick in JoinClassInfoDialog, this returns nothing, so it can't be chained. Each
     * call replaces the previous callback.
     */
    fun setMClickAgain(init: (Unit) -> Unit) {
        mClickAgain = init
    }

    override fun onClick(v: View) {
        // Clicks from any view other than these two ids are ignored.
        when (v.id) {
            R.id.tv_again -> {
                // The popup is dismissed first, then the retry callback runs.
                this.dismissAllowingStateLoss()
                mClickAgain.invoke(Unit)
            }
            R.id.iv_cancel -> {
                this.dismissAllowingStateLoss()
            }
        }
    }
}
