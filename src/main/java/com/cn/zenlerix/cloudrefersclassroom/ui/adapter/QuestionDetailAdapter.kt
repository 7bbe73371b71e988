/*
 * Binds a discussion post with its author, content, likes, images and a preview of its first
 * reply. Image item clicks are throttled and passed to clickAction, while the buttons are
 * registered as child clicks. Each row holds two nested image grids: the reply preview uses three
 * columns, and the post's own list shows at most three images. One shared spacing decoration is
 * removed before it is added to each nested list. setLikeIcon swaps the like icons and keeps each
 * TextView's original drawables in its tag.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.QuickEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.widget.AlmightyIntervalDecoration
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

/**
 * 描述　:问题讨论详情适配器
 */
class QuestionDetailAdapter(val clickAction: (QuickEntity<QuestionReplyListEntiy>) -> Unit) :
        BaseQuickAdapter<QuestionReplyListEntiy, BaseViewHolder>(R.layout.item_question_reply) {

    /**
     * This one instance is shared by both nested lists of every row, so each bind removes it
     * before adding it again.
     */
    private val intervalDecoration = AlmightyIntervalDecoration(false, 8)

    override fun convert(helper: BaseViewHolder, item: QuestionReplyListEntiy) {
        val view = helper.getView<ImageView>(R.id.iv_user)
        view.loadImage(item.headerUrl, R.mipmap.icon_user_img)
        // The reply block, delete button and image list have their visibility tied to: replies
        // being present, isSelfPublished == 1, and imgs being non-empty.
        val likeTv = helper.setText(R.id.tv_name, item.username)
                .setText(R.id.tv_time, item.timeDesc)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_like_one, item.likeNum.toString())
                .setGone(R.id.relative_reply, item.replys.isNotEmpty())
                .setGone(R.id.tv_delete, item.isSelfPublished == 1)
                .setGone(R.id.mRecyclerImg, !item.imgs.isNullOrEmpty())
                .addOnClickListener(R.id.tv_like_one)
                .addOnClickListener(R.id.tv_like)
                .addOnClickListener(R.id.relative_top)
                .addOnClickListener(R.id.iv_reply)
                .addOnClickListener(R.id.iv_reply_one)
                .addOnClickListener(R.id.relative_reply)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_look_reply_more_content)
                .getView<TextView>(R.id.tv_like_one)
        setLikeIcon(likeTv, item.clickLike)
        // Only the first reply is previewed. The more-replies link shows replyNum, e.g. 查看全部5条回复,
        // and its visibility follows replys.size > 1.
        if (item.replys.isNotEmpty()) {
            val iv_user = helper.setText(R.id.tv_reply_name, item.replys[0].username)
                    .setText(R.id.tv_reply_content, item.replys[0].content)
                    .setText(R.id.tv_node_time, item.replys[0].timeDesc)
                    .setText(R.id.tv_look_reply_more_content, "查看全部${item.replyNum}条回复")
                    .setGone(R.id.tv_look_reply_more_content, item.replys.size > 1)
                    .setGone(R.id.mRecyclerList, item.replys.size ==1)
                    .setText(R.id.tv_like, item.replys[0].likeNum.toString())
                    .getView<QMUIRadiusImageView2>(R.id.iv_reply_user)
            iv_user.loadImage(item.replys[0].headerUrl, R.mipmap.icon_user_img)
            val view = helper.getView<RecyclerView>(R.id.mRecyclerList)
            // Removing first keeps exactly one copy on the list, so rebinding a recycled row never
            // stacks the spacing.
            view.removeItemDecoration(intervalDecoration)
            view.addItemDecoration(intervalDecoration)
            view.layoutManager = GridLayoutManager(helper.itemView.context, 3)
            val adapter = ImageAdapter(item.replys[0].imgs, item.imgs, false, R.layout.recycler_question_node_img)
            adapter.itemClicks().throttleClicks {
                // item.imgs is replaced with the first reply's images so the callback reads them
                // from item. The post's own images are put back after the callback.
                val ownImgs = item.imgs
                item.imgs = item.replys[0].imgs
                clickAction.invoke(QuickEntity(it.view, it.position, item))
                item.imgs = ownImgs
            }
            view.adapter = adapter
            setLikeIcon(helper.getView<TextView>(R.id.tv_like), item.replys[0].clickLike)
        }
        val imgRecyclerView = helper.getView<RecyclerView>(R.id.mRecyclerImg)
        imgRecyclerView.removeItemDecoration(intervalDecoration)
        imgRecyclerView.addItemDecoration(intervalDecoration)
        // The nested grid does not scroll on its own, so scrolling is left to the outer list.
        imgRecyclerView.isNestedScrollingEnabled = false
        // Example: five images give subList(0, 3), a view of the first three, while the full list
        // still goes to the adapter.
        val imgData = if(item.imgs.size >3)  item.imgs.subList(0,3) else item.imgs
        val imageAdapter = ImageAdapter(imgData,item.imgs,true,R.layout.recycler_question_detail_img)
        imageAdapter.itemClicks().throttleClicks {
            clickAction.invoke(QuickEntity(it.view, it.position, item))
        }
        imgRecyclerView.adapter = imageAdapter
    }

    private fun setLikeIcon(tv: TextView, liked: Boolean) {
        // The first call stores the TextView's current compound drawables in its tag, and later
        // calls reuse them, so this method owns that tag.
        @Suppress("UNCHECKED_CAST")
        val defaults = tv.tag as? Array<Drawable?> ?: tv.compoundDrawablesRelative.also { tv.tag = it }
        if (liked) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(tv.context, R.mipmap.icon_like), null, null, null)
        } else {
            // Example: a recycled view bound unliked, then liked, then unliked again gets its
            // original four drawables back from the tag instead of keeping icon_like.
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(defaults[0], defaults[1], defaults[2], defaults[3])
        }
    }
}
