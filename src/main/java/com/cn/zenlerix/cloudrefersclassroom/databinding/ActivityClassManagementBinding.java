/*
 * Wraps the activity_class_management layout, rooted in a QMUIWindowInsetLinearLayout, and exposes
 * its list, top bar and four text views as final fields. Both inflate overloads funnel into bind,
 * which looks each child up by id and hands them all to the private constructor. Every instance
 * therefore holds six non-null child references, captured once. A missing child aborts bind with
 * an exception that names the missing resource.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;

public final class ActivityClassManagementBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerList;

  @NonNull
  public final TopLayoutView topView;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ActivityClassManagementBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull RecyclerView mRecyclerList, @NonNull TopLayoutView topView,
      @NonNull TextView tvClassName, @NonNull TextView tvClassNumber, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.mRecyclerList = mRecyclerList;
    this.topView = topView;
    this.tvClassName = tvClassName;
    this.tvClassNumber = tvClassNumber;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added as the last
    // child of parent, and bind then sees the same inflated view either way.
    View root = inflater.inflate(R.layout.activity_class_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassManagementBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Order matters only for which id the exception names. If both tv_name and tv_number are
    // missing, the message reports tv_name because the block stops at the first failure.
    missingId: {
      id = R.id.mRecyclerList;
      RecyclerView mRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerList == null) {
        break missingId;
      }

      id = R.id.top_view;
      TopLayoutView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_number;
      TextView tvClassNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivityClassManagementBinding((QMUIWindowInsetLinearLayout) rootView,
          mRecyclerList, topView, tvClassName, tvClassNumber, tvName, tvNumber);
    }
    // Reached only through a break, with id holding the one lookup that returned null.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
