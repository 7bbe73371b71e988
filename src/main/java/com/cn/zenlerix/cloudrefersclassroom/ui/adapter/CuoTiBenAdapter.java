/*
 * Quick adapter listing WeakLedgeListBean entries with a name, a wrong count followed by 题, and a
 * display number. setNewData writes 1-based numbers into the beans before the base class takes the
 * list.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.bean.CuoTiBenEntity;

import java.util.List;

/**
 * 错题本Adapter
 */
public class CuoTiBenAdapter extends BaseQuickAdapter<CuoTiBenEntity.WeakLedgeListBean, BaseViewHolder> {

    public CuoTiBenAdapter(@Nullable List<CuoTiBenEntity.WeakLedgeListBean> data) {
        super(R.layout.recycler_cuotiben_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CuoTiBenEntity.WeakLedgeListBean item) {
        helper.setText(R.id.tv_zhishidian, item.getName())
                .setText(R.id.tv_zhishidianshu, item.getWrongCount() + "题")
                .setText(R.id.tv_num, item.getPosition() + "");
    }

    @Override
    public void setNewData(@Nullable List<CuoTiBenEntity.WeakLedgeListBean> data) {
        // A null list skips numbering and goes straight to the base class. Otherwise three items
        // get positions 1, 2 and 3, stored on the beans themselves.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                CuoTiBenEntity.WeakLedgeListBean cuoTiBenEntity = data.get(i);
                cuoTiBenEntity.setPosition(i + 1);
            }
        }
        super.setNewData(data);
    }
}
