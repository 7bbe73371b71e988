/*
 * Shows one row per course in a notes list, with the course name, a note count and a thumbnail;
 * the adapter starts with no data.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class MyNoteAdapter : BaseQuickAdapter<NoteListEntiy, BaseViewHolder>(R.layout.recycler_my_note) {

    /**
     * The count reads 共N条笔记, where N is noteNum. The thumbnail is loaded from item.thumb through
     * loadImage into the radius image view.
     */
    override fun convert(helper: BaseViewHolder, item: NoteListEntiy) {
        helper.setText(R.id.tv_course_name,item.courseName)
                .setText(R.id.tv_course_total,"共"+item.noteNum+"条笔记")
                .getView<QMUIRadiusImageView>(R.id.iv_img).apply {
                    loadImage(this,item.thumb)
                }
    }
}
