/*
 * Binds the recycler_note_frag_item layout, whose root is a SwipeMenuLayout, and exposes a rounded
 * image, a RelativeLayout and four text views as final fields. inflate creates the tree and hands
 * it to bind. bind looks up six children by id and reuses the root as a seventh reference. Any
 * missing child stops construction with a NullPointerException that names the id, so every
 * instance has all fields non-null.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.SwipeMenuLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerNoteFragItemBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivImg;

    @NonNull
    public final RelativeLayout llQuestion;

    /**
     * This refers to the root view itself, not a child, so it and getRoot always return the same
     * SwipeMenuLayout.
     */
    @NonNull
    public final SwipeMenuLayout swipeLayout;

    @NonNull
    public final TextView tvDeleteNote;

    @NonNull
    public final TextView tvNodeName;

    @NonNull
    public final TextView tvNoteName;

    @NonNull
    public final TextView tvTime;

    private RecyclerNoteFragItemBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull QMUIRadiusImageView ivImg, @NonNull RelativeLayout llQuestion,
            @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvDeleteNote,
            @NonNull TextView tvNodeName, @NonNull TextView tvNoteName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llQuestion = llQuestion;
        this.swipeLayout = swipeLayout;
        this.tvDeleteNote = tvDeleteNote;
        this.tvNodeName = tvNodeName;
        this.tvNoteName = tvNoteName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerNoteFragItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not in any view hierarchy until the caller adds getRoot to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerNoteFragItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; the inflater never attaches here, and when
        // attachToParent is true the parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.recycler_note_frag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerNoteFragItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure path can report which child was missing.
        int id;
        // The lookups stop at the first null result; later ids are not checked, so a layout
        // missing both tv_time and iv_img reports only iv_img.
        missingId: {
            id = R.id.iv_img;
            QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_question;
            RelativeLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
            if (llQuestion == null) {
                break missingId;
            }

            // The root is cast rather than searched for, since the child search only looks below
            // rootView; a root of another class fails here with ClassCastException.
            SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

            id = R.id.tv_delete_note;
            TextView tvDeleteNote = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteNote == null) {
                break missingId;
            }

            id = R.id.tv_node_name;
            TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeName == null) {
                break missingId;
            }

            id = R.id.tv_note_name;
            TextView tvNoteName = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as swipeLayout, which keeps the
            // two fields the same object.
            return new RecyclerNoteFragItemBinding((SwipeMenuLayout) rootView, ivImg, llQuestion,
                    swipeLayout, tvDeleteNote, tvNodeName, tvNoteName, tvTime);
        }
        // The message comes from the last id assigned, for example one ending in id/tv_delete_note
        // if that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
