/*
 * Shows a bottom-anchored dialog that lists second-specialty entries in a wrapping flex layout.
 * Tapping an entry marks it as the only selected one, hands the list and the tapped position to
 * the registered callback, and dismisses the dialog. Set specialEntities and the listener before
 * initView runs, because the list is loaded into the adapter only there.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogSecondSpecialtyBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SecondSpecialtyAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.bindAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.dpToPx
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.google.android.flexbox.FlexboxLayoutManager

class ChoiceSecondSpecialtyDialog : BaseDialog() {
    private val mViewBinding: DialogSecondSpecialtyBinding by viewBinding(CreateMethod.INFLATE)
    private val mSpecialAdapter by lazy { SecondSpecialtyAdapter(R.color.white, R.color.color_007bff) }


    /**
     * Read once, in initView, so assigning it after the view is built does not change the shown
     * list.
     */
    var specialEntities: List<SecondSpecialEntity>? = null

    companion object {
        fun newInstance(): ChoiceSecondSpecialtyDialog {
            val args = Bundle()
            val fragment = ChoiceSecondSpecialtyDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * If no listener is set, the safe call skips the whole invoke, so markSelected is not
     * evaluated and a tap only dismisses.
     */
    private var selectListener: ((MutableList<SecondSpecialEntity>, Int) -> Unit)? = null


    override fun initView(dialog: Dialog?) {
        mViewBinding.tvCancel.viewClickObservable().throttleClicks { dismissAllowingStateLoss() }
        mViewBinding.recyclerList.apply {
            layoutManager = FlexboxLayoutManager(requireContext())
            bindAdapter(mSpecialAdapter, {}, { _, _ -> })
        }
        mSpecialAdapter.apply {
            setNewData(specialEntities)
            quickEntityStream().throttleClicks { event ->
                selectListener?.invoke(
                    markSelected(event.position!!), event.position
                )
                dismissAllowingStateLoss()
            }
        }
    }

    // Marks only the item at the given position as selected
    private fun markSelected(position: Int): MutableList<SecondSpecialEntity> {
        val data: MutableList<SecondSpecialEntity> = mSpecialAdapter.data
        // With three items and position 1, the flags become false, true, false; a position out of
        // range clears every flag.
        for (index in data.indices) {
            data[index].setSelect(index == position)
        }
        return data
    }


    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * 288 dp is converted to pixels for the current screen density.
     */
    override fun getDialogHeight() = dpToPx(requireContext(), 288)

    override fun createContentView(): View {
        return mViewBinding.root
    }


    /**
     * Returns this so the call can be chained after newInstance().
     */
    fun setSelectListener(init: (MutableList<SecondSpecialEntity>, Int) -> Unit): ChoiceSecondSpecialtyDialog {
        this.selectListener = init
        return this
    }


}
