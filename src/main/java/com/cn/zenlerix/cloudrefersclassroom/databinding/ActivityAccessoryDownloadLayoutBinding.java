/*
 * Gives typed access to the accessory download screen, whose only bound child is a RecyclerView.
 * inflate builds the layout and passes it to bind. bind returns a binding only when the list is
 * found under the root and throws otherwise. The root view is cast to the window-inset linear
 * layout, so it must be of that type.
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

public final class ActivityAccessoryDownloadLayoutBinding implements ViewBinding {
    @NonNull
    public final RecyclerView accessoryList;
    @NonNull
    private final QMUIWindowInsetLinearLayout rootView;

    private ActivityAccessoryDownloadLayoutBinding(@NonNull QMUIWindowInsetLinearLayout rootView, @NonNull RecyclerView accessoryList) {
        this.rootView = rootView;
        this.accessoryList = accessoryList;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public QMUIWindowInsetLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAccessoryDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccessoryDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets parent supply layout params, and addView attaches the view
        // only when that is requested.
        View root = inflater.inflate(R.layout.activity_accessory_download_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccessoryDownloadLayoutBinding bind(@NonNull View rootView) {
        // With a single required child, no id tracking is needed, so the error message names
        // accessoryList directly.
        RecyclerView accessoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.accessoryList);
        if (accessoryList != null) {
            return new ActivityAccessoryDownloadLayoutBinding((QMUIWindowInsetLinearLayout) rootView, accessoryList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.accessoryList)));
    }
}
