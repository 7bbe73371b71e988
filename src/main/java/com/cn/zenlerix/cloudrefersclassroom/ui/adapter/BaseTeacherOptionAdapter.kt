/*
 * Binds a teacher-side option row, with the tips text as the option code and the title rendered as
 * HTML whose images are sized through ResizingImageGetter.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class BaseTeacherOptionAdapter(date: MutableList<OptionsBean>) :
    BaseQuickAdapter<OptionsBean, BaseViewHolder>(R.layout.recycler_teacher_option, date) {

    override fun convert(helper: BaseViewHolder, item: OptionsBean) {
        helper.setText(R.id.tv_code, item.tips).setText(R.id.tv_content, item.title)
            .getView<HtmlTextView>(R.id.tv_content).apply {
                // The image getter here gets 50 as its last argument, compared with 16 for the
                // question stems in AnswerListAdapter.
                setHtml(item.title, ResizingImageGetter(this, true, 50))
            }
    }


}
