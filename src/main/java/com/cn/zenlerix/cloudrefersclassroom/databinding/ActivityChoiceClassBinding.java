/*
 * Binds the activity_choice_class layout, exposing a text view and a recycler view as typed
 * fields. Both inflate overloads end in bind. bind checks the two ids and builds the binding, or
 * throws a NullPointerException naming the first absent id.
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

public final class ActivityChoiceClassBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityChoiceClassBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull TextView className, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.className = className;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root view itself is returned. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_choice_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Field names differ from ids here: recyclerView comes from mRecyclerChoiceClass and
      // className from tv_class_name. The recycler is checked first, so it is the one reported
      // when both are missing.
      id = R.id.mRecyclerChoiceClass;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with className before recyclerView, not the lookup
      // order.
      return new ActivityChoiceClassBinding((QMUIWindowInsetLinearLayout) rootView, className,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
