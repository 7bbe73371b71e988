/*
 * Binds one course question per row: asker's avatar and name, content, time, reply count, like
 * count and a nested grid of attached images. Clicks on the like area and the question body go to
 * the adapter's child-click listener. One spacing decoration is shared by the nested grids of all
 * rows.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.PhotoAdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecoration
import com.cn.zenlerix.cloudrefersclassroom.widget.LikeNumTextView

class CourseQuestionAdapter : BaseQuickAdapter<QuestionEntiy, BaseViewHolder>(R.layout.item_mcourse_question) {
    /**
     * A single decoration instance shared by every row's nested image list.
     */
    private val itemDecoration = IntervalDecoration(2,0,2)
    override fun convert(helper: BaseViewHolder, item: QuestionEntiy) {
        helper.setText(R.id.tv_question_name, item.username)
                .setText(R.id.tv_question_content, item.content)
                .setText(R.id.tv_question_time, item.createAt)
                .setText(R.id.tv_question_num, item.replyNum.toString())
                .addOnClickListener(R.id.llLike)
                .addOnClickListener(R.id.ll_question)

        val questionNgv = helper.getView<RecyclerView>(R.id.questionNgv)
        // Removing before adding keeps exactly one copy on a recycled list; adding alone would
        // stack another copy on every rebind and widen the spacing each time.
        questionNgv.removeItemDecoration(itemDecoration)
        questionNgv.addItemDecoration(itemDecoration)
        // Fills the nested list with this question's images, using the single-image row layout in
        // both layout slots.
        PhotoAdapterUtil(
            questionNgv, item.imgs, R.layout.recycler_question_single_img,
                R.layout.recycler_question_single_img)

        val likeTextView = helper.getView<LikeNumTextView>(R.id.likeText)
        // Shows this question's like total on the custom like view.
        likeTextView!!.setSumLike(item.likeNum)
        loadImage(helper.getView(R.id.iv_question_img), item.headerUrl, R.mipmap.icon_user_img)
    }
}
