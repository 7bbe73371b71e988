/*
 * Binds notice entities into RecyclerView rows, each with a type label, a title, a formatted time
 * and a summary that can be expanded or collapsed. The row at layout position 0 is bound expanded
 * and every other row collapsed. The entity's fold flag is overwritten on each bind to match, so a
 * toggle made earlier is lost when the row is bound again. A toggle button, shown only when the
 * summary is longer than maxSummaryLength, flips fold and the text's line limit, with taps passed
 * through throttleClicksWithUnit at a 200 ms window. System notices hide the title and, when their
 * link mentions a task course, show a summary rebuilt with a coloured status word.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.text.TextUtils
import android.widget.ImageButton
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.InnerNoticeEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder
import com.cn.zenlerix.cloudrefersclassroom.utilts.getCompatColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import java.util.concurrent.TimeUnit

/**
 * @description:通知
 *
 */
class NotificationListAdapter(private val maxSummaryLength: Int) :
    BaseQuickAdapter<InnerNoticeEntity, BaseViewHolder>(R.layout.recycler_notification_list) {


    override fun convert(helper: BaseViewHolder, item: InnerNoticeEntity) {
        val mTvContent = helper.getView<TextView>(R.id.tv_content)
        mTvContent.text = item.summary
        // layoutPosition decides the fold state on every bind, whatever the user chose before. For
        // example, a row at position 3 that was expanded, scrolled away and rebound comes back
        // collapsed.
        val position = helper.layoutPosition
        if (position == 0) {
            // Int.MAX_VALUE lifts the line limit so the whole summary is shown.
            mTvContent.maxLines = Int.MAX_VALUE
            helper.setImageResource(R.id.iv_orientation, R.mipmap.icon_in_notice_up)
            item.fold = true
        } else {
            mTvContent.maxLines = 1
            // Collapsed rows keep one line with a trailing ellipsis when the text is longer than
            // that line.
            mTvContent.ellipsize = TextUtils.TruncateAt.END
            helper.setImageResource(R.id.iv_orientation, R.mipmap.icon_in_notice_down)
            item.fold = false
        }

        // BaseViewHolder.setGone(id, true) makes the title visible, so every type shows it unless
        // a branch below hides it again.
        helper.setGone(R.id.tv_title, true)
        // A null or unlisted msgType falls to the else branch and is shown with the course-notice
        // label and the course name.
        when (item.msgType) {
            "TRAINING" -> helper.setText(R.id.tv_name, "实训通知")
                .setText(R.id.tv_title, "课程：" + item.courseName.orEmpty())
            "DISCUSS" -> helper.setText(R.id.tv_name, "讨论")
                .setText(R.id.tv_title, item.title)
            "QUIZ" -> helper.setText(R.id.tv_name, "问答")
                .setText(R.id.tv_title, item.title)
            "SYS" -> {
                helper.setText(R.id.tv_name, "系统通知")
                    .setText(R.id.tv_title, item.title)
                    .setGone(R.id.tv_title, false)
                // A null link counts as empty, so it never matches. Both checks are case-sensitive
                // substring tests, and any taskCourse link without SUCCESS in it gets the failure
                // colour and word.
                if ((item.link ?: "").contains("taskCourse")) {
                    if ((item.link ?: "").contains("SUCCESS")) {
                        // This replaces the plain summary set at the start of convert with styled
                        // text built from the colour, the summary and the status word.
                        mTvContent.text = StatusTextBuilder.build(
                            helper.itemView.context.getCompatColor(R.color.color_0DCB8D),
                            item.summary,
                            "成功"
                        )
                    } else {
                        mTvContent.text = StatusTextBuilder.build(
                            helper.itemView.context.getCompatColor(R.color.color_FD3D30),
                            item.summary,
                            "失败"
                        )
                    }
                }
            }
            else -> helper.setText(R.id.tv_name, "课程通知")
                .setText(R.id.tv_title, "课程：" + item.courseName.orEmpty())
        }

        // msgTime is parsed and then formatted again to get the display string; malformed input is
        // handled however DateUtils handles it.
        val time = DateUtils.format(DateUtils.parse(item.msgTime))
        val orientation = helper.setText(R.id.tv_time, time)
            .getView<ImageButton>(R.id.iv_orientation)

        // A null summary becomes empty, with length 0, so the toggle is hidden. With
        // maxSummaryLength 50, a 51-character summary shows the button and one of exactly 50 hides
        // it.
        item.summary.orEmpty().let {
            orientation.setVisibleOrGone(it.length > maxSummaryLength)
        }
        //切换折叠
        orientation.viewClickObservable().throttleClicksWithUnit({
            // The flag is flipped first and the view is then set from its new value, so the icon
            // and the line limit stay in step with fold.
            item.fold = !item.fold
            if (item.fold) {
                mTvContent.maxLines = Int.MAX_VALUE
                orientation.setImageResource(R.mipmap.icon_in_notice_up)
            } else {
                mTvContent.maxLines = 1
                mTvContent.ellipsize = TextUtils.TruncateAt.END
                orientation.setImageResource(R.mipmap.icon_in_notice_down)
            }
        }, 200, TimeUnit.MILLISECONDS)
    }
}
