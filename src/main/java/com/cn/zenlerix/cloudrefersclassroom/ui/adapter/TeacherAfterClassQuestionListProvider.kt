/*
 * Renders a question as a short row: a "type,difficulty" label and an HTML title with resized
 * images. Touches on the title go to the text view and then to the whole row. Tapping an embedded
 * image opens a preview, and throttled row clicks pass the row's question to the listener set by
 * setItemClickListener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BindQuestion
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.levelLabel
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.typeLabel
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

/**
 * 题目简略显示
 */
class TeacherAfterClassQuestionListProvider : BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {
    /**
     * Binds entries whose type is 12 in the owning adapter.
     */
    override fun viewType(): Int = 12
    override fun layout(): Int = R.layout.recycler_teacher_after_class_question_list_provider

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, data: HomeWorkStudentCommitEntity, position: Int) {
        // Parentheses are stripped from the type label, so "(X)" becomes "X".
        val type = typeLabel(data.question.questionType).replace("(","").replace(")","")
        helper.setText(R.id.tv_level,"$type,${levelLabel(data.question.difficulty)}")
        val contentView = helper.getView<HtmlTextView>(R.id.tv_title)
        //内容区的触摸事件交给整个item处理
        contentView.setOnTouchListener { _, event ->
            val handledByText = contentView.onTouchEvent(event)
            // Both handlers always receive the event, and the touch counts as consumed if either
            // takes it.
            consumeTouchEvent(helper, event) || handledByText
        }
        contentView.setHtml(data.question.title, ResizingImageGetter(contentView, true, 40)) { imageSource, view ->
            openImagePreview(helper, imageSource, view)
        }
        //item点击
        throttleClicks(helper.itemView.viewClickObservable()) {
            // The listener is read per click, so one set after binding still receives clicks.
            itemClickListener?.invoke(data.question)
        }
    }

    /**
     * 查看图像
     */
    private fun openImagePreview(helper: BaseViewHolder, imageUrl: String?, view: View?) {
        // A null image source throws here; the same source is passed as both arguments.
        ImageViewerHelper.showImage(
            helper.itemView.context,
            imageUrl!!,
            imageUrl,
            view,
            false
        )
    }

    private fun consumeTouchEvent(
        holder: BaseViewHolder,
        event: MotionEvent
    ): Boolean {
        return holder.itemView.onTouchEvent(event)
    }

    private var itemClickListener:((BindQuestion)->Unit)? = null
    /**
     * Returns the provider so the call can sit inside apply or be chained.
     */
    fun setItemClickListener(init:(BindQuestion)->Unit):TeacherAfterClassQuestionListProvider{
        itemClickListener = init
        return this
    }

}
