package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension

/**
 * The attachments of a homework or a submission. The action icon carries the file's type as its
 * tag: 11 marks a file picked on this device (the icon removes it), any other type a file on the
 * server (the icon downloads it). With showProgress the download percentage replaces the icon
 * while a download runs.
 */
class HomeWorkFileAdapter(data: MutableList<FilesEntity>?, private val showProgress: Boolean = false) :
    BaseQuickAdapter<FilesEntity, BaseViewHolder>(R.layout.recycler_claim_item, data) {
    override fun convert(helper: BaseViewHolder, item: FilesEntity) {
        val downloading = showProgress && item.downloadStatus == 113
        helper.setText(R.id.tv_file_title, item.name)
            .setText(R.id.tv_file_size, item.size)
            .setImageResource(R.id.iv_icon, if (item.imageRes != 0) item.imageRes else iconForExtension(item.icon))
            .setImageResource(
                R.id.iv_download, when {
                    item.type == 11 -> R.mipmap.icon_login_close
                    item.downloadStatus == 114 -> R.mipmap.icon_download_success
                    else -> R.mipmap.icon_download
                }
            )
            .setVisible(R.id.iv_download, !downloading)
            .setVisible(R.id.tv_progress, downloading)
            .setText(R.id.tv_progress, "${item.downLoadProgress}%")
            .addOnClickListener(R.id.iv_download, R.id.iv_download_shadow, R.id.rootView)
        helper.getView<View>(R.id.iv_download).tag = item.type
        helper.getView<View>(R.id.iv_download_shadow).tag = item.type
    }
}
