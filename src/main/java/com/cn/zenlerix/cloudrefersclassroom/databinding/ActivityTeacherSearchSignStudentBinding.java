/*
 * Gives typed access to the activity_teacher_search_sign_student layout, rooted in a
 * QMUIWindowInsetLinearLayout, with fields for its ClearEditText search input, RecyclerView result
 * list and cancel TextView. Both inflate overloads end in bind. bind checks the three children in
 * order and either builds the binding or throws an exception that names the first one missing.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.ClearEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

public final class ActivityTeacherSearchSignStudentBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView cancelView;

  private ActivityTeacherSearchSignStudentBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull ClearEditText searchEditText, @NonNull RecyclerView searchList,
      @NonNull TextView cancelView) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchList = searchList;
    this.cancelView = cancelView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherSearchSignStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSearchSignStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root for bind; any
    // attaching happens in the step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_search_sign_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSearchSignStudentBinding bind(@NonNull View rootView) {
    // Tracks which id is being checked; the throw after the block reads it, so each assignment
    // must come before its lookup.
    int id;
    missingId: {
      id = R.id.edit_search;
      ClearEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.mRecyclerSearchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a QMUIWindowInsetLinearLayout; any other root type
      // throws ClassCastException here, after all three lookups have passed.
      return new ActivityTeacherSearchSignStudentBinding((QMUIWindowInsetLinearLayout) rootView,
          searchEditText, searchList, cancelView);
    }
    // Example: a layout without tv_cancel passes the first two checks, breaks with id equal to
    // R.id.tv_cancel, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
