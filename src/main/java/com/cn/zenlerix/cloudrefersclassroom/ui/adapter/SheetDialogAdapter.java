/*
 * Quick adapter that binds each LedgeListBean's name into tv_title; its protected constructor
 * passes 0 as the layout id to the base class.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherKnowledgeEntity;

public class SheetDialogAdapter extends BaseQuickAdapter<TeacherKnowledgeEntity.LedgeListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, TeacherKnowledgeEntity.LedgeListBean item) {
        helper.setText(R.id.tv_title,item.getName());
    }

    protected SheetDialogAdapter() {
        super(0);
    }
}
