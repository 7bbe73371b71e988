/*
 * Binds R.layout.activity_hepler_teacher_list, whose QMUIWindowInsetLinearLayout root must contain
 * a RecyclerView and a TopLayoutView. Both inflate overloads create the tree and hand it to bind,
 * which resolves both children by ID before calling the private constructor.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;

public final class ActivityHeplerTeacherListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TopLayoutView topView;

  private ActivityHeplerTeacherListBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull TopLayoutView topView) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.topView = topView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeplerTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeplerTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned root is the inflated view
    // and not parent. parent only supplies layout parameters, and it is added to by hand below.
    View root = inflater.inflate(R.layout.activity_hepler_teacher_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeplerTeacherListBinding bind(@NonNull View rootView) {
    int id;
    // mRecyclerList is checked first, so if both children are absent the exception names
    // mRecyclerList, not top_view. The field is called recyclerList even though the ID keeps the m
    // prefix.
    missingId: {
      id = R.id.mRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.top_view;
      TopLayoutView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is any type other than QMUIWindowInsetLinearLayout.
      return new ActivityHeplerTeacherListBinding((QMUIWindowInsetLinearLayout) rootView,
          recyclerList, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
