/*
 * Typed holder for recycler_course_seacher, a LinearLayout root with a QMUIRadiusImageView and a
 * TextView. The inflate overloads inflate the layout and pass its root to bind. bind resolves the
 * two children by id and throws if either is missing, so callers either get both fields non-null
 * or an exception.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerCourseSeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCourseBg;

  @NonNull
  public final TextView tvCourseName;

  private RecyclerCourseSeacherBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivCourseBg, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivCourseBg = ivCourseBg;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCourseSeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCourseSeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_course_seacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCourseSeacherBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Lookups run in field order, iv_course_bg then tv_course_name. A break leaves id on the one
    // that failed, and that is the view the exception names.
    missingId: {
      id = R.id.iv_course_bg;
      QMUIRadiusImageView ivCourseBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseBg == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      return new RecyclerCourseSeacherBinding((LinearLayout) rootView, ivCourseBg, tvCourseName);
    }
    // getResourceName turns the numeric id into its readable resource name, such as one ending in
    // id/tv_course_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
