/*
 * Renders chat messages in two layouts, keyed by each item's view type. Both layouts show the
 * content text and an avatar, and both hide the time view. Only left-type rows also get a name, a
 * class label and a rating bar. Rating changes are written back into the item and then forwarded
 * to a single optional listener installed through setRatingChangeListener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChatEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.willy.ratingbar.BaseRatingBar

class ChatAdapter(data: List<ChatEntiy>) :
    BaseMultiItemQuickAdapter<ChatEntiy, BaseViewHolder>(data) {

    /**
     * These constants must equal the item types the entities report, or addItemType below maps no
     * layout for them.
     */
    companion object {
        @JvmStatic
        val LEFT_TYPE = 0
        @JvmStatic
        val RIGHT_TYPE = 1
    }

    init {
        addItemType(LEFT_TYPE, R.layout.chat_layout)
        addItemType(RIGHT_TYPE, R.layout.chat_right_layout)
    }

    override fun convert(helper: BaseViewHolder, item: ChatEntiy) {
        // In this library, setGone with false hides the view, so tv_time is gone on every row.
        val tvChatContent = helper.setText(R.id.tv_chat_content, item.content)
            .setGone(R.id.tv_time, false)
            .getView<ImageView>(R.id.iv_chat)
        // The view loaded here is the iv_chat avatar image, despite the variable's name.
        loadImage(tvChatContent, item.headImg, R.mipmap.icon_user_img)
        when (helper.itemViewType) {
            LEFT_TYPE -> {
                // The rating bar is hidden unless receiverRole is "STUDENT". The class label shows
                // className only for student senders and a fixed teacher label otherwise.
                val ratingBar = helper.setText(R.id.tv_chat_name, item.name)
                    .setGone(R.id.ratin_grade, item.receiverRole != "STUDENT")
                    .setText(R.id.tv_class_name, if (item.role == "STUDENT") item.className else "老师")
                    .getView<BaseRatingBar>(R.id.ratin_grade)
                //设置评分
                ratingBar.setOnRatingChangeListener(null)
                // The listener was detached just above so that setting the bound value here cannot
                // fire the previous row's callback for a change the user never made.
                ratingBar.setRating(item.rating)
                //rating评分对点变化时调用接口
                ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
                    item.rating = rating
                    // The float rating is truncated to Int, so 3.5 reports 3. The callback runs
                    // whether or not fromUser is true.
                    ratingChangeListener?.onRatingChanged(rating.toInt(), item)
                }
            }
        }
    }

    /**
     * Stays null until set. While it is null, rating changes still update item.rating, but nothing
     * is notified.
     */
    private var ratingChangeListener: RatingChangeListener? = null

    interface RatingChangeListener {
        fun onRatingChanged(rating: Int, item: ChatEntiy)
    }

    fun setRatingChangeListener(listener: RatingChangeListener?) {
        ratingChangeListener = listener
    }


}
