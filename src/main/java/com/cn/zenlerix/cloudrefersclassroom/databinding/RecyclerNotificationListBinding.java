/*
 * Binds the recycler_notification_list layout, whose root is a QMUIConstraintLayout, to final
 * fields for an image button, an AlignTextView and three plain text views. The inflate overloads
 * inflate the layout and call bind. bind searches the root for each child id in turn and calls the
 * private constructor only once all five are found. If any is missing, it throws instead, naming
 * the first id it could not resolve.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.AlignTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class RecyclerNotificationListBinding implements ViewBinding {
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final ImageButton ivOrientation;

    /**
     * This field is typed as the custom AlignTextView, so a layout that gave tv_content a
     * different view class would fail in bind with a ClassCastException, not with the missing-id
     * exception.
     */
    @NonNull
    public final AlignTextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private RecyclerNotificationListBinding(@NonNull QMUIConstraintLayout rootView,
            @NonNull ImageButton ivOrientation, @NonNull AlignTextView tvContent,
            @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivOrientation = ivOrientation;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerNotificationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the new root, but attaching is left to the next
        // lines so it happens only on request.
        View root = inflater.inflate(R.layout.recycler_notification_list, parent, false);
        // When attachToParent is true, a null parent makes the addView call throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerNotificationListBinding bind(@NonNull View rootView) {
        // Records the id being resolved; the value left here after a break is the one reported.
        int id;
        // Lookup order is iv_orientation, tv_content, tv_name, tv_time, tv_title; the first absent
        // view ends the search, so if tv_name and tv_title are both absent, only tv_name is
        // reported.
        missingId: {
            id = R.id.iv_orientation;
            ImageButton ivOrientation = ViewBindings.findChildViewById(rootView, id);
            if (ivOrientation == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AlignTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires a QMUIConstraintLayout; other root types throw
            // ClassCastException.
            return new RecyclerNotificationListBinding((QMUIConstraintLayout) rootView,
                    ivOrientation, tvContent, tvName, tvTime, tvTitle);
        }
        // The resolved name uses the package:id/entry form, which makes the missing view easy to
        // find in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
