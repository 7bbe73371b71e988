/*
 * Binds the chat_layout layout, a ConstraintLayout root holding a QMUIRadiusImageView, a
 * BaseRatingBar and four TextViews. inflate produces the tree, optionally attaches it, and then
 * calls bind. bind looks up the six children in field order and fails on the first absent one. The
 * binding carries only these view references, with no listeners or data of its own.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.willy.ratingbar.BaseRatingBar;

public final class ChatLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivChat;

    /**
     * Keeps the spelling of its ID, ratin_grade. The view is cast to BaseRatingBar, so a subclass
     * of it in the layout is accepted.
     */
    @NonNull
    public final BaseRatingBar ratinGrade;

    @NonNull
    public final TextView tvChatContent;

    @NonNull
    public final TextView tvChatName;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final TextView tvTime;

    /**
     * The four TextView parameters come in a row, and their order must match the order bind passes
     * them in. The compiler cannot tell the four apart.
     */
    private ChatLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIRadiusImageView ivChat, @NonNull BaseRatingBar ratinGrade,
            @NonNull TextView tvChatContent, @NonNull TextView tvChatName,
            @NonNull TextView tvClassName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivChat = ivChat;
        this.ratinGrade = ratinGrade;
        this.tvChatContent = tvChatContent;
        this.tvChatName = tvChatName;
        this.tvClassName = tvClassName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root layout parameters for that parent when
        // one is supplied. The view is attached only through addView below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.chat_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks: image, rating bar, content, name, class name, time. The first one
        // missing stops the search and sets id for the throw.
        missingId: {
            QMUIRadiusImageView ivChat = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView,
                    R.id.iv_chat);
            if (ivChat == null) {
                id = R.id.iv_chat;
                break missingId;
            }

            // A view under ratin_grade that is not a BaseRatingBar throws ClassCastException here
            // instead of the missing-view exception.
            BaseRatingBar ratinGrade = (BaseRatingBar) ViewBindings.findChildViewById(rootView, R.id.ratin_grade);
            if (ratinGrade == null) {
                id = R.id.ratin_grade;
                break missingId;
            }

            TextView tvChatContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_chat_content);
            if (tvChatContent == null) {
                id = R.id.tv_chat_content;
                break missingId;
            }

            TextView tvChatName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_chat_name);
            if (tvChatName == null) {
                id = R.id.tv_chat_name;
                break missingId;
            }

            TextView tvClassName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_class_name);
            if (tvClassName == null) {
                id = R.id.tv_class_name;
                break missingId;
            }

            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                id = R.id.tv_time;
                break missingId;
            }

            // This cast needs the layout root to be a ConstraintLayout.
            return new ChatLayoutBinding((ConstraintLayout) rootView, ivChat, ratinGrade,
                    tvChatContent, tvChatName, tvClassName, tvTime);
        }
        // Converts id, the first missing child's ID, into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
