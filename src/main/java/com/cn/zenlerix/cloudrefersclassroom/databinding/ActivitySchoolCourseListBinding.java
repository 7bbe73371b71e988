/*
 * Gives typed access to the activity_school_course_list layout, with its two required
 * RecyclerViews and the root layout, which is exposed as contentLayout. The inflate overloads
 * build the view tree and pass its root to bind. bind finds both lists by id and builds the
 * binding, or throws a NullPointerException naming the first id it cannot find.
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

public final class ActivitySchoolCourseListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerSecondTitle;

  @NonNull
  public final QMUIWindowInsetLinearLayout contentLayout;

  private ActivitySchoolCourseListBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerSecondTitle,
      @NonNull QMUIWindowInsetLinearLayout contentLayout) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.recyclerSecondTitle = recyclerSecondTitle;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. Attaching happens below through addView, so a non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_school_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolCourseListBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress, for use in the error message after the labeled
    // block.
    int id;
    missingId: {
      // mRecyclerList is checked before mRecyclerSecondTitle. If both are missing, only
      // mRecyclerList is reported.
      id = R.id.mRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.mRecyclerSecondTitle;
      RecyclerView recyclerSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecondTitle == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a child. A root of another type throws
      // ClassCastException here.
      QMUIWindowInsetLinearLayout contentLayout = (QMUIWindowInsetLinearLayout) rootView;

      return new ActivitySchoolCourseListBinding((QMUIWindowInsetLinearLayout) rootView,
          recyclerList, recyclerSecondTitle, contentLayout);
    }
    // For example, if mRecyclerSecondTitle is missing, id holds R.id.mRecyclerSecondTitle, and its
    // full resource name is appended to the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
