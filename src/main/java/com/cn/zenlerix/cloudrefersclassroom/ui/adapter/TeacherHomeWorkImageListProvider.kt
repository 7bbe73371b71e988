/*
 * Binds the image-grid row (view type 2). Each convert builds a fresh grid adapter for the nested
 * RecyclerView from the entry's images, and a null entity or null image list gives an empty grid.
 * Tapping a thumbnail opens the image viewer over the whole image list, starting at the tapped
 * index.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.bindAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeNext
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecoration

class TeacherHomeWorkImageListProvider : BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {
    override fun viewType() = 2

    override fun layout() = R.layout.recycler_teacher_home_work_images_provider

    /**
     * One decoration instance is shared by every row this provider binds.
     */
    private val decoration: IntervalDecoration = IntervalDecoration(6, 0, 0)

    override fun convert(helper: BaseViewHolder, entity: HomeWorkStudentCommitEntity?, position: Int) {
        val recyclerView = helper.getView<RecyclerView>(R.id.mRecyclerImages)
        // toMutableList copies the images, so the grid adapter does not hold the entity's own
        // list.
        bindAdapter(recyclerView,
                GrildImageAdapter(R.layout.recycler_question_single_img, entity?.images?.toMutableList()
                        ?: arrayListOf()).apply {
                    // The !! on it.position throws if a click event carries no position.
                    this.quickEntityStream().subscribeNext {

                        ImageViewerHelper.showImages(helper.itemView.context,
                                it.view,
                                entity?.images ?: arrayListOf(), it.position!!, false
                        )
                    }
                }, {
        }, { _, _ ->
        }, false)
        // Removing before adding keeps repeated binds of a recycled row from stacking the spacing.
        // Removing a decoration that is not attached leaves the list as it was.
        recyclerView.removeItemDecoration(decoration)
        recyclerView.addItemDecoration(decoration)
    }
}
