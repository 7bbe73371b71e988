/*
 * Binds a topic card in a list: a rounded, shadowed container with title, content, an optional
 * linked resource and the first image. It uses the same resource-dependent show/hide and line
 * limit as the teacher topic list, but has no counts, no click targets and no swipe.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TopicListEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadRadiusImage
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class TopicListAdapter :
    BaseQuickAdapter<TopicListEntity, BaseViewHolder>(R.layout.recycler_topic) {
    override fun convert(helper: BaseViewHolder, item: TopicListEntity) {
        helper.itemView.apply {
            // The cast throws if the row's root view is not a QMUILinearLayout. The 8dp radius and
            // 2dp shadow elevation are converted to pixels, and 0.85f is the shadow alpha.
            this as QMUILinearLayout
            setRadiusAndShadow(
                QMUIDisplayHelper.dp2px(context, 8),
                0,
                QMUIDisplayHelper.dp2px(context, 2),
                0.85f
            )
        }

        val ivImg = helper.getView<QMUIRadiusImageView>(R.id.iv_img)
        // An image is loaded only when imgs has one; otherwise iv_img is hidden further down.
        if (item.imgs.isNotEmpty()) {
            loadRadiusImage(ivImg, item.imgs[0])
        }
        helper.setText(R.id.tv_node_name, item.resourceName)
            .setText(R.id.tv_name, item.title)
            .setText(R.id.tv_content, item.content)
            .setGone(R.id.btn_bg, item.resourceName.isNotEmpty())
            .setGone(R.id.iv_node, item.resourceName.isNotEmpty())
            .setGone(R.id.tv_node_name, item.resourceName.isNotEmpty())
            .setGone(R.id.iv_img, item.imgs.isNotEmpty())
            .getView<TextView>(R.id.tv_content).apply {
                if (item.resourceName.isNotEmpty()) {
                    setSingleLine()
                } else {
                    // Clears any single-line state left by an earlier binding before allowing two
                    // lines.
                    setSingleLine(false)
                    maxLines = 2
                }
            }
    }
}
