/*
 * Binds the about-us layout to typed fields for its agreement and version text views. inflate
 * creates the view tree and hands it to bind, which looks up each required child by id and throws
 * if any is absent, so a returned binding always has non-null fields. The layout root must be the
 * window-inset linear layout because bind casts it to that type.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLinearLayout rootView;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvAppVersion;

    private ActivityAboutUsBinding(@NonNull QMUIWindowInsetLinearLayout rootView, @NonNull TextView tvAgreement, @NonNull TextView tvAppVersion) {
        this.rootView = rootView;
        this.tvAgreement = tvAgreement;
        this.tvAppVersion = tvAppVersion;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public QMUIWindowInsetLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params, while any
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the exception names the first missing child: if only
        // tv_app_version is absent, id already holds its id at the throw.
        int id = R.id.tv_agreement;
        TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_agreement);
        if (tvAgreement != null) {
            id = R.id.tv_app_version;
            TextView tvAppVersion = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_app_version);
            if (tvAppVersion != null) {
                return new ActivityAboutUsBinding((QMUIWindowInsetLinearLayout) rootView, tvAgreement, tvAppVersion);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
