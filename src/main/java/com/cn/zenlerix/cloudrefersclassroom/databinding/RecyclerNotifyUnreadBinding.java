/*
 * Binds the recycler_notify_unread layout, whose root is a RelativeLayout, to final fields for a
 * rounded image and four text views. inflate builds the view tree and always finishes through
 * bind. bind resolves the five children by id in a fixed order and calls the private constructor
 * only when every one is found. A missing child ends bind with a NullPointerException naming that
 * id, so a returned instance never holds a null field.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerNotifyUnreadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivImg;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvStudentNumber;

    private RecyclerNotifyUnreadBinding(@NonNull RelativeLayout rootView,
            @NonNull QMUIRadiusImageView ivImg, @NonNull TextView tvClassName,
            @NonNull TextView tvName, @NonNull TextView tvNumber,
            @NonNull TextView tvStudentNumber) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvClassName = tvClassName;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvStudentNumber = tvStudentNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root passed to bind; it is the view a caller adds to a
        // container or hands to a list holder.
        return rootView;
    }

    @NonNull
    public static RecyclerNotifyUnreadBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so layout params from a container are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerNotifyUnreadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is not done by the inflater; it is done below only when requested, and then
        // the parent must not be null.
        View root = inflater.inflate(R.layout.recycler_notify_unread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerNotifyUnreadBinding bind(@NonNull View rootView) {
        // Stays at the last id tried, which is the missing one when a break occurs.
        int id;
        // For example, if iv_img, tv_class_name and tv_name are found but tv_number is null, the
        // break leaves id at tv_number and tv_student_number is not looked up.
        missingId: {
            id = R.id.iv_img;
            QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_class_name;
            TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
            if (tvClassName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_student_number;
            TextView tvStudentNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentNumber == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed; any other type throws
            // ClassCastException.
            return new RecyclerNotifyUnreadBinding((RelativeLayout) rootView, ivImg, tvClassName,
                    tvName, tvNumber, tvStudentNumber);
        }
        // The id is resolved to its package:id/entry name, so the exception text identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
