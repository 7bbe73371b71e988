/*
 * Binds system notifications. Each row shows the title (with a default when it is null), the time,
 * a red dot while unread and a fixed notice icon. The HTML content is tinted by whether the entry
 * has a web link, and touches on it are forwarded to the whole item.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AllMessageEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView

//系统消息
class SystemMessageAdapter : BaseQuickAdapter<AllMessageEntity, BaseViewHolder>(R.layout.recycler_system_message) {

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, entity: AllMessageEntity?) {
        //设置通知标题和时间
        helper.setText(R.id.tv_system_name, entity!!.title ?: "系统通知")
            .setText(R.id.tv_time, entity.timeDesc)

        // setGone with false hides the view, so the image, the reply text and the divider never
        // show here.
        helper.setGone(R.id.iv_image,false)
        helper.setGone(R.id.tv_reply_content,false)
        //是否已读
        helper.setGone(R.id.tv_redPoint,entity.isRead == 0)
            //系统通知使用通知logo
        helper.setImageResource(R.id.iv_userImg, R.mipmap.icon_show_system_notity)
        helper.setGone(R.id.view_line,false)
        //处理通知详情文本和触摸事件
        val contentView = helper.getView<HtmlTextView>(R.id.tv_system_content)
        // A null link counts as empty, so only links starting with "http" get the blue tint; all
        // others get grey.
        contentView.setHtml(entity.content,getColor(helper.itemView.context,if((entity.link?:"").startsWith("http")){
            R.color.color_007bff
        }else{
            R.color.color_424242
        }))


        //内容区的触摸事件交给整个item处理
        contentView.setOnTouchListener {v, event ->
            consumeTouchEvent(helper, v, event)
        }
    }

    private fun consumeTouchEvent(
        holder: BaseViewHolder,
        v: View,
        event: MotionEvent,
    ): Boolean {
        // The listener returns the item view's own result, so the item decides whether the touch
        // is consumed, not the text view.
        return holder.itemView.onTouchEvent(event)
    }
}
