/*
 * Quick adapter that prefixes each OptionsBean answer with its 1-based row number.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean;

public class SpecialFillAnswerAdapter extends BaseQuickAdapter <OptionsBean, BaseViewHolder> {
    @Override
    protected void convert ( BaseViewHolder helper, OptionsBean item) {
        // The int addition runs before string joining, so layout position 0 with answer "x" shows
        // "1.x".
        helper.setText(R.id.tv_fill_answer,helper.getLayoutPosition()+1+"."+item.getAnswer());
    }

    protected SpecialFillAnswerAdapter() {
        super(0);
    }
}
