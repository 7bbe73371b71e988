/*
 * Shows a centered hint dialog sized 300 by 357 dp, and each of its three controls closes it. The
 * binding delegate inflates the view and createContentView hands its root to the base dialog.
 * initView routes all clicks to this class's onClick. Only the cancel button also records a flag
 * in MmkvStore.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogStudyPlanHintBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px

class   StudyPlanHintDialog : BaseDialog(), View.OnClickListener {
    /**
     * 使用 ViewBinding
     */
    private val mViewBinding: DialogStudyPlanHintBinding by viewBinding(CreateMethod.INFLATE)

    override fun createContentView(): View {
        return mViewBinding.root
    }


    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Registers this dialog as the listener for all three controls, so onClick can tell them apart
     * by view id.
     */
    override fun initView(dialog: Dialog) {
        mViewBinding.apply {
            btnCancel.setOnClickListener(this@StudyPlanHintDialog);
            btnCommit.setOnClickListener(this@StudyPlanHintDialog);
            ivCancel.setOnClickListener(this@StudyPlanHintDialog);
        }
    }


    override fun getDialogHeight(): Int {
        return requireContext().dp2px(357)
    }

    companion object {
        fun newInstance(): StudyPlanHintDialog {
            val args = Bundle()
            val fragment = StudyPlanHintDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getDialogWidth(): Int {
        return requireContext().dp2px(300)
    }

    /**
     * Only the cancel button writes "custom_study_hint" as true to the store. Commit and the close
     * icon just dismiss and leave the flag untouched.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> {
                dismissAllowingStateLoss()
                MmkvStore.put("custom_study_hint", true)
            }

            R.id.btn_commit -> {
                dismissAllowingStateLoss()
            }

            R.id.iv_cancel -> {
                dismissAllowingStateLoss()
            }
        }
    }
}
