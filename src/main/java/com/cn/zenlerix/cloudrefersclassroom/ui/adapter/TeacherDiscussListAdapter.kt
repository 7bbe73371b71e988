/*
 * Renders each course discussion topic as a swipeable row with date, title, content, reply count,
 * class, an optional linked resource, the first topic image and a status button. getStatusText
 * turns the status code into a string resource. convert uses the same status and the adapter's
 * courseRole to pick the status colour, the button background and whether the swipe menu can open.
 * Clicks on the row, delete and status button are only registered here for the adapter's
 * child-click listener.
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
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImageWithDefault
import com.cn.zenlerix.cloudrefersclassroom.widget.SwipeMenuLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class TeacherDiscussListAdapter(private val courseRole: String) : BaseQuickAdapter<CourseDiscussEntiy, BaseViewHolder>(R.layout.recycler_teacher_dicuss) {
    private fun getStatusText(status: String, holder: BaseViewHolder): String {
        return when (status) {
            "DONE" -> holder.itemView.context.getString(R.string.course_discuss_ending)
            "DOING" -> holder.itemView.context.getString(R.string.text_197)
            "TODO" -> holder.itemView.context.getString(R.string.course_discuss_wait)
            else -> holder.itemView.context.getString(R.string.course_discuss_wait)
        }
    }

    override fun convert(helper: BaseViewHolder, discussEntity: CourseDiscussEntiy) {
        // startTime is parsed and re-formatted to keep only year-month-day. The resource badge,
        // icon and name use setVisible, so with an empty resourceName they become invisible but
        // keep their space, while setGone removes a view entirely.
        helper.setText(R.id.tv_time, DateUtils.format(DateUtils.parse(discussEntity.startTime), "yyyy-MM-dd"))
                .setText(R.id.tv_node_name, discussEntity.resourceName)
                .setText(R.id.tv_content, discussEntity.topicContent)
                .setText(R.id.tv_discuss_number, discussEntity.replyCount.toString())
                .setText(R.id.tv_class_name, discussEntity.className)
                .setText(R.id.tv_name, discussEntity.topicTitle)
                .setGone(R.id.tv_time, true)
                .setGone(R.id.btn_status, true)
                .setImageResource(R.id.iv_node, discussEntity.icon.iconForExtension())
                .setVisible(R.id.btn_bg, discussEntity.resourceName.isNotEmpty())
                .setVisible(R.id.iv_node, discussEntity.resourceName.isNotEmpty())
                .setVisible(R.id.tv_node_name, discussEntity.resourceName.isNotEmpty())
                .setGone(R.id.iv_img, !discussEntity.topicImgs.isEmpty())
                .setTextColor(R.id.btn_status, if (discussEntity.status == "DOING")
                    ContextCompat.getColor(helper.itemView.context, R.color.color_007bff)
                else ContextCompat.getColor(helper.itemView.context, R.color.color_AEAEAE))
                .setText(R.id.btn_status, getStatusText(discussEntity.status, helper))
                .addOnClickListener(R.id.relative_root)
                .addOnClickListener(R.id.btn_delete)
                .addOnClickListener(R.id.btn_status)
                .getView<QMUIRadiusImageView>(R.id.iv_img).let {
                    // Only the first entry of topicImgs is loaded; with no images the view was
                    // already removed by the setGone call above.
                    if (discussEntity.topicImgs.isNotEmpty())
                        it.loadImageWithDefault(if (discussEntity.topicImgs.isNotEmpty()) discussEntity.topicImgs[0] else "")
                }
        helper.getView<TextView>(R.id.tv_content).apply {
            // Without a resource the row has room for two content lines; with one, the content is
            // cut to a single line.
            if (discussEntity.resourceName.isEmpty()) {
                isSingleLine = false
                maxLines = 2
            } else
                setSingleLine()
        }
        val background = helper.getView<QMUIRoundButton>(R.id.btn_status).background
        // The cast assumes the status button's background is a QMUIRoundButtonDrawable; any other
        // background throws ClassCastException here.
        val drawable = background as QMUIRoundButtonDrawable
        val view = helper.getView<SwipeMenuLayout>(R.id.swipeMenu)
        // A DOING topic gets the tinted background and its swipe menu cannot be opened. Otherwise
        // the background is white, and swiping is allowed only when courseRole is TEACHER. Every
        // branch sets both values, so recycled rows don't keep another item's state.
        if (discussEntity.status == "DOING") {
            drawable.setBgData(ContextCompat.getColorStateList(helper.itemView.context, R.color.color_14007bff))
            view.setSwipeEnable(false)
        } else {
            drawable.setBgData(ContextCompat.getColorStateList(helper.itemView.context, R.color.white))
            if (courseRole == "TEACHER")
                view.setSwipeEnable(true)
            else
                view.setSwipeEnable(false)
        }

    }
}
