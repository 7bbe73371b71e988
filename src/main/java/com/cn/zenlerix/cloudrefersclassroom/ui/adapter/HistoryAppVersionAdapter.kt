/*
 * Lists past app releases, one row per version, with its name followed by 版本更新介绍 and its publish
 * date.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HistoryAppVersionEntity

/**APP版本历史*/

class HistoryAppVersionAdapter : BaseQuickAdapter<HistoryAppVersionEntity, BaseViewHolder>(R.layout.recycler_history_app_version){

    override fun convert(helper: BaseViewHolder, item: HistoryAppVersionEntity) {
        helper.setText(R.id.tv_app_version,item.versionName+"版本更新介绍")
            .setText(R.id.tv_time,item.publishDate)
            .setGone(R.id.btn_significance,item.isForce==1)
    }
}
