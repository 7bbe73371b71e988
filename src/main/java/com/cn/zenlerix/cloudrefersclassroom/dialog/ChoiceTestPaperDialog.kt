/*
 * Centered dialog, 280dp wide, that offers two ways to pick a test paper, a chosen paper or a
 * random one, plus a cancel icon. Each click dismisses the dialog first. Then, if a listener was
 * set through setOnChoiceListener, it is told which option was chosen.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogChoiceTestPaperBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.dpToPx

class ChoiceTestPaperDialog : BaseDialog(), View.OnClickListener {
    private val mViewBinding by viewBinding<DialogChoiceTestPaperBinding>(CreateMethod.INFLATE)
    /**
     * Optional; when it is null, both choices only close the dialog.
     */
    private var listener: OnTestPaperChoiceListener? = null

    companion object {
        fun newInstance(): ChoiceTestPaperDialog {
            return ChoiceTestPaperDialog().apply {
                // An empty argument Bundle, so arguments is not null.
                arguments = Bundle()
            }

        }
    }

    override fun initView(dialog: Dialog) {
        mViewBinding.tvChoiceRandomTestPaper.setOnClickListener(this)
        mViewBinding.tvChoiceTestPaper.setOnClickListener(this)
        mViewBinding.ivCancel.setOnClickListener(this)
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        return requireContext().dpToPx(280)
    }

    interface OnTestPaperChoiceListener {
        fun onTestPaperSelected()
        fun onRandomPaperSelected()
    }

    fun setOnChoiceListener(listener: OnTestPaperChoiceListener?) {
        this.listener = listener
    }

    /**
     * Clicks on any other view id are ignored. Dismissal is requested before the callback, so the
     * listener runs while this dialog is already closing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_cancel -> {
                dismissAllowingStateLoss()
            }
            R.id.tv_choice_random_test_paper -> {
                dismissAllowingStateLoss()
                listener?.onRandomPaperSelected()
            }
            R.id.tv_choice_test_paper -> {
                dismissAllowingStateLoss()
                listener?.onTestPaperSelected()
            }
        }
    }

}
