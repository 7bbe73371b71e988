/*
 * Binds notes into a swipeable row whose swipe is enabled per adapter instance and is off by
 * default. Delete and row clicks go to child-click listeners.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.widget.SwipeMenuLayout
import androidx.core.text.HtmlCompat

class NoteFragAdapter(private val swipeEnabled: Boolean = false)  : BaseQuickAdapter<NoteListEntiy, BaseViewHolder>(R.layout.recycler_note_frag_item){
    override fun convert(helper: BaseViewHolder, item: NoteListEntiy) {

        // The image view is shown only when the note has picture URLs, and the content is parsed
        // as HTML, with null treated as empty.
        helper.setText(R.id.tv_node_name, item.nodeName).setText(R.id.tv_time, item.publishDate)
                .setGone(R.id.iv_img, item.picUrls.isNotEmpty())
                .setText(R.id.tv_note_name,
                        HtmlCompat.fromHtml(item.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
                .addOnClickListener(R.id.tv_delete_note).addOnClickListener(R.id.ll_question)
                .getView<SwipeMenuLayout>(R.id.swipeMenu)
                .setSwipeEnable(swipeEnabled)
        val iv_img = helper.getView<ImageView>(R.id.iv_img)
        // Only the first picture URL is loaded; with none, an empty string goes to a view that is
        // already hidden.
        iv_img.loadImage(if (item.picUrls.isNotEmpty()) item.picUrls[0] else "")

    }

}
