/*
 * Wraps the activity_video_sources layout in typed fields. inflate builds the view tree from the
 * layout resource, adds it to a parent only when asked, and passes the root to bind. bind looks up
 * the two required children and stores them in final fields beside the root. Callers read
 * rtlContent and topView directly and put getRoot() on screen. The object holds no other state, so
 * it is only as current as the views it captured.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

public final class ActivityVideoSourcesBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLinearLayout rootView;

    @NonNull
    public final RelativeLayout rtlContent;

    @NonNull
    public final View topView;

    /**
     * Private, so every instance comes from bind, which has already checked that none of these
     * references is null.
     */
    private ActivityVideoSourcesBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
            @NonNull RelativeLayout rtlContent, @NonNull View topView) {
        this.rootView = rootView;
        this.rtlContent = rtlContent;
        this.topView = topView;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoSourcesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoSourcesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attaching is wanted, so parent only
        // supplies layout parameters and the root is added by hand below. If attachToParent is
        // true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_video_sources, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoSourcesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null records its ID and breaks out of this labelled block to
        // the throw after it. Finishing the block's code means every view was found, so it returns
        // instead.
        missingId: {
            RelativeLayout rtlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rtl_content);
            if (rtlContent == null) {
                id = R.id.rtl_content;
                break missingId;
            }

            View topView = ViewBindings.findChildViewById(rootView, R.id.topView);
            if (topView == null) {
                id = R.id.topView;
                break missingId;
            }

            // The cast requires the layout's root to be a QMUIWindowInsetLinearLayout; any other
            // root type throws ClassCastException here rather than the missing-view error.
            return new ActivityVideoSourcesBinding((QMUIWindowInsetLinearLayout) rootView,
                    rtlContent, topView);
        }
        // getResourceName turns the numeric ID held in id into its full resource name, so the
        // message names the missing view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
