/*
 * Shows an answer sheet as a bottom dialog built from an UnAnsweredDialogEntity that create()
 * stores in the arguments under "data" and that the data delegate reads back. The entity's
 * dialogData fills the adapter, and its title goes into the header. Every way out closes the
 * dialog. An item tap reports its position through the scroll callback, submit runs the submit
 * callback first, and cancel only closes. The host should register both callbacks before the
 * dialog is shown.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.bean.UnAnsweredDialogEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogAnswerSheetBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AnswerSheetAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class AnswerSheetDialog : BaseDialog() {

    /**
     * 答题-答题卡弹框
     */
    companion object Factory {
        /**
         * The "data" key must match the one the ExtraDelegate reads below. Passing the entity
         * in arguments keeps it across fragment recreation.
         */
        fun create(data: UnAnsweredDialogEntity): AnswerSheetDialog {
            val fragment = AnswerSheetDialog()
            val bundle = Bundle()
            bundle.apply {
                putParcelable("data", data)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both callbacks start as empty lambdas, so a tap before the host registers one does nothing
     * instead of failing. A later setter call replaces the earlier one. They are not kept in
     * arguments, so a recreated instance starts with the no-ops again.
     */
    private var mOnClickSubmitAnswer: ((Unit) -> Unit) = {}
    private var mOnClickScrollPosition: ((Int) -> Unit) = {}

    fun setOnSubmitAnswer(init: (Unit) -> Unit) {
        mOnClickSubmitAnswer = init
    }

    fun setOnScrollPosition(init: (position: Int) -> Unit) {
        mOnClickScrollPosition = init
    }

    private val data: UnAnsweredDialogEntity by ExtraDelegate("data", UnAnsweredDialogEntity(ArrayList(), ArrayList(), ""))

    private val mAdapter: AnswerSheetAdapter by lazy {
        // toMutableList hands the adapter its own copy, so changes the adapter makes to its list
        // leave the entity's list untouched. The adapter is built on first use, inside initView.
        AnswerSheetAdapter(data.dialogData.toMutableList(), 1)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    private val mViewBinding: DialogAnswerSheetBinding by viewBinding(CreateMethod.INFLATE)

    override fun getDialogHeight(): Int {

        // Leaves a 100dp strip of screen above the sheet. For example, a 2000px screen at density
        // 3 gives 2000 - 300 = 1700px.
        return QMUIDisplayHelper.getScreenHeight(requireContext()) - requireContext().dp2px(100)
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }

    override fun initView(dialog: Dialog) {
        mViewBinding.apply {
            mRecyclerAnswerSheet.adapter = mAdapter
            btnCommitAnswer.viewClickObservable().throttleClicks {
                // Submit runs before dismissal, so the host's callback fires while the dialog is
                // still attached.
                submitAnswer()
                dismissAllowingStateLoss()
            }
            tvCancel.viewClickObservable().throttleClicks {
                dismissAllowingStateLoss()
            }
            // The host gets the tapped item's position, for example to scroll the question pager,
            // and then the sheet closes.
            mAdapter.onCLickItem = {
                mOnClickScrollPosition.invoke(it)
                dismissAllowingStateLoss()
            }
            tvQuestionName.text = "试卷名称：" + data.title
        }
    }

    private fun submitAnswer(){
        mOnClickSubmitAnswer.invoke(Unit)
    }
}
