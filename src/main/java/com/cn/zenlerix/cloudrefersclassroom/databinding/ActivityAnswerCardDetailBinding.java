/*
 * Binds the answer card detail screen, which nests a LayoutQuestionNextBinding for an included
 * layout beside a RecyclerView. inflate builds the tree and calls bind. bind finds the included
 * layout's root, wraps it through LayoutQuestionNextBinding.bind, then looks up the list. A
 * binding is returned only when both are found; otherwise a NullPointerException names the missing
 * id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

public final class ActivityAnswerCardDetailBinding implements ViewBinding {
    @NonNull
    public final LayoutQuestionNextBinding layoutQuestionNext;
    @NonNull
    public final RecyclerView recyclerAnswerCard;
    @NonNull
    private final QMUIWindowInsetLinearLayout rootView;

    private ActivityAnswerCardDetailBinding(@NonNull QMUIWindowInsetLinearLayout rootView, @NonNull LayoutQuestionNextBinding layoutQuestionNext, @NonNull RecyclerView recyclerAnswerCard) {
        this.rootView = rootView;
        this.layoutQuestionNext = layoutQuestionNext;
        this.recyclerAnswerCard = recyclerAnswerCard;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public QMUIWindowInsetLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAnswerCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnswerCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so parent only supplies layout params, and attaching happens through
        // addView when requested.
        View root = inflater.inflate(R.layout.activity_answer_card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnswerCardDetailBinding bind(@NonNull View rootView) {
        int id = R.id.layout_question_next;
        // The included layout comes back as a plain View and is wrapped by
        // LayoutQuestionNextBinding.bind before the list lookup runs.
        View layoutQuestionNext = ViewBindings.findChildViewById(rootView, R.id.layout_question_next);
        if (layoutQuestionNext != null) {
            LayoutQuestionNextBinding bind = LayoutQuestionNextBinding.bind(layoutQuestionNext);
            RecyclerView recyclerAnswerCard = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.mRecyclerAnswerCard);
            if (recyclerAnswerCard != null) {
                return new ActivityAnswerCardDetailBinding((QMUIWindowInsetLinearLayout) rootView, bind, recyclerAnswerCard);
            }
            // Here id is updated after the failed check rather than before the lookup. The result
            // is the same: the throw names mRecyclerAnswerCard when the list is missing, and
            // layout_question_next when the first lookup fails.
            id = R.id.mRecyclerAnswerCard;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
