/*
 * Shows a bottom-anchored dialog that fills the screen height minus 100 dp. It lists
 * AnswerCardRecyclerData through AnswerSheetAdapter and shows a title label. All values arrive
 * through the argument Bundle built by newInstance. The commit button is hidden, so the only
 * actions are cancel and picking an item. Picking an item passes its position to the scroll
 * listener and then dismisses.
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
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AnswerSheetAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import java.util.ArrayList

/**
 * 答题卡详情弹窗
 */
class AnswerCardDetailDialog : BaseDialog() {

    private val mData by ExtraDelegate("data", arrayListOf<AnswerCardRecyclerData>())

    private val mQuestionName by ExtraDelegate("title", "")

    /**
     * This type is handed to AnswerSheetAdapter and is 2 when no "type" argument is present.
     */
    private val mType by ExtraDelegate("type", 2)

    private val mAdapter: AnswerSheetAdapter by lazy { AnswerSheetAdapter(mData, mType) }

    private var mOnClickScrollPosition: (position: Int) -> Unit = {}

    private val mViewBinding: DialogAnswerSheetBinding by viewBinding(
        CreateMethod.INFLATE
    )

    override fun initView(dialog: Dialog) {
        mViewBinding.run {
            // The shared layout has a commit button, but this dialog only views answers, so it is
            // always hidden.
            btnCommitAnswer.visibility = View.GONE
            tvCancel.viewClickObservable().throttleClicks { dismissAllowingStateLoss() }
            mRecyclerAnswerSheet.adapter = mAdapter
            // The adapter reports a plain Int position, so no null check is needed before
            // forwarding it.
            mAdapter.onCLickItem = {
                mOnClickScrollPosition(it)
                dismissAllowingStateLoss()
            }

            // With the default empty title, the label shows only the prefix.
            tvQuestionName.text = "试卷名称：$mQuestionName"
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * For example, a 2000 px screen at density 3 gives 2000 − 300 = 1700 px.
     */
    override fun getDialogHeight(): Int = QMUIDisplayHelper.getScreenHeight(requireContext()) - requireContext().dp2px(100)

    fun setOnScrollPositionListener(init: (position: Int) -> Unit) {
        mOnClickScrollPosition = init
    }

    override fun createContentView(): View = mViewBinding.root

    companion object Factory {
        /**
         * The type default of 2 here matches the ExtraDelegate default, so omitting it either way
         * gives the same adapter type.
         */
        fun newInstance(data: ArrayList<AnswerCardRecyclerData>, questionName: String, type: Int = 2) =
            AnswerCardDetailDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("data", data)
                    putString("title", questionName)
                    putInt("type", type)
                }
            }
    }
}
