package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AccessoryListEntity

/**
 * 课程附件列表. downloadStatus (set by AccessoryPresenter and AccessoryDownLoadActivity): 112 not on
 * this device, 113 downloading (tv_progress shows the percentage), 114 downloaded. Taps on the row,
 * the download icon and the swipe-out delete button go to the child click listener.
 */
class AccessoryDownloadAdapter(data: MutableList<AccessoryListEntity>) :
    BaseQuickAdapter<AccessoryListEntity, BaseViewHolder>(R.layout.recycler_accessory_download_item, data) {

    override fun convert(helper: BaseViewHolder, item: AccessoryListEntity) {
        val downloading = item.downloadStatus == 113
        helper.setText(R.id.tv_accessoryName, item.name)
            .setText(R.id.tv_download_Num, "下载次数：${item.downNum}")
            .setImageResource(R.id.iv_icon, item.imageRes)
            .setImageResource(
                R.id.iv_download,
                if (item.downloadStatus == 114) R.mipmap.icon_download_success else R.mipmap.icon_download
            )
            .setGone(R.id.iv_download_shadow, downloading)
            .setGone(R.id.tv_progress, downloading)
            .setText(R.id.tv_progress, "${item.progress ?: "0"}%")
            .addOnClickListener(R.id.relative_root)
            .addOnClickListener(R.id.iv_download)
            .addOnClickListener(R.id.iv_download_shadow)
            .addOnClickListener(R.id.btn_delete)
    }
}
