/*
 * Binds one row of a multi-type RecyclerView list to a student's homework submission on the
 * teacher's marking screen. The adapter picks this provider for items of view type 1 and inflates
 * the given layout. convert then fills the row from the item's commit. Taps on images inside the
 * HTML answer go through previewImage to the image viewer.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class TeacherCorrectWorkProvider : BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {
    /**
     * The adapter compares this number with each item's type to decide which items this provider
     * renders.
     */
    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.recycler_teacher_correct_work_provider
    }

    /**
     * The url is forced non-null with !!, so a tap that gives a null URL throws a
     * NullPointerException here.
     */
    private fun previewImage(helper: BaseViewHolder, url: String?, imageView: View?) {
        val context = helper.itemView.context
        ImageViewerHelper.showImage(context, url!!, url, imageView, false)
    }

    override fun convert(helper: BaseViewHolder, data: HomeWorkStudentCommitEntity, position: Int) {
        val commitView= data.commit
        // Nothing is set when commit is null. For example, an empty correctStatus shows the
        // icon_read marker, and "REJECT" shows icon_repulse. "PASSED" hides the marker and shows
        // iv_score plus tv_score, with correctScore as its text.
        commitView?.let { it ->
            helper.setText(R.id.tv_class_name, it.receiverName)
                .setText(R.id.tv_student_number, "")
                .setText(R.id.tv_chat_name, it.username)
                .setText(R.id.tv_time, it.createAt)
                .setVisible(R.id.iv_work_status, it.correctStatus.isNullOrEmpty() || it.correctStatus == "REJECT")
                .setImageResource(R.id.iv_work_status, if (it.correctStatus.isNullOrEmpty()) R.mipmap.icon_read else R.mipmap.icon_repulse)
                .setVisible(R.id.iv_score, it.correctStatus == "PASSED")
                .setText(R.id.tv_submit_text, "作答内容")
                .setVisible(R.id.tv_score, it.correctStatus == "PASSED")
                .setGone(R.id.tv_my_answer, !it.content.isNullOrEmpty())
                .setText(R.id.tv_score, it.correctScore.toString())

            val ivHeader=helper.getView<ImageView>(R.id.iv_chat)
            ivHeader.loadImage(it.headerImg)

            // A null content is rendered as empty HTML, and tapped images in it open through
            // previewImage.
            val tvContent=helper.getView<HtmlTextView>(R.id.tv_my_answer)
            tvContent.setHtml(it.content ?: "", ResizingImageGetter(tvContent, true, 36)) { url, imageView ->
                previewImage(helper, url, imageView)
            }


        }

    }


}
