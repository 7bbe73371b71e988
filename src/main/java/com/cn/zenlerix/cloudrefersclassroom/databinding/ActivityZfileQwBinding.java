/*
 * Binds the activity_zfile_qw layout, rooted in a QMUIWindowInsetLinearLayout, to a
 * QMUITabSegment, a Toolbar and a ViewPager. inflate produces the tree, optionally adds it to a
 * parent, and calls bind. bind checks the three IDs in order and throws, naming the first one that
 * is missing. Linking the tab segment to the pager is left to callers; the binding only hands out
 * the views.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityZfileQwBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLinearLayout rootView;

    /**
     * Looked up by R.id.qmuiTab, the one ID in this layout without the zfile_qw_ prefix. Renaming
     * that ID in the layout requires the same change in bind.
     */
    @NonNull
    public final QMUITabSegment tabSegment;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final ViewPager viewPager;

    private ActivityZfileQwBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
            @NonNull QMUITabSegment tabSegment, @NonNull Toolbar toolBar,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabSegment = tabSegment;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZfileQwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZfileQwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching. The optional addView below is the only place
        // the root joins parent, and it needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_zfile_qw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZfileQwBinding bind(@NonNull View rootView) {
        int id;
        // The order is tab segment, toolbar, then pager. The first lookup that returns null sets
        // id and skips the remaining lookups and the constructor.
        missingId: {
            QMUITabSegment tabSegment = (QMUITabSegment) ViewBindings.findChildViewById(rootView, R.id.qmuiTab);
            if (tabSegment == null) {
                id = R.id.qmuiTab;
                break missingId;
            }

            Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.zfile_qw_toolBar);
            if (toolBar == null) {
                id = R.id.zfile_qw_toolBar;
                break missingId;
            }

            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.zfile_qw_viewPager);
            if (viewPager == null) {
                id = R.id.zfile_qw_viewPager;
                break missingId;
            }

            // Requires the layout root to be a QMUIWindowInsetLinearLayout. The tab segment and
            // pager have already passed their own casts above.
            return new ActivityZfileQwBinding((QMUIWindowInsetLinearLayout) rootView, tabSegment,
                    toolBar, viewPager);
        }
        // Builds the error from the resource name behind id, so the exception names qmuiTab,
        // zfile_qw_toolBar or zfile_qw_viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
