/*
 * Lists classes to choose from, with a tick at the end of the selected ones. Every row shows its
 * underline.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity

class RefundAdapter : BaseQuickAdapter<ChoiceClassEntity, BaseViewHolder>(R.layout.recycler_class_choice){

    override fun convert(helper: BaseViewHolder, item: ChoiceClassEntity) {
        val drawableEnd = ContextCompat.getDrawable(helper.itemView.context, R.mipmap.icon_tick)
        // setGone with true makes the underline visible.
        val mTvClassName = helper.setGone(R.id.underline, true).getView<TextView>(R.id.tv_class_name)
        mTvClassName.text = item.name
        // The end drawable is cleared for unselected items, so a recycled row does not keep
        // another item's tick.
        if (item.select)
            mTvClassName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null)
        else
            mTvClassName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }
}
