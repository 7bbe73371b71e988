/*
 * Binds the school_course_right_button layout, a LinearLayout holding a round button and an image
 * button, to public fields. Each inflate overload inflates the layout, optionally adds the root to
 * the parent, and calls bind. bind looks up both children by id and either constructs the binding
 * or throws with the name of the missing id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class SchoolCourseRightButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnJoinInCourse;

  @NonNull
  public final ImageButton ibShapeCourse;

  private SchoolCourseRightButtonBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnJoinInCourse, @NonNull ImageButton ibShapeCourse) {
    this.rootView = rootView;
    this.btnJoinInCourse = btnJoinInCourse;
    this.ibShapeCourse = ibShapeCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolCourseRightButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolCourseRightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs. When
    // attachToParent is true, the next line attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.school_course_right_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolCourseRightButtonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Checked before ib_shape_course, so if both are absent, btn_joinIn_course is the one
      // reported.
      id = R.id.btn_joinIn_course;
      QMUIRoundButton btnJoinInCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinInCourse == null) {
        break missingId;
      }

      id = R.id.ib_shape_course;
      ImageButton ibShapeCourse = ViewBindings.findChildViewById(rootView, id);
      if (ibShapeCourse == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new SchoolCourseRightButtonBinding((LinearLayout) rootView, btnJoinInCourse,
          ibShapeCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
