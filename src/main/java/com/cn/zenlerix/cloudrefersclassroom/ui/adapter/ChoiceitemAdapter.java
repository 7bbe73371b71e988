/*
 * Quick adapter that puts each ChoiceShiJuanEntity's name into the tv_class_name field of a
 * recycler_class_choice row; nothing else on the row is bound.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity;

/**
 * 筛选的Adapter
 */
public class ChoiceitemAdapter extends BaseQuickAdapter<ChoiceShiJuanEntity, BaseViewHolder> {

    public ChoiceitemAdapter() {
        super(R.layout.recycler_class_choice);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ChoiceShiJuanEntity item) {
        baseViewHolder.setText(R.id.tv_class_name,item.getName());
    }
}
