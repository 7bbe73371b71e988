/*
 * Binds the fragement_draw_student layout, whose root is a QMUIWindowInsetLinearLayout, to a
 * RecyclerView, a TopLayoutView and four TextViews found below it. Both inflate overloads produce
 * the root view and then defer to bind. bind fills the private constructor's arguments in the
 * order the IDs are checked and throws if any ID is missing. Every field is final and non-null
 * once construction succeeds.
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

public final class FragementDrawStudentBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  /**
   * Looked up under the ID mRecyclerList exactly as written, unlike the snake_case IDs of the
   * other views.
   */
  @NonNull
  public final RecyclerView mRecyclerList;

  @NonNull
  public final TopLayoutView topView;

  @NonNull
  public final TextView tvClassName2;

  @NonNull
  public final TextView tvClassNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private FragementDrawStudentBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull RecyclerView mRecyclerList, @NonNull TopLayoutView topView,
      @NonNull TextView tvClassName2, @NonNull TextView tvClassNumber, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.mRecyclerList = mRecyclerList;
    this.topView = topView;
    this.tvClassName2 = tvClassName2;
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
  public static FragementDrawStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the root gets no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementDrawStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragement_draw_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementDrawStudentBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order. The first one that returns null ends the block with id
    // naming that view, and later views are not searched.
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

      id = R.id.tv_class_name2;
      TextView tvClassName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName2 == null) {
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

      // The cast assumes the layout's root is a QMUIWindowInsetLinearLayout; any other root type
      // throws ClassCastException.
      return new FragementDrawStudentBinding((QMUIWindowInsetLinearLayout) rootView, mRecyclerList,
          topView, tvClassName2, tvClassNumber, tvName, tvNumber);
    }
    // Example: with tv_class_number absent, the first three lookups succeed and id is left at
    // R.id.tv_class_number, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
