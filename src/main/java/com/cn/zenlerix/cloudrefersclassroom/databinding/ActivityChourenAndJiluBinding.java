/*
 * Binds the activity_chouren_and_jilu layout, exposing two image views below a
 * QMUIWindowInsetLinearLayout root. The inflate overloads and bind follow one path. The layout is
 * inflated unattached and optionally added to the parent. bind then resolves both ids and builds
 * the binding, or throws a NullPointerException naming the absent id.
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

public final class ActivityChourenAndJiluBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final ImageView ivChourenDati;

  /**
   * Typed as ImageView, so the view under tv_chouren_jilu must be an ImageView, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final ImageView tvChourenJilu;

  private ActivityChourenAndJiluBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull ImageView ivChourenDati, @NonNull ImageView tvChourenJilu) {
    this.rootView = rootView;
    this.ivChourenDati = ivChourenDati;
    this.tvChourenJilu = tvChourenJilu;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChourenAndJiluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChourenAndJiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToParent is false. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_chouren_and_jilu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChourenAndJiluBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_chouren_dati;
      ImageView ivChourenDati = ViewBindings.findChildViewById(rootView, id);
      if (ivChourenDati == null) {
        break missingId;
      }

      id = R.id.tv_chouren_jilu;
      ImageView tvChourenJilu = ViewBindings.findChildViewById(rootView, id);
      if (tvChourenJilu == null) {
        break missingId;
      }

      return new ActivityChourenAndJiluBinding((QMUIWindowInsetLinearLayout) rootView,
          ivChourenDati, tvChourenJilu);
    }
    // Example: with iv_chouren_dati absent, the block breaks before tv_chouren_jilu is checked, so
    // only iv_chouren_dati is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
