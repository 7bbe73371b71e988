/*
 * Binds a video row (view type 3) whose preview is a PrepareView. Only its click is wired here. A
 * tap hands the callback a HomeworkAdapterEntity holding the row position, type 3, the file, the
 * row's FrameLayout and the PrepareView.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeworkAdapterEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeNext
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import xyz.doikki.videocontroller.component.PrepareView

class TeacherHomeWorkVideoProvider : BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {
    /**
     * Stays null until setItemClick is called, and taps do nothing while it is null.
     */
    private var onItemClick: ((HomeworkAdapterEntity) -> Unit)? = null
    override fun viewType() = 3

    override fun layout() = R.layout.recycler_teacher_home_work_video_provider
    override fun convert(helper: BaseViewHolder, data: HomeWorkStudentCommitEntity, position: Int) {
        val videoView = helper.getView<PrepareView>(R.id.prepare_view)
        videoView.throttleClicks().subscribeNext {
            onItemClick?.run {
                // data.files!! is evaluated at tap time and throws if the entry has no file.
                this.invoke(HomeworkAdapterEntity(helper.layoutPosition, 3, data.files!!, helper.getView<FrameLayout>(R.id.fl_video), helper.getView<PrepareView>(R.id.prepare_view)))
            }
        }
    }

    fun setItemClick(init: (HomeworkAdapterEntity) -> Unit) = apply { onItemClick = init }
}
