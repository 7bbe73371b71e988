/*
 * Gives typed access to the float_view_inner_layout tree: a FrameLayout root with one ImageView
 * and one TextView found by ID in bind, which both inflate methods call after inflating.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class FloatViewInnerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvFloatView;

  private FloatViewInnerLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRecord,
      @NonNull TextView tvFloatView) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.tvFloatView = tvFloatView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, then adds the root by hand, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.float_view_inner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewInnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id still set
    // to it. If both views are absent, iv_record is reported and tv_float_view is never searched.
    missingId: {
      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.tv_float_view;
      TextView tvFloatView = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatView == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a FrameLayout throws ClassCastException here.
      return new FloatViewInnerLayoutBinding((FrameLayout) rootView, ivRecord, tvFloatView);
    }
    // getResourceName turns the failing int ID into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
