/*
 * Binds the activity_student_inform_detail layout to two TextViews for course name and time and an
 * AlignTextView for the notice body. bind treats the root itself as contentLayout, so the root
 * must be a QMUIWindowInsetLinearLayout. It then resolves the three children by ID and throws a
 * NullPointerException naming the first one not found.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.AlignTextView;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

public final class ActivityStudentInformDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  /**
   * Refers to the same view as the private root; it is not a separate child.
   */
  @NonNull
  public final QMUIWindowInsetLinearLayout contentLayout;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final AlignTextView tvNotifyContent;

  @NonNull
  public final TextView tvNotifyTime;

  private ActivityStudentInformDetailBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIWindowInsetLinearLayout contentLayout, @NonNull TextView tvCourseName,
      @NonNull AlignTextView tvNotifyContent, @NonNull TextView tvNotifyTime) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvCourseName = tvCourseName;
    this.tvNotifyContent = tvNotifyContent;
    this.tvNotifyTime = tvNotifyTime;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentInformDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout parameters and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentInformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_inform_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentInformDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes first, before id is assigned, so a root of the wrong type fails with a
      // ClassCastException before any lookup; every break follows an assignment to id, so the
      // error path always has an ID to report.
      QMUIWindowInsetLinearLayout contentLayout = (QMUIWindowInsetLinearLayout) rootView;

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_notify_content;
      // Must be an AlignTextView or a subclass; a plain TextView under that ID makes this
      // assignment throw ClassCastException.
      AlignTextView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      id = R.id.tv_notify_time;
      TextView tvNotifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTime == null) {
        break missingId;
      }

      return new ActivityStudentInformDetailBinding((QMUIWindowInsetLinearLayout) rootView,
          contentLayout, tvCourseName, tvNotifyContent, tvNotifyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
