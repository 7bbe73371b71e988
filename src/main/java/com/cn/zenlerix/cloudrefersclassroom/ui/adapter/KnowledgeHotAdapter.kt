package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherKnowledgeEntity

/**
 * The hot knowledge points above the list: one button each, tapped to select or unselect.
 */
class KnowledgeHotAdapter :
    BaseQuickAdapter<TeacherKnowledgeEntity.HostLedgeListBean, BaseViewHolder>(R.layout.recycler_hot_knowledge) {
    override fun convert(helper: BaseViewHolder, item: TeacherKnowledgeEntity.HostLedgeListBean) {
        helper.setText(R.id.btn_hot, item.name)
            .setTextColor(
                R.id.btn_hot,
                ContextCompat.getColor(helper.itemView.context, if (item.select) R.color.color_007bff else R.color.color_666666)
            )
            .addOnClickListener(R.id.btn_hot)
    }
}
