/*
 * Puts a homework's requirement HTML into a header row of a multi-type list. Tapping an image
 * inside that HTML opens it in the image viewer. convert reads data.schoolwork and returns at once
 * when it is null, so the row keeps whatever it was last bound with.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class AfterClassHeaderInfoProvider : BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {
    private fun previewImage(helper: BaseViewHolder, s2: String?, view: View?) {
        // The image source must be non-null, and the same string is passed as both of the first
        // two arguments.
        ImageViewerHelper.showImage(helper.itemView.context, s2!!, s2, view, false)
    }

    override fun convert(helper: BaseViewHolder, data: HomeWorkStudentCommitEntity, position: Int) {
        val homeWork = data.schoolwork ?: return
        val claimText = helper.getView<HtmlTextView>(R.id.tv_claim_detail)
        // A null or zero-length requirement hides the view.
        claimText.setVisibility(if (homeWork.requirement != null && homeWork.requirement!!.length > 0) View.VISIBLE else View.GONE)
        // setHtml still runs when the view is hidden, with "" for null, so the view's text is
        // replaced on every bind that gets this far.
        claimText.setHtml(homeWork.requirement ?: ""
                , ResizingImageGetter(claimText, true, 36)) { src, v -> previewImage(helper, src, v) }
    }

    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.recycler_after_class_header_info_provider
    }
}
