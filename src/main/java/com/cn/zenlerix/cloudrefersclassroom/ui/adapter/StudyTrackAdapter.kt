/*
 * Binds each study-track entry's point as the name line and its detail as the content line.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TrackEntity

class StudyTrackAdapter : BaseQuickAdapter<TrackEntity, BaseViewHolder>(R.layout.recycler_study_track) {
    override fun convert(helper: BaseViewHolder, entity: TrackEntity?) {
        // The entity is forced non-null, so a null item throws on bind.
        helper.setText(R.id.tv_study_track_name,entity!!.point)
            .setText(R.id.tv_study_track_content,entity.detail)
    }
}
