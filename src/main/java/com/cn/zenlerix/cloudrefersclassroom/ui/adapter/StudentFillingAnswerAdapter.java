/*
 * Quick adapter for fill-in answers on recycler_card_detail_fill_right_answer_item rows, with its
 * initial list taken from the constructor.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean;

import java.util.List;

/**
 * 答案适配器------填空
 */
public class StudentFillingAnswerAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {
    public StudentFillingAnswerAdapter(@Nullable List<OptionsBean> data) {
        super(R.layout.recycler_card_detail_fill_right_answer_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsBean item) {
        // getLayoutPosition()+1 is summed as an int first and then joined with "." and the answer,
        // so row 2 with "cat" gives "3.cat".
        helper.setText(R.id.tv_fill_answer,helper.getLayoutPosition()+1+"."+item.getAnswer());
    }
}
