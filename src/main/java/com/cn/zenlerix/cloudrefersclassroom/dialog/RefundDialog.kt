/*
 * Shows a bottom-anchored dialog where the user picks a refund reason from a fixed list or types
 * one, then passes the chosen text to a callback. initView sets up two handlers. Tapping a list
 * row stores that row's name and marks only that row as selected. Tapping confirm uses typed text
 * over the picked row, shows a toast if the reason is empty, and otherwise dismisses the dialog
 * and calls the callback. The callback is only called if it was set through setOnReasonSelected
 * before confirm is tapped.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogRefundBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.RefundAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import java.util.concurrent.TimeUnit

class RefundDialog : BaseDialog() {

    companion object {
        fun newInstance(): RefundDialog {
            val args = Bundle()
            val fragment = RefundDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private val mViewBinding by viewBinding<DialogRefundBinding>(CreateMethod.INFLATE)
    private val mAdapter by lazy { RefundAdapter() }
    /**
     * An empty value means no reason is chosen yet, and confirm will not proceed while it stays
     * empty.
     */
    private var reason: String = ""
    private var onReasonSelected: ((String) -> Unit)? = null

    /**
     * Returns this dialog through apply, so the call can be chained after newInstance().
     */
    fun setOnReasonSelected(init: (String) -> Unit) = apply {
        onReasonSelected = init
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }

    override fun getDialogHeight(): Int {
        return requireContext().dp2px(457)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    @SuppressLint("SetTextI18n")
    override fun initView(dialog: Dialog) {
        mViewBinding.recyclerList.setupRecyclerView(mAdapter, {}, { _, _ -> })
        mAdapter
            .quickEntityStream()
            .throttleClicksWithUnit({
                // Row taps are throttled to one per 200 ms. Non-empty typed text still replaces
                // this name when confirm is tapped.
                reason = it.entity!!.name
                updateSelection(it.position!!)
            }, 200L, TimeUnit.MILLISECONDS)
        mViewBinding.btnSure.viewClickObservable().throttleClicks {
            //手动输入内容不为空，优先取手动输入内容
            if (mViewBinding.etRefundReason.text.toString().isNotEmpty()) {
                reason = mViewBinding.etRefundReason.text.toString()
            }
            //判断是否选择了退款原因
            if (reason.isEmpty()) {
                ToastUtils.showShort("请选择退款原因")
                return@throttleClicks
            }
            // The dialog is dismissed first, and the callback is called afterwards with the final
            // reason.
            dismissAllowingStateLoss()
            onReasonSelected?.invoke(reason)
        }
        loadChoices()
    }

    private fun loadChoices() {
        val types = mutableListOf<ChoiceClassEntity>()
        //取出类型列表
        types.add(ChoiceClassEntity().apply {
            name = "计划有变，没时间学习"
        })
        types.add(ChoiceClassEntity().apply {
            name = "下单错了"
        })
        types.add(ChoiceClassEntity().apply {
            name = "我不想要了"
        })
        types.add(ChoiceClassEntity().apply {
            name = "其他原因"
        })
        mAdapter.setNewData(types)
    }

    /**
     * Sets isSelect to true only for the row at position. For example, tapping row 2 of 4 clears
     * rows 0, 1 and 3. The same list is then passed back in to redraw the rows.
     */
    private fun updateSelection(position: Int) {
        for (i in 0 until mAdapter.data.size) {
            mAdapter.data[i].apply { isSelect = i == position }
        }
        mAdapter.setNewData(mAdapter.data)
    }
}
