/*
 * Binds the activity_teacher_history layout to two typed ImageView fields inside a
 * QMUIWindowInsetLinearLayout root. inflate builds the tree and hands it to bind. bind looks up
 * both children and throws naming the first id it cannot find; otherwise it builds the instance
 * through the private constructor.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

public final class ActivityTeacherHistoryBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final ImageView ivFaqidianming;

  /**
   * Declared as an ImageView, and bind assigns it as one, so the view with this id must be an
   * ImageView in the layout.
   */
  @NonNull
  public final ImageView tvDianMingJiLu;

  private ActivityTeacherHistoryBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull ImageView ivFaqidianming, @NonNull ImageView tvDianMingJiLu) {
    this.rootView = rootView;
    this.ivFaqidianming = ivFaqidianming;
    this.tvDianMingJiLu = tvDianMingJiLu;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_history, parent, false);
    // A parent is required when attaching. The inflater was told not to attach, so that the root
    // can be returned and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If iv_faqidianming is missing, the block ends here and tv_dianMingJiLu is never searched,
      // so each call reports at most one missing id.
      id = R.id.iv_faqidianming;
      ImageView ivFaqidianming = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqidianming == null) {
        break missingId;
      }

      id = R.id.tv_dianMingJiLu;
      ImageView tvDianMingJiLu = ViewBindings.findChildViewById(rootView, id);
      if (tvDianMingJiLu == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException here.
      return new ActivityTeacherHistoryBinding((QMUIWindowInsetLinearLayout) rootView,
          ivFaqidianming, tvDianMingJiLu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
