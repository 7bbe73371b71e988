/*
 * Inflates the recycler_normal_specialty layout and wraps it in an object that holds typed
 * references to its cover image, four text views, a frame layout and the root itself, so callers
 * reach these views through fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind finds each required child by id under the given root and only then calls the private
 * constructor. A missing child stops the lookups and raises an exception naming that id, so no
 * half-filled instance ever exists.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * All fields are final and set once by the constructor, so one instance stays tied to one inflated
 * view tree.
 */
public final class RecyclerNormalSpecialtyBinding implements ViewBinding {
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    /**
     * This is the same object as rootView, because bind casts the root into it instead of
     * searching for a child, so changes made through it affect the view that getRoot returns.
     */
    @NonNull
    public final QMUIConstraintLayout contentLayout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStudy;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout viewBg;

    private RecyclerNormalSpecialtyBinding(@NonNull QMUIConstraintLayout rootView,
            @NonNull ImageView ivCover, @NonNull QMUIConstraintLayout contentLayout,
            @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvStudy,
            @NonNull TextView tvTitle, @NonNull FrameLayout viewBg) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.contentLayout = contentLayout;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStudy = tvStudy;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerNormalSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerNormalSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the parent only lets it build layout params for
        // the root, and attaching is left to the next step, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_normal_specialty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerNormalSpecialtyBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the code below still knows
        // which view was not found.
        int id;
        // Each break jumps past the return to the exception. Lookups run in order, so only the
        // first missing view is reported: with iv_cover and tv_name present but tv_price absent,
        // the message names tv_price.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // A root that is not a QMUIConstraintLayout fails here with ClassCastException, not
            // with the missing-id exception.
            QMUIConstraintLayout contentLayout = (QMUIConstraintLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_study;
            TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
            if (tvStudy == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bg;
            FrameLayout viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // This is reached only when all six lookups found a view.
            return new RecyclerNormalSpecialtyBinding((QMUIConstraintLayout) rootView, ivCover,
                    contentLayout, tvName, tvPrice, tvStudy, tvTitle, viewBg);
        }
        // getResourceName returns the full package:type/entry form of the id, ending in
        // id/tv_price in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
