/*
 * Answer-sheet adapter in which each cell shows the question number and is styled by its selection
 * and answerState.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardDialogEntity;

import java.util.List;

public class PracticeDialogAdapter extends BaseQuickAdapter<AnswerCardDialogEntity, BaseViewHolder> {
    public PracticeDialogAdapter(@Nullable List<AnswerCardDialogEntity> data) {
        super(R.layout.recycler_answer_sheet,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerCardDialogEntity item) {
        // Unselected cells get the plain shape and 666666 text. Selected cells get white text,
        // with the question shape when answerState is 1 and the error shape for any other value.
        helper.setText(R.id.tv_answer,item.getNumber()+"")
                .setBackgroundRes(R.id.tv_answer,item.isSelect() ? (item.getAnswerState()==1 ? R.drawable.shape_select_answer_question : R.drawable.shape_select_answer_error_sheet) : R.drawable.shape_unselect_answer_sheet)
                .setTextColor(R.id.tv_answer,ContextCompat.getColor(helper.itemView.getContext(),item.isSelect() ? R.color.white : R.color.color_666666));
    }
}
