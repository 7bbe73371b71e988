/*
 * Renders each note's HTML content in an HtmlTextView, loading images through a placeholder image
 * getter, and exposes a child click on the more button.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.PlaceholderImageGetter

class NoteListAdapter : BaseQuickAdapter<NoteListEntiy, BaseViewHolder>(R.layout.item_list_note) {
    override fun convert(helper: BaseViewHolder, item: NoteListEntiy) {
        val tvNoteContent = helper.getView<HtmlTextView>(R.id.tv_note_content)
        // A new image getter is created on every bind and is tied to this row's context.
        tvNoteContent.setHtml(item.content, PlaceholderImageGetter(
                helper.itemView.context, false))
        helper.addOnClickListener(R.id.tv_note_more)
    }

}
