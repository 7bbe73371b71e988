/*
 * Shows news items in the note item layout, reusing its fields: the title goes in the note-name
 * text, and the creation time with the view count goes in the node-name text.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.NewsInformationEntity
import com.cn.zenlerix.cloudrefersclassroom.widget.SwipeMenuLayout

class NewInformationListAdapter :
    BaseQuickAdapter<NewsInformationEntity, BaseViewHolder>(R.layout.recycler_note_frag_item) {

    override fun convert(helper: BaseViewHolder, item: NewsInformationEntity) {
        val swipeMenu = helper.getView<SwipeMenuLayout>(R.id.swipeMenu)
        // News rows never swipe, and the image is removed while the time slot stays invisible but
        // keeps its space.
        swipeMenu.setSwipeEnable(false)
        helper.setText(R.id.tv_note_name, item.title)
            .setText(R.id.tv_node_name, "${item.createAt} · ${item.scan} 浏览")
            .setGone(R.id.iv_img, false)
            .setVisible(R.id.tv_time, false)
            .addOnClickListener(R.id.ll_question)
    }
}
