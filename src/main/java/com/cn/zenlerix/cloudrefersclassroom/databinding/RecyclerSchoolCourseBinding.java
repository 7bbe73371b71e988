/*
 * Holds typed references to the views of the recycler_school_course layout, whose root is a
 * QMUIConstraintLayout. Inflate builds the tree and passes the root to bind. Bind finds btn_bg,
 * iv_cover, tv_course_name, tv_name and tv_study in that order and stops at the first absent one.
 * Only a complete set reaches the private constructor, so every public field of a returned binding
 * is non-null.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerSchoolCourseBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBg;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudy;

  private RecyclerSchoolCourseBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnBg, @NonNull QMUIRadiusImageView ivCover,
      @NonNull TextView tvCourseName, @NonNull TextView tvName, @NonNull TextView tvStudy) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.ivCover = ivCover;
    this.tvCourseName = tvCourseName;
    this.tvName = tvName;
    this.tvStudy = tvStudy;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSchoolCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSchoolCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout's own root is returned and passed to bind, while
    // parent only supplies layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_school_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSchoolCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If, say, iv_cover and tv_study are both absent, id still holds iv_cover after the break, so
    // the message names iv_cover alone.
    missingId: {
      id = R.id.btn_bg;
      QMUIRoundButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, and a root of another type throws
      // ClassCastException here.
      return new RecyclerSchoolCourseBinding((QMUIConstraintLayout) rootView, btnBg, ivCover,
          tvCourseName, tvName, tvStudy);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
