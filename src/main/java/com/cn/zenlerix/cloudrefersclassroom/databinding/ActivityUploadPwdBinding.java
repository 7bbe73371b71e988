/*
 * Gives typed access to the activity_upload_pwd layout, a QMUIWindowInsetLinearLayout holding a
 * TopLayoutView and a NoScrollViewPager, found by the ids top_view and vp_upload_pwd. Both inflate
 * overloads end in bind, which builds the instance only when both children are present and
 * otherwise throws an exception naming the first one missing.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;

public final class ActivityUploadPwdBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final TopLayoutView topView;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityUploadPwdBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull TopLayoutView topView, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root for bind; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null, and id is written before each one so the
    // message names that view.
    missingId: {
      id = R.id.top_view;
      TopLayoutView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vp_upload_pwd;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a QMUIWindowInsetLinearLayout root and throws ClassCastException
      // otherwise.
      return new ActivityUploadPwdBinding((QMUIWindowInsetLinearLayout) rootView, topView,
          viewPager);
    }
    // Example: if top_view is absent, the first check breaks with id equal to R.id.top_view, and
    // vp_upload_pwd is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
