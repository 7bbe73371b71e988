/*
 * Centered, fixed-size dialog that passes a course list on to CustomStudyPlanActivity. newInstance
 * stores the list in the arguments under "course_data", and initView reads it back into
 * courseData. The save button dismisses the dialog and starts the activity with that list under
 * the same key. The close icon and the cancel button only dismiss.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogSettingPlanBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CustomStudyPlanActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px

/**
 * 设置计划弹窗
 */
class SettingPlanDialog : BaseDialog(), View.OnClickListener {
    private val mViewBinding: DialogSettingPlanBinding by viewBinding(CreateMethod.INFLATE)
    private var courseData: ArrayList<CustomStudyPlanTwoEntity>? = null

    override fun initView(dialog: Dialog) {
        mViewBinding.apply {
            ivCancel.setOnClickListener(this@SettingPlanDialog)
            btnCancel.setOnClickListener(this@SettingPlanDialog)
            btnSave.setOnClickListener(this@SettingPlanDialog)
        }
        // requireArguments throws if the dialog has no arguments, so create it through
        // newInstance; a bundle without the key leaves courseData null.
        courseData = requireArguments().getParcelableArrayList("course_data")
    }

    override fun getGravity() = Gravity.CENTER

    /**
     * Size is fixed at 300 by 357 through dp2px and does not follow the screen size.
     */
    override fun getDialogHeight(): Int = dp2px(requireContext(), 357)
    override fun getDialogWidth(): Int = dp2px(requireContext(), 300)


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_cancel, R.id.btn_cancel -> {
                dismissAllowingStateLoss()
            }
            R.id.btn_save -> {
                // Dismisses first, then launches the activity with the list as a parcelable extra.
                dismissAllowingStateLoss()
                Intent(activity, CustomStudyPlanActivity::class.java).also {
                    it.putExtra("course_data", courseData)
                    startActivity(it)
                }
            }
        }
    }

    override fun createContentView(): View = mViewBinding.root

    companion object {
        fun newInstance(entities: ArrayList<CustomStudyPlanTwoEntity>): SettingPlanDialog {
            val arg = Bundle()
            arg.putParcelableArrayList("course_data", entities)
            return SettingPlanDialog().apply {
                arguments = arg
            }
        }
    }
}
