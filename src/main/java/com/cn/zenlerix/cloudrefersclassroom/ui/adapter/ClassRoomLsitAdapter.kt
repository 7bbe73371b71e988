/*
 * Binds each course with its name, author and a cover image taken from the first picture URL.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

class ClassRoomLsitAdapter : BaseQuickAdapter<CourseEntiy, BaseViewHolder>(R.layout.item_class_list) {
    override fun convert(helper: BaseViewHolder, item: CourseEntiy) {
        helper.setText(R.id.txt_coursename, item.name)
            .setText(R.id.txt_teachename, item.author)
        // Only picUrls[0] is ever shown. When the list is empty, the else branch avoids indexing
        // it, which would throw, and still calls loadImage on the same view.
        if (item.picUrls.isNotEmpty()) {
            val viewById = helper.getView<ImageView>(R.id.iv_coursimage)
            loadImage(viewById,item.picUrls[0])
        } else {
            loadImage(helper.getView<ImageView>(R.id.iv_coursimage), "")
        }
    }
}
