/*
 * Renders one discussion topic per row. A row shows its title, content, class, reply count, an
 * optional linked resource with a file-type icon, an optional first image and a status badge. Rows
 * are recycled, so every visibility, line-count and colour setting is applied on each bind. That
 * way nothing carries over from the previous item. Row taps reach the adapter's child-click
 * listener through `relative_root`, and swiping is turned off for every row.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDiscussEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.widget.SwipeMenuLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class CourseDiscussAdapter : BaseQuickAdapter<CourseDiscussEntiy, BaseViewHolder>(R.layout.recycler_teacher_dicuss) {
    override fun convert(helper: BaseViewHolder, item: CourseDiscussEntiy) {
        // The start time is parsed and re-shown as date only, e.g. a full timestamp on some day
        // becomes just that day as yyyy-MM-dd.
        helper.setText(R.id.tv_time, DateUtils.format(DateUtils.parse(item.startTime), "yyyy-MM-dd"))
            .setText(R.id.tv_node_name, item.resourceName)
            .setText(R.id.tv_content, item.topicContent)
            .setText(R.id.tv_discuss_number, item.replyCount.toString())
            .setText(R.id.tv_class_name, item.className)
            .setText(R.id.tv_name, item.topicTitle)
            .setImageResource(R.id.iv_node, item.icon.iconForExtension())
            .setGone(R.id.tv_time, true)
            .setGone(R.id.btn_status, true)
            .setVisible(R.id.btn_bg, item.resourceName.isNotEmpty())
            .setVisible(R.id.iv_node, item.resourceName.isNotEmpty())
            .setVisible(R.id.tv_node_name, item.resourceName.isNotEmpty())
            .setGone(R.id.iv_img, item.topicImgs.isNotEmpty())
            .setTextColor(R.id.btn_status, if(item.status == "DOING") ContextCompat.getColor(helper.itemView.context, R.color.color_007bff) else ContextCompat.getColor(helper.itemView.context, R.color.color_AEAEAE))
            .setText(R.id.btn_status, statusToText(item.status, helper))
            .addOnClickListener(R.id.relative_root)
        val img = helper.getView<QMUIRadiusImageView>(R.id.iv_img)
        if (item.topicImgs.isNotEmpty()) {
            // Only the first image is loaded; the guard above already ensures the list is
            // non-empty here.
            loadImage(img, if (item.topicImgs.isNotEmpty()) item.topicImgs[0] else "", R.mipmap.icon_home_study_bg)
        }
        val statusDrawable = helper.getView<QMUIRoundButton>(R.id.btn_status).background as QMUIRoundButtonDrawable
        val content = helper.getView<TextView>(R.id.tv_content)
        // With no linked resource the content may use two lines; with one, it is clipped to a
        // single line, so the row height stays bounded.
        if (item.resourceName.isEmpty()) {
            content.setSingleLine(false)
            content.setMaxLines(2)
        } else {
            content.setSingleLine()
        }
        val swipeMenu = helper.getView<SwipeMenuLayout>(R.id.swipeMenu)
        swipeMenu.setSwipeEnable(false)
        // The badge keeps a white fill on every bind, while its text colour follows the status set
        // above.
        statusDrawable.setBgData(ContextCompat.getColorStateList(helper.itemView.context, R.color.white))
    }

    fun statusToText(status: String, helper: BaseViewHolder):String {
        when (status) {
            "TODO" -> {
                return helper.itemView.context.getString(R.string.course_discuss_wait)
            }
            "DOING" -> {
                return helper.itemView.context.getString(R.string.course_discuss_processing)
            }
            "DONE" -> {
                return helper.itemView.context.getString(R.string.course_discuss_ending)
            }
            else -> {
                return helper.itemView.context.getString(R.string.course_discuss_wait)
            }
        }
    }
}
