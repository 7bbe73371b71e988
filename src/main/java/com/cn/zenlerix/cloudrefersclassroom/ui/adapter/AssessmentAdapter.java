/*
 * Quick adapter that fills each item_proceed row's tv_process_name with the item's name and
 * fromUid joined by one space; for example, name "A" and uid "7" show "A 7".
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.bean.ProceedFragmentEntiy;

/**
 * 评估Adapter
 */
public class AssessmentAdapter extends BaseQuickAdapter<ProceedFragmentEntiy.ListBean, BaseViewHolder> {
    public AssessmentAdapter() {
        super(R.layout.item_proceed);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProceedFragmentEntiy.ListBean item) {
        helper.setText(R.id.tv_process_name,item.getName()
                +" "+item.getFromUid());
    }
}
