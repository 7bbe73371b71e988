/*
 * Binds one of a teacher's own topics to a swipeable row with title, content, an optional linked
 * resource, the first image and a usage line. Three child views report clicks to the host. Swiping
 * is enabled only for topics whose isPublic is 0.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TopicListEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadRadiusImage
import com.cn.zenlerix.cloudrefersclassroom.widget.SwipeMenuLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class TeacherTopicListAdapter :
    BaseQuickAdapter<TopicListEntity, BaseViewHolder>(R.layout.recycler_topic_list) {
    override fun convert(helper: BaseViewHolder, item: TopicListEntity) {
        // When resourceName has text, the resource name, its type icon from
        // iconForExtension(item.icon) and the backing view are shown. For recordCount 3 and
        // replyCount 5, the usage line reads "使用 3 次 · 5评论 · " followed by string text_208 when
        // isPublic is 0, otherwise text_209.
        helper.setText(R.id.tv_node_name, item.resourceName)
            .setText(
                R.id.tv_name,
                item.title
            )
            .setGone(R.id.tv_node_name, item.resourceName.isNotEmpty())
            .setGone(R.id.iv_node, item.resourceName.isNotEmpty())
            .setGone(R.id.btn_bg, item.resourceName.isNotEmpty())
            .setGone(R.id.iv_img, item.imgs.isNotEmpty())
            .setText(R.id.tv_content, item.content)
            .setImageResource(R.id.iv_node, iconForExtension(item.icon))
            .setText(
                R.id.tv_number,
                "使用 " + item.recordCount + " 次 · " + item.replyCount + "评论 · " + if (item.isPublic == 0) {
                    helper.itemView.context.getString(R.string.text_208)
                } else {
                    helper.itemView.context.getString(R.string.text_209)
                }
            )
            .addOnClickListener(R.id.btn_delete)
            .addOnClickListener(R.id.btn_issue_discuss)
            .addOnClickListener(R.id.relative_root)
            .getView<TextView>(R.id.tv_content).apply {
                // With a linked resource the content is cut to one line; without one it gets up to
                // two lines. setSingleLine(false) runs first because a recycled view may still be
                // single-line from an earlier row.
                if (item.resourceName.isNotEmpty()) {
                    setSingleLine()
                } else {
                    setSingleLine(false)
                    maxLines = 2
                }
            }

        helper.getView<SwipeMenuLayout>(R.id.swipeMenu).setSwipeEnable(item.isPublic == 0)
        // With no images an empty string is passed; iv_img is already hidden in that case.
        loadRadiusImage(helper.getView<QMUIRadiusImageView>(R.id.iv_img), if (item.imgs.isNotEmpty()) item.imgs[0] else "")
    }
}
