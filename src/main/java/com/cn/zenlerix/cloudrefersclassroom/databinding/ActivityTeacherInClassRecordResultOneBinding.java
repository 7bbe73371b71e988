/*
 * Binds the activity_teacher_in_class_record_result_one layout: a TopLayoutView and a nested
 * binding for the header, under a QMUIWindowInsetLinearLayout root. inflate forwards to bind. bind
 * finds the header view by id, wraps it with HeaderTeacherInclassRecordResultOneBinding.bind, then
 * finds top_view. It builds the instance only if both ids resolve.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;

public final class ActivityTeacherInClassRecordResultOneBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  /**
   * Holds the object returned by HeaderTeacherInclassRecordResultOneBinding.bind for the header
   * view, not the header view itself.
   */
  @NonNull
  public final HeaderTeacherInclassRecordResultOneBinding headerTeacherInclassRecordResultOne;

  @NonNull
  public final TopLayoutView topView;

  private ActivityTeacherInClassRecordResultOneBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull HeaderTeacherInclassRecordResultOneBinding headerTeacherInclassRecordResultOne,
      @NonNull TopLayoutView topView) {
    this.rootView = rootView;
    this.headerTeacherInclassRecordResultOne = headerTeacherInclassRecordResultOne;
    this.topView = topView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherInClassRecordResultOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherInClassRecordResultOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs. A parent
    // given here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_teacher_in_class_record_result_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherInClassRecordResultOneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.header_teacher_inclass_record_result_one;
      // Looked up as a plain View, because it is only passed on to the nested bind.
      View headerTeacherInclassRecordResultOne = ViewBindings.findChildViewById(rootView, id);
      if (headerTeacherInclassRecordResultOne == null) {
        break missingId;
      }
      // The header's own bind runs before top_view is looked up. Any exception it throws leaves
      // this method first, and the missing-view message below is never built.
      HeaderTeacherInclassRecordResultOneBinding binding_headerTeacherInclassRecordResultOne = HeaderTeacherInclassRecordResultOneBinding.bind(headerTeacherInclassRecordResultOne);

      id = R.id.top_view;
      TopLayoutView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when both the header and top_view exist. The root is cast here, so a root of
      // another class throws ClassCastException.
      return new ActivityTeacherInClassRecordResultOneBinding((QMUIWindowInsetLinearLayout) rootView,
          binding_headerTeacherInclassRecordResultOne, topView);
    }
    // Only a missing header_teacher_inclass_record_result_one or top_view reaches here. The id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
