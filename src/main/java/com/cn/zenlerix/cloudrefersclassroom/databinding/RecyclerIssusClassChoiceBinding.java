/*
 * Gives typed access to the recycler_issus_class_choice layout, whose root is a
 * QMUIRoundLinearLayout containing an ImageView and a TextView. inflate and bind work as a pair:
 * inflate loads the layout, and bind finds iv_del and tv_class_name and throws if either is
 * absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * getRoot returns the QMUIRoundLinearLayout type rather than a plain View, so callers can use it
 * without a cast.
 */
public final class RecyclerIssusClassChoiceBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvClassName;

  private RecyclerIssusClassChoiceBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerIssusClassChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerIssusClassChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added below only if asked, so bind receives this layout's
    // root.
    View root = inflater.inflate(R.layout.recycler_issus_class_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerIssusClassChoiceBinding bind(@NonNull View rootView) {
    int id;
    // iv_del is checked before tv_class_name, so when both are missing the message names iv_del.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // Casts the root to QMUIRoundLinearLayout, which throws if any other kind of view is passed
      // to bind.
      return new RecyclerIssusClassChoiceBinding((QMUIRoundLinearLayout) rootView, ivDel,
          tvClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
