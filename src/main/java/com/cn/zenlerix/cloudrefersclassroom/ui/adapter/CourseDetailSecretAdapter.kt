/*
 * Binds each author or course-introduction entry of a course detail page into one list row:
 * avatar, name, tag, school and an HTML introduction. `convert` picks which header parts are
 * visible from `item.type`. It then renders `intro` as HTML. Tapping an image inside that HTML
 * goes through `openImageViewer` to the shared image viewer, opened in this row's context.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailDataEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class CourseDetailSecretAdapter : BaseQuickAdapter<CourseDetailDataEntity.AuthorsBean, BaseViewHolder>(R.layout.recycler_course_secret) {
    /**
     * With this library's `setGone`, true means VISIBLE and false means GONE. So type 0 shows the
     * root but hides the label, type 1 shows both with the author label, and type 2 hides the root
     * but shows the label with the course label.
     */
    override fun convert(helper: BaseViewHolder, item: CourseDetailDataEntity.AuthorsBean) {
        loadImage(helper.getView(R.id.iv_userImg), item.img, R.mipmap.icon_student_bg)
        val htmlText = helper.setText(R.id.tv_username, item.realName)
                .setText(R.id.tv_class_name, item.tag)
                .setText(R.id.tv_school_name, item.school)
                .setGone(R.id.relative_root, item.type != 2)
                .setGone(R.id.tv_author_text, item.type != 0)
                .setText(R.id.tv_author_text, if (item.type == 1) "作者介绍" else "课程介绍")
                .getView<HtmlTextView>(R.id.htmlText)
        // Embedded images are fetched through `ResizingImageGetter` bound to this same view, and
        // the lambda receives each tapped image's url and view.
        htmlText.setHtml(
                item.intro, ResizingImageGetter(htmlText, true, 22)) { url, view ->
            openImageViewer(helper, url, view)
        }
    }

    /**
     * The url is used both as the image to load and as its key; `!!` means a null url throws here
     * instead of reaching the viewer.
     */
    private fun openImageViewer(helper: BaseViewHolder, url: String?, view: View?) {
        ImageViewerHelper.showImage(
                helper.itemView.context,
                url!!, url, view, false
        )
    }
}
