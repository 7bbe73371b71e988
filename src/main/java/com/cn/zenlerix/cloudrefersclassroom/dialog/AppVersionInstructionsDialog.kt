/*
 * Shows the release notes of one app version as a bottom dialog 400dp tall. create() stores the
 * HistoryAppVersionEntity under "course_data", and mEntity reads it back under the same key.
 * initView puts the version name into the header and renders the entity's remark as HTML into
 * htmlTextView. Tapping the header closes the dialog.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.bean.HistoryAppVersionEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogAppVersionInstructionsBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class AppVersionInstructionsDialog : BaseDialog() {

    /**
     *  版本更新记录弹框
     */
    companion object Factory {

        fun create(entity: HistoryAppVersionEntity): AppVersionInstructionsDialog {
            val fragment = AppVersionInstructionsDialog()
            val bundle = Bundle()
            bundle.apply {
                // This key must match the one the mEntity delegate reads, or the dialog falls back
                // to an empty HistoryAppVersionEntity.
                putParcelable("course_data", entity)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    private val mViewBinding: DialogAppVersionInstructionsBinding by viewBinding(CreateMethod.INFLATE)

    override fun getDialogHeight(): Int {
        // A fixed height, whatever the content. For example, at density 2.75 it gives 1100px.
        return requireContext().dp2px(400)
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }

    private val mEntity: HistoryAppVersionEntity by ExtraDelegate("course_data", HistoryAppVersionEntity())

    override fun initView(dialog: Dialog?) {
        mViewBinding.apply {
            // tvCancel serves as both the heading, which shows the version name followed by a
            // fixed suffix, and the only close control.
            tvCancel.text = mEntity.versionName + "版本更新介绍"
            tvCancel.viewClickObservable().throttleClicks {
                dismissAllowingStateLoss()
            }
            // The remark is parsed as HTML, and its images are fetched through a
            // ResizingImageGetter bound to the same text view.
            htmlTextView.setHtml(
                mEntity.remark,
                ResizingImageGetter(htmlTextView, true, 16)
            )
        }

    }
}
