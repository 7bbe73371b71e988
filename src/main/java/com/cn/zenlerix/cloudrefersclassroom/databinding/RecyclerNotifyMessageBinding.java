/*
 * Binds the recycler_notify_message layout, whose root is a ConstraintLayout, exposing a rounded
 * image and two text views as final fields. The inflate overloads create the views and pass them
 * to bind. bind looks up the three children by id and builds the instance only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class RecyclerNotifyMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivImage;

    @NonNull
    public final TextView tvNotifyText;

    @NonNull
    public final TextView tvRedPoint;

    private RecyclerNotifyMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIRadiusImageView ivImage, @NonNull TextView tvNotifyText,
            @NonNull TextView tvRedPoint) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvNotifyText = tvNotifyText;
        this.tvRedPoint = tvRedPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // It passes a null parent and false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; when attachToParent is true, the next step adds
        // the root itself, and that step requires a non-null parent.
        View root = inflater.inflate(R.layout.recycler_notify_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerNotifyMessageBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the error after the block can name it.
        int id;
        // The three lookups run in order, and a null result breaks out at once: if tv_notify_text
        // is missing, tv_red_point is never searched for.
        missingId: {
            id = R.id.iv_image;
            QMUIRadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_notify_text;
            TextView tvNotifyText = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyText == null) {
                break missingId;
            }

            id = R.id.tv_red_point;
            TextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPoint == null) {
                break missingId;
            }

            // The cast requires the root of the passed view to be a ConstraintLayout; otherwise
            // ClassCastException is thrown here.
            return new RecyclerNotifyMessageBinding((ConstraintLayout) rootView, ivImage,
                    tvNotifyText, tvRedPoint);
        }
        // The message carries the full resource name, for example one ending in id/tv_red_point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
