package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.typeLabel
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.PlaceholderImageGetter

class CollectListAdapter  : BaseQuickAdapter<BaseQuestionBean, BaseViewHolder>(R.layout.recycler_collect_list) {
    override fun convert(helper: BaseViewHolder, item: BaseQuestionBean) {

        // Taps on the title and on the cancel button are both routed to the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.tv_title,R.id.tv_cancel_collect)
        val tvTitle = helper.getView<HtmlTextView>(R.id.tv_title)
        // The highlight runs from 0 to the type label's length, so a label of 3 characters colours
        // indices 0 to 2 in the accent blue.
        tvTitle.setHighlightedText(item.title,
            PlaceholderImageGetter(helper.itemView.context),0, typeLabel(item.type).length, typeLabel(item.type),
            getColor(helper.itemView.context, R.color.color_007bff)
        )

    }


}
