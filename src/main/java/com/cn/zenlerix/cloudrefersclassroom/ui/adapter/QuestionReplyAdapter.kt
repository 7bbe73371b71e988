/*
 * Binds one reply row: avatar, name, time, like count, content, a like icon for the item's liked
 * state, and a three-column grid of attached images. Taps on like, reply, the top area and delete
 * go to the adapter's child-click listener. Image taps open the image viewer.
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
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.widget.AlmightyIntervalDecoration

class QuestionReplyAdapter(private val currentReplyId: Int) : BaseQuickAdapter<QuestionReplyListEntiy, BaseViewHolder>(R.layout.recycler_question_reply_detail){
    /**
     * One decoration instance is shared by every row's image grid, so it can be removed before it
     * is added again on rebind.
     */
    private val imageDecoration = AlmightyIntervalDecoration(false, 5)
    override fun convert(helper: BaseViewHolder, item: QuestionReplyListEntiy) {
        val userImg: ImageView = helper.getView(R.id.iv_user)
        userImg.loadImage(item.headerUrl, R.mipmap.icon_user_img)
        // Delete is shown only when isSelfPublished is 1. The reply whose replyId equals
        // currentReplyId shows its plain content. Every other reply gets a prefix naming
        // beReplyeeName.
        val mTv_like: TextView = helper.setText(R.id.tv_name, item.username)
            .setText(R.id.tv_time, item.timeDesc)
            .setText(R.id.tv_like, item.likeNum.toString())
            .setGone(R.id.tv_delete,item.isSelfPublished == 1)
            .setText(R.id.tv_content, if (item.replyId == currentReplyId) item.content else "回复@${item.beReplyeeName}：${item.content}")
            .addOnClickListener(R.id.tv_like)//添加每一个按钮点击事件
            .addOnClickListener(R.id.iv_reply)
            .addOnClickListener(R.id.relative_top)
            .addOnClickListener(R.id.tv_delete)
            .getView(R.id.tv_like)
        // This is read before any liked icon is set, so a recycled view caches its layout default
        // rather than icon_like. Unliked rows then get that default back.
        val defaultLike = defaultLikeDrawable(mTv_like)
        if (item.clickLike)
            mTv_like.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    helper.itemView.context,
                    R.mipmap.icon_like
                ), null, null, null
            )
        else
            mTv_like.setCompoundDrawablesRelativeWithIntrinsicBounds(defaultLike, null, null, null)
        val imgAdapter = ImageAdapter(item.imgs,item.imgs,false,R.layout.recycler_question_detail_img)
        val mRecyclerImg: RecyclerView = helper.getView(R.id.mRecyclerImg)
        // Removing first keeps a recycled grid from holding this decoration twice, which would add
        // its spacing twice.
        mRecyclerImg.removeItemDecoration(imageDecoration)
        mRecyclerImg.addItemDecoration(imageDecoration)
        mRecyclerImg.layoutManager = GridLayoutManager(helper.itemView.context, 3)
        mRecyclerImg.adapter = imgAdapter
        // Opens the viewer over the row's full image list, starting at the tapped position.
        imgAdapter.setOnItemChildClickListener { adapter, view, position ->
            ImageViewerHelper.showImages(helper.itemView.context, view, item.imgs, position, false)
        }
    }

    // Remembers the start drawable the like view had when first bound (its layout default).
    private fun defaultLikeDrawable(view: TextView): Drawable? {
        // The drawable is wrapped in an array so that even a null default leaves a non-null tag
        // and is captured only once.
        if (view.getTag(R.id.tv_like) == null) view.setTag(R.id.tv_like, arrayOf(view.compoundDrawablesRelative[0]))
        return (view.getTag(R.id.tv_like) as Array<*>)[0] as Drawable?
    }



}
