/*
 * Binds the agreement reading screen, a frame container, a progress bar and a WebView, under a
 * window-inset root. inflate builds the tree and defers to bind, which looks up the three children
 * in order and throws on the first one absent, so a returned binding has all three set. The frame
 * is bound under the id agentWebView with type FrameLayout, while the WebView itself comes from
 * wv_agreement.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public final class ActivityAgreementReadBinding implements ViewBinding {
    @NonNull
    public final FrameLayout agentWebView;
    @NonNull
    public final QMUIProgressBar qmuiProgress;
    @NonNull
    private final QMUIWindowInsetLinearLayout rootView;
    @NonNull
    public final WebView wvAgreement;

    private ActivityAgreementReadBinding(@NonNull QMUIWindowInsetLinearLayout rootView, @NonNull FrameLayout agentWebView, @NonNull QMUIProgressBar qmuiProgress, @NonNull WebView wvAgreement) {
        this.rootView = rootView;
        this.agentWebView = agentWebView;
        this.qmuiProgress = qmuiProgress;
        this.wvAgreement = wvAgreement;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public QMUIWindowInsetLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAgreementReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets parent provide layout params, and the following addView
        // attaches the view only when asked.
        View root = inflater.inflate(R.layout.activity_agreement_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreementReadBinding bind(@NonNull View rootView) {
        // id moves ahead of each lookup. If only wv_agreement is missing, the first two checks
        // pass, id holds wv_agreement, and the throw names it.
        int id = R.id.agentWebView;
        FrameLayout agentWebView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.agentWebView);
        if (agentWebView != null) {
            id = R.id.qmui_progress;
            QMUIProgressBar qmuiProgress = (QMUIProgressBar) ViewBindings.findChildViewById(rootView, R.id.qmui_progress);
            if (qmuiProgress != null) {
                id = R.id.wv_agreement;
                WebView wvAgreement = (WebView) ViewBindings.findChildViewById(rootView, R.id.wv_agreement);
                if (wvAgreement != null) {
                    // The cast of rootView throws ClassCastException if the layout's root is some
                    // other type.
                    return new ActivityAgreementReadBinding((QMUIWindowInsetLinearLayout) rootView, agentWebView, qmuiProgress, wvAgreement);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
