/*
 * Binds each VideoTitleEntity to a layout_rate_item row and shows its name in tv_video_name.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.bean.VideoTitleEntity;

public class VideoTitleAdapter extends BaseQuickAdapter<VideoTitleEntity, BaseViewHolder> {
    public VideoTitleAdapter() {
        super(R.layout.layout_rate_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VideoTitleEntity videoTitleEntity) {
        // Selected entries are drawn in color_007bff and all others in white, so a change to
        // isSelect shows only after the row is bound again.
        baseViewHolder.setText(R.id.tv_video_name, videoTitleEntity.getName())
                .setTextColor(R.id.tv_video_name, ContextCompat.getColor(baseViewHolder.itemView.getContext(), videoTitleEntity.isSelect() ? R.color.color_007bff : R.color.white));
    }
}
