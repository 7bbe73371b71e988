/*
 * Binds the recycler_note layout: a RelativeLayout root holding a plain button, a linear layout, a
 * RecyclerView, a Space and a QMUIRoundButton, each exposed as a final field. The inflate
 * overloads build the view tree and pass it to bind. bind resolves the five children by id in a
 * fixed order before making the instance. If any child is absent, no instance is made and a
 * NullPointerException carries the resource name of the missing id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerNoteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btNoteClose;

    @NonNull
    public final LinearLayout llQuestion;

    @NonNull
    public final RecyclerView rcPopup;

    @NonNull
    public final Space space;

    @NonNull
    public final QMUIRoundButton tvNote;

    private RecyclerNoteBinding(@NonNull RelativeLayout rootView, @NonNull Button btNoteClose,
            @NonNull LinearLayout llQuestion, @NonNull RecyclerView rcPopup,
            @NonNull Space space, @NonNull QMUIRoundButton tvNote) {
        this.rootView = rootView;
        this.btNoteClose = btNoteClose;
        this.llQuestion = llQuestion;
        this.rcPopup = rcPopup;
        this.space = space;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout given to bind, typed as that class so callers need no cast.
        return rootView;
    }

    @NonNull
    public static RecyclerNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling inflate with a null parent and false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false whatever the caller asked, so that the optional addView below
        // is the only place the root joins a parent.
        View root = inflater.inflate(R.layout.recycler_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerNoteBinding bind(@NonNull View rootView) {
        int id;
        // A null result from any lookup leaves this block with id still set to that lookup's id,
        // which the code after the block turns into the error message.
        missingId: {
            id = R.id.bt_note_close;
            Button btNoteClose = ViewBindings.findChildViewById(rootView, id);
            if (btNoteClose == null) {
                break missingId;
            }

            id = R.id.ll_question;
            LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
            if (llQuestion == null) {
                break missingId;
            }

            id = R.id.rc_popup;
            // The nested list is found like any other child; no adapter or layout manager is set
            // on it in this class.
            RecyclerView rcPopup = ViewBindings.findChildViewById(rootView, id);
            if (rcPopup == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_note;
            QMUIRoundButton tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; a view of another type
            // passed to bind throws ClassCastException here.
            return new RecyclerNoteBinding((RelativeLayout) rootView, btNoteClose, llQuestion,
                    rcPopup, space, tvNote);
        }
        // The name has the package:id/entry form, for example ending in id/bt_note_close when the
        // first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
