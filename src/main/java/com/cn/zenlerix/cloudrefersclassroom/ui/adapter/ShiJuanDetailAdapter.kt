/*
 * Shows a paper's questions: an HTML title whose inline images open a viewer when tapped, with an
 * option list below built from the question's options.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class ShiJuanDetailAdapter : BaseQuickAdapter<BaseQuestionBean, BaseViewHolder>(R.layout.recycler_shijuandetail) {
    override fun convert(helper: BaseViewHolder, item: BaseQuestionBean) {
        val title = helper.getView<HtmlTextView>(R.id.tv_title)
        // Images in the HTML go through ResizingImageGetter. Tapping one passes its source and
        // view to previewImage.
        title.setHtml(
            item.title,
            ResizingImageGetter(title, true, 25)
        ) { source, v -> previewImage(helper, source, v) }
        // A new option adapter is created on every bind, even for type 4, which then discards it.
        val optionAdapter = BaseTeacherOptionAdapter(item.options)
        val mRecyclerItem = helper.getView<RecyclerView>(R.id.mRecyclerItem)
        // Type 4 questions get no option list. Clearing the adapter stops a recycled row from
        // showing a previous question's options.
        if (item.type != 4)
            mRecyclerItem.adapter = optionAdapter
        else
            mRecyclerItem.adapter = null
    }

    private fun previewImage(
        helper: BaseViewHolder,
        str: String?,
        v: View?
    ) {
        // The image source serves as both string arguments of showImage, and the tapped view is
        // passed along.
        ImageViewerHelper.showImage(
            helper.itemView.context,
            str!!, str,
            v, false
        )
    }

}
