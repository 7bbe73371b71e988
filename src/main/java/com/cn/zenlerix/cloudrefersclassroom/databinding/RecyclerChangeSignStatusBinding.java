/*
 * Wraps the recycler_change_sign_status layout, whose root is a single QMUIRoundTextView with no
 * children. bind searches for nothing and reuses the root as the statusText field.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView;

public final class RecyclerChangeSignStatusBinding implements ViewBinding {
    @NonNull
    private final QMUIRoundTextView rootView;

    @NonNull
    public final QMUIRoundTextView statusText;

    private RecyclerChangeSignStatusBinding(@NonNull QMUIRoundTextView rootView,
            @NonNull QMUIRoundTextView statusText) {
        this.rootView = rootView;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public QMUIRoundTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerChangeSignStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerChangeSignStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_change_sign_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerChangeSignStatusBinding bind(@NonNull View rootView) {
        // This check still runs despite the @NonNull annotation, so a null view from a Java caller
        // fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // statusText is the same object as the root, so changing it changes what getRoot returns;
        // a root of another class throws ClassCastException here.
        QMUIRoundTextView statusText = (QMUIRoundTextView) rootView;

        return new RecyclerChangeSignStatusBinding((QMUIRoundTextView) rootView, statusText);
    }
}
