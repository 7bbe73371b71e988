/*
 * Shows a bottom-anchored, nearly full-height sheet that lists answer card entries. Tapping an
 * entry reports its position to a callback and then closes the sheet. The entries and the paper
 * name arrive through the arguments Bundle that newInstance fills. The delegates read that Bundle
 * back by the same keys, falling back to an empty list and an empty string.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardRecyclerData
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogAnswerSheetBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CorrectAnswerAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class CorrectAnswerDialog : BaseDialog() {
    private val mData by ExtraDelegate<ArrayList<AnswerCardRecyclerData>>("data", arrayListOf())
    private val mQuestionName by ExtraDelegate("title", "")
    private val mViewBinding: DialogAnswerSheetBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Created once, on first use in initView, around the list read from the arguments.
     */
    private val mAdapter: CorrectAnswerAdapter by lazy { CorrectAnswerAdapter(mData) }

    override fun initView(dialog: Dialog) {
        val binding = mViewBinding
        // The commit button is hidden, so the only ways out are cancel or tapping an entry.
        binding.btnCommitAnswer.visibility = View.GONE
        binding.tvCancel.viewClickObservable().throttleClicks {
            dismissAllowingStateLoss()
        }
        binding.mRecyclerAnswerSheet.adapter = mAdapter
        // The position callback runs before dismissal, so the caller can scroll while the sheet
        // closes.
        mAdapter.onCLickItem = {
            mOnClickScrollPosition(it)
            dismissAllowingStateLoss()
        }
        // The paper name is shown after a fixed label; it is empty when the argument is missing.
        binding.tvQuestionName.text = "试卷名称：$mQuestionName"
    }

    override fun getDialogHeight(): Int {
        // Screen height minus 50dp; for example, 2400 − 150 = 2250 px at density 3.
        return QMUIDisplayHelper.getScreenHeight(requireContext()) - requireContext().dp2px(50)
    }

    /**
     * Kept only on this instance, not in the arguments, so it must be set on each instance. The
     * default does nothing, so a tap then only dismisses.
     */
    private var mOnClickScrollPosition: ((position: Int) -> Unit) = {}
    fun setOnClickScrollPosition(init: ((position: Int) -> Unit)) {
        mOnClickScrollPosition = init
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }

    companion object CorrectAnswerDialogFactory {
        /**
         * Writes the keys the delegates read, plus type, which defaults to 2.
         */
        fun newInstance(
            data: ArrayList<AnswerCardRecyclerData>,
            questionName: String,
            type: Int = 2
        ): CorrectAnswerDialog {
            val dialog = CorrectAnswerDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", data)
            bundle.putString("title", questionName)
            bundle.putInt("type", type)
            dialog.arguments = bundle
            return dialog
        }
    }
}
