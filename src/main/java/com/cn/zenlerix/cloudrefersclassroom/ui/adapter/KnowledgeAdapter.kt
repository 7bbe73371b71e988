package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherKnowledgeEntity

/**
 * The knowledge-point list of KnowledgeChoiceActivity; a selected point is shown in blue.
 */
class KnowledgeAdapter :
    BaseQuickAdapter<TeacherKnowledgeEntity.LedgeListBean, BaseViewHolder>(R.layout.recycler_knowledge) {
    override fun convert(helper: BaseViewHolder, item: TeacherKnowledgeEntity.LedgeListBean) {
        helper.setText(R.id.tv_knowledge, item.name)
            .setTextColor(
                R.id.tv_knowledge,
                ContextCompat.getColor(helper.itemView.context, if (item.select) R.color.color_007bff else R.color.color_222222)
            )
    }
}
