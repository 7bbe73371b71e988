/*
 * Binds the course search layout, resolving four child views (a ClearEditText, a RecyclerView, a
 * plain View and a TextView) under a QMUIWindowInsetLinearLayout root. inflate hands the inflated
 * root to bind, which constructs the binding only after every lookup succeeds and otherwise throws
 * an exception naming the missing id.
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

public final class ActivityCourseSeacherBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final ClearEditText editSearch;

  /**
   * The id is mRecyclerCourseSeacher exactly as written, not a snake-case name, and the field uses
   * it unchanged.
   */
  @NonNull
  public final RecyclerView mRecyclerCourseSeacher;

  /**
   * Held as a plain View, so any view class under the statusBarView id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCancel;

  private ActivityCourseSeacherBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull ClearEditText editSearch, @NonNull RecyclerView mRecyclerCourseSeacher,
      @NonNull View statusBarView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.mRecyclerCourseSeacher = mRecyclerCourseSeacher;
    this.statusBarView = statusBarView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than the parent; attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_seacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSeacherBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The ids are checked in alphabetical order, so if edit_search and tv_cancel were both
      // missing, only edit_search would be named in the exception.
      id = R.id.edit_search;
      ClearEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.mRecyclerCourseSeacher;
      RecyclerView mRecyclerCourseSeacher = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerCourseSeacher == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new ActivityCourseSeacherBinding((QMUIWindowInsetLinearLayout) rootView, editSearch,
          mRecyclerCourseSeacher, statusBarView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
