/*
 * Binds one list item whose root is a QMUIConstraintLayout. Its two round buttons, cover image,
 * three text labels, a plain view and a round label are exposed as public final fields. inflate
 * builds the layout and passes the root to bind, which looks up each child by id in a fixed order.
 * bind either returns the binding or throws with the name of the first id it could not find. The
 * root is reachable twice, through getRoot() and through layoutContainer.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Instances are immutable, and every field refers to a view inside the one inflated root.
 */
public final class RecyclerMyTaskStudentOneBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnStudyCourse;

  @NonNull
  public final QMUIRoundButton btnStudyStatus;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final QMUIConstraintLayout layoutContainer;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View tvRedPoint;

  @NonNull
  public final QMUIRoundTextView tvRefund;

  @NonNull
  public final TextView tvTitle;

  private RecyclerMyTaskStudentOneBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnStudyCourse, @NonNull QMUIRoundButton btnStudyStatus,
      @NonNull QMUIRadiusImageView ivCover, @NonNull QMUIConstraintLayout layoutContainer,
      @NonNull TextView tvClassName, @NonNull TextView tvProgress, @NonNull View tvRedPoint,
      @NonNull QMUIRoundTextView tvRefund, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStudyCourse = btnStudyCourse;
    this.btnStudyStatus = btnStudyStatus;
    this.ivCover = ivCover;
    this.layoutContainer = layoutContainer;
    this.tvClassName = tvClassName;
    this.tvProgress = tvProgress;
    this.tvRedPoint = tvRedPoint;
    this.tvRefund = tvRefund;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMyTaskStudentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMyTaskStudentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand below. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.recycler_my_task_student_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMyTaskStudentOneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // A miss at any step jumps past the return to the error path, with id still holding the id
    // that was just tried.
    missingId: {
      id = R.id.btn_study_course;
      QMUIRoundButton btnStudyCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnStudyCourse == null) {
        break missingId;
      }

      id = R.id.btn_study_status;
      QMUIRoundButton btnStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStudyStatus == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // layoutContainer is the root itself, so it is taken by a cast rather than found by a
      // search, because findChildViewById only looks through the root's children. No id is
      // recorded here, so a wrong root type surfaces as ClassCastException, not as a missing-view
      // message.
      QMUIConstraintLayout layoutContainer = (QMUIConstraintLayout) rootView;

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_redPoint;
      // tvRedPoint is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      QMUIRoundTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as layoutContainer.
      return new RecyclerMyTaskStudentOneBinding((QMUIConstraintLayout) rootView, btnStudyCourse,
          btnStudyStatus, ivCover, layoutContainer, tvClassName, tvProgress, tvRedPoint, tvRefund,
          tvTitle);
    }
    // Only the first absent id reaches this point, because the block exits at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
