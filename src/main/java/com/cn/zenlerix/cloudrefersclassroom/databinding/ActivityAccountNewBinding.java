/*
 * Binds the account screen layout, exposing its NoScrollViewPager as vpRegister along with the
 * window-inset root. The one-argument inflate delegates with no parent. The three-argument form
 * inflates, optionally adds the root to parent, then calls bind. bind looks up vp_register below
 * the root and throws a NullPointerException naming that id when it is absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.NoScrollViewPager;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

public final class ActivityAccountNewBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLinearLayout rootView;
    @NonNull
    public final NoScrollViewPager vpRegister;

    private ActivityAccountNewBinding(@NonNull QMUIWindowInsetLinearLayout rootView, @NonNull NoScrollViewPager vpRegister) {
        this.rootView = rootView;
        this.vpRegister = vpRegister;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public QMUIWindowInsetLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the inflater only uses parent for layout params and the addView call
        // below does the attaching.
        View root = inflater.inflate(R.layout.activity_account_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountNewBinding bind(@NonNull View rootView) {
        NoScrollViewPager vpRegister = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_register);
        if (vpRegister != null) {
            // The root is cast without a check, so a layout whose top view is another type fails
            // here with a ClassCastException.
            return new ActivityAccountNewBinding((QMUIWindowInsetLinearLayout) rootView, vpRegister);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.vp_register)));
    }
}
