/*
 * Shows one feedback entry full screen. newInstance stores a FeedbackEvent in the arguments
 * Bundle, mEntity reads it back lazily, and initView fills the title bar, content text, type text
 * and image list from it. The overridden hooks give BaseDialog the theme, centre gravity, full
 * height and the inflated root view.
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
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedbackEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogFeedbackBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.PhotoAdapterUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class FeedbackDialog : BaseDialog() {

    /**
     * Lazy, so the arguments are read on first use, after newInstance has set them;
     * requireArguments throws if no Bundle was set, and the value is null when newInstance got
     * null.
     */
    private val mEntity: FeedbackEvent? by lazy {
        requireArguments().getParcelable<FeedbackEvent>(ENTITY_KEY)
    }

    private val mViewBinding: DialogFeedbackBinding by viewBinding(CreateMethod.INFLATE)

    override fun getThemeResId(): Int = R.style.ChoiceDialogStyle

    override fun getGravity() = Gravity.CENTER

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView(dialog: Dialog?) {
        QMUIStatusBarHelper.translucent(dialog?.window)

        mViewBinding.topView.apply {
            // 点击返回
            setLeftImageResource(R.mipmap.icon_black_back).setOnClickListener {
                // AllowingStateLoss avoids an exception when dismissing after the host has saved
                // its state.
                dismissAllowingStateLoss()
            }
            setTitle("问题详情")
        }
        // A missing entity or content shows empty text, not "null".
        mViewBinding.tvContent.text = mEntity?.content ?: ""
        // A null type leaves only the label prefix.
        mViewBinding.tvFeedbackType.text = "反馈类型：${mEntity?.type ?: ""}"

        mEntity?.imags?.apply {
            // Inside ?.apply, this is already non-null, so the check only skips an empty list; the
            // same layout id is passed for both layout arguments.
            if(this.isNullOrEmpty().not()){
                PhotoAdapterUtil(
                    mViewBinding.recyclerFeedback,
                    this,
                    R.layout.recycler_feedback_dialog,
                    R.layout.recycler_feedback_dialog
                )
            }
        }
    }

    override fun createContentView(): View = mViewBinding.root



    companion object {
        /**
         * Shared by newInstance and mEntity; both must use the same key or the lookup returns
         * null.
         */
        private const val ENTITY_KEY="course_data"
        fun newInstance(entity: FeedbackEvent?): FeedbackDialog {
            val arguments = Bundle()
            arguments.putParcelable(ENTITY_KEY,entity)
            val dialog = FeedbackDialog()
            dialog.arguments=arguments
            return dialog
        }
    }
}
