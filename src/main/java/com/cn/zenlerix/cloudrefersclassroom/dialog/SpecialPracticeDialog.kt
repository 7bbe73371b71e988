/*
 * Shows a bottom-anchored answer sheet listing the questions handed to newInstance and lets the
 * user jump to one of them. The list travels through the fragment arguments under the "data" key.
 * It is read back into mData and fed to the adapter, which is created on first use. Tapping an
 * entry sends its position to the callback registered with setOnClickScrollPosition and closes the
 * sheet, so the caller should register that callback before the user can tap.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogSpecialPracticeBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AnswerSheetOneAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecycler
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable

class SpecialPracticeDialog : BaseDialog() {

    companion object {
        /**
         * The list goes into the arguments Bundle rather than a field so it survives fragment
         * re-creation; the "data" key must match the one mData reads.
         */
        fun newInstance(data: ArrayList<QuestionEvent>): SpecialPracticeDialog {
            val dialog = SpecialPracticeDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", data)
            dialog.arguments = bundle
            return dialog
        }
    }

    /** 列表数据  */
    private val mData by ExtraDelegate("data", ArrayList<QuestionEvent>())

    private val mAdapter by lazy { AnswerSheetOneAdapter(mData, 0) }

    /**
     * Defaults to a no-op, so a tap made before any callback is set only closes the sheet.
     */
    private var mOnClickScrollPosition: (position: Int) -> Unit = {}

    private val mViewBinding: DialogSpecialPracticeBinding by viewBinding(CreateMethod.INFLATE)

    override fun initView(dialog: Dialog) {
        with(mViewBinding) {
            //点击关闭弹框
            tvCancel.viewClickObservable().throttleClicks { dismissAllowingStateLoss() }

            //初始化数据
            answerSheetList.setupRecycler(mAdapter, {}, { _, _ -> })
            //点击到对应的位置
            mAdapter.quickEntityStream().throttleClicks {
                mOnClickScrollPosition(it.position!!)
                dismissAllowingStateLoss()
            }
        }
    }

    fun setOnClickScrollPosition(init: (position: Int) -> Unit) {
        mOnClickScrollPosition = init
    }

    /**
     * The 310 dp height is converted to pixels for the current screen density.
     */
    override fun getDialogHeight(): Int = requireContext().dp2px(310)

    override fun createContentView(): View {
        return mViewBinding.root
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
