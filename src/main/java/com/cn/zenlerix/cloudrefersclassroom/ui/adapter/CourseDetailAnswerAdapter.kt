/*
 * Lists course questions, each with author, time, reply count, avatar, collapsible content and up
 * to three image thumbnails. Tapping the content calls the item click listener with the question,
 * which does nothing until set. Tapping a child view of a thumbnail passes the clicked view, its
 * position and the question to clickView.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.QuickEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.widget.AlmightyIntervalDecoration
import com.cn.zenlerix.cloudrefersclassroom.widget.CollapsibleTextView

/**
 * clickView is required at construction and gets a QuickEntity holding the clicked thumbnail view,
 * its position and the owning question.
 */
class CourseDetailAnswerAdapter(private val clickView: (QuickEntity<QuestionEntiy>) -> Unit) :
    BaseQuickAdapter<QuestionEntiy, BaseViewHolder>(R.layout.recycler_course_detail_answer) {

    fun setItemClickListener(init: (QuestionEntiy) -> Unit):CourseDetailAnswerAdapter{
        itemClickListener = init
        return this
    }

    /**
     *item点击监听
     */
    private var itemClickListener:(QuestionEntiy) -> Unit = {

    }

    /**
     * 图片间距
     */
    private val intervalDecoration =AlmightyIntervalDecoration(betweenOnly = false, spacing = 12)

    override fun convert(helper: BaseViewHolder, item: QuestionEntiy) {
        helper.setText(R.id.tv_name, item.username)
            .setText(R.id.tv_time, item.timeDesc)
            .setText(R.id.tv_topic_num, item.replyNum.toString())
            .getView<ImageView>(R.id.iv_userImg).loadImage(item.headerUrl, R.mipmap.icon_user_img)
        val collapsibleTextView = helper.getView<CollapsibleTextView>(R.id.tv_content)
        collapsibleTextView.setFullString(item.content)
        collapsibleTextView.setOnClickListener{
            itemClickListener.invoke(item)
        }
        val mRecyclerImg = helper.getView<RecyclerView>(R.id.mRecyclerImg)
        // At most the first three images are shown. For a question with five images, positions 0
        // to 2 are shown, while ImageAdapter still receives all five as its second list.
        val list = if (item.imgs.size > 3)item.imgs.subList(0,3) else item.imgs
        val adapter = ImageAdapter(list, item.imgs, true, R.layout.recycler_course_detail_img)
        // Recycled rows are bound again, so the shared decoration is removed before it is added.
        // This keeps it from stacking and widening the spacing on each bind.
        mRecyclerImg.removeItemDecoration(intervalDecoration)
        mRecyclerImg.addItemDecoration(intervalDecoration)
        mRecyclerImg.run {
            // Nested scrolling is turned off so the thumbnail list does not take scroll gestures
            // from the outer list.
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }
        // A new ImageAdapter is made on each bind, so this listener always refers to the question
        // currently bound to the row.
        adapter.setOnItemChildClickListener { _, view, position ->
            clickView.invoke(QuickEntity(view,position,item))
        }
    }
}
