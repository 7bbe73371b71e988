package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.utilts.GlideImageLoader

/**
 * Shows the images of a question, reply or discussion in [recyclerView]: a single image in
 * [singleLayoutId], several in a grid of three in [multiLayoutId]. Tapping one opens the viewer
 * on it. Both layouts hold the image as R.id.iv_img.
 */
class PhotoAdapterUtil @JvmOverloads constructor(
    recyclerView: RecyclerView,
    images: List<String>?,
    singleLayoutId: Int = R.layout.recycler_img,
    multiLayoutId: Int = R.layout.recycler_img
) {
    init {
        val list = images.orEmpty()
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, if (list.size == 1) 1 else 3)
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            if (list.size == 1) singleLayoutId else multiLayoutId, list.toMutableList()
        ) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                GlideImageLoader.loadAnyImage(helper.itemView.context, item, R.mipmap.icon_home_study_bg, true, helper.getView(R.id.iv_img))
            }
        }
        adapter.setOnItemClickListener { _, view, position ->
            ImageViewerHelper.showImages(recyclerView.context, view, list, position, false)
        }
        recyclerView.adapter = adapter
    }
}
