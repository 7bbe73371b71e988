/*
 * Binds one homework file row (view type 5). It shows the file's name, icon and size, plus either
 * a download icon or a percentage. It reads everything from data.files, which must not be null,
 * and sends taps to callbacks set through the chainable setters. The download icon and its shadow
 * view both call the download callback with the row's current position. A tap on the whole row
 * wraps the position, type 5 and the file in a HomeworkAdapterEntity. Each callback is read when
 * the tap happens, so one set after binding still applies.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeworkAdapterEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeNext
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

class TeacherHomeWorkFilesProvider : BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {
    /**
     * Stays null until setDownloadClick is called, and download taps do nothing while it is null.
     */
    private var onDownloadClick: ((Int, FilesEntity) -> Unit)? = null
    private var onItemClick: ((HomeworkAdapterEntity) -> Unit)? = null
    override fun viewType() = 5

    override fun layout() = R.layout.recycler_teacher_home_work_files_provider

    override fun convert(helper: BaseViewHolder, data: HomeWorkStudentCommitEntity, position: Int) {
        // The !! throws if the entry has no file, so only entries carrying files should reach this
        // provider.
        val file = data.files!!
        //绑定文件信息
        helper.setText(R.id.tv_file_title, file.name)
                .setImageResource(R.id.iv_icon, data.files!!.imageRes)
                .setText(R.id.tv_file_size, file.size)
                .setVisible(R.id.iv_download, file.downloadStatus != 113)
                .setText(R.id.tv_download_progress, "${file.downLoadProgress}%")
                .setVisible(R.id.tv_download_progress, file.downloadStatus == 113)
        // Status 113 hides this icon and shows the progress text instead, so downLoadProgress 40
        // shows "40%". Any other status shows the icon and hides the text.
        val downloadView = helper.getView<ImageView>(R.id.iv_download)
        //下载文件
        downloadView.throttleClicks().subscribeNext {
            onDownloadClick?.run {
                // layoutPosition is read at tap time, not taken from the bound position, so it
                // follows the row if it has moved since binding.
                this.invoke(helper.layoutPosition, data.files!!)
            }
        }
        // Status 114 picks the success icon. Any other status picks the plain download icon,
        // including the null case when files is missing.
        with(data.files?.downloadStatus) {
            if (this == 114) {
                downloadView.setImageResource(R.mipmap.icon_download_success)
            } else {
                downloadView.setImageResource(R.mipmap.icon_download)
            }
        }

        helper.getView<View>(R.id.iv_download_shadow)
                .throttleClicks().subscribeNext {
                    onDownloadClick?.run {
                        this.invoke(helper.layoutPosition, data.files!!)
                    }
                }
        with(data.files?.downloadStatus) {
            if (this == 114) {
                helper.getView<ImageView>(R.id.iv_download).setImageResource(R.mipmap.icon_download_success)
            } else {
                helper.getView<ImageView>(R.id.iv_download).setImageResource(R.mipmap.icon_download)
            }
        }
        helper.itemView.throttleClicks().subscribeNext {
            onItemClick?.run {
                this.invoke(HomeworkAdapterEntity(helper.layoutPosition, 5, data.files!!))
            }
        }
    }

    /**
     * Returns the provider so it can be chained with setItemClick when registering.
     */
    fun setDownloadClick(init: (Int, FilesEntity) -> Unit) = apply { onDownloadClick = init }
    fun setItemClick(init: (HomeworkAdapterEntity) -> Unit) = apply { onItemClick = init }
}
