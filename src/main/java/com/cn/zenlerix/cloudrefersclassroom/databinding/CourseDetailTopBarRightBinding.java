/*
 * Binds the course_detail_top_bar_right layout, a LinearLayout holding two image buttons, to typed
 * fields. The inflate overloads create the tree and delegate to bind. bind resolves both buttons
 * by ID and builds the immutable holder, or throws naming the first ID it could not find.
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

public final class CourseDetailTopBarRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibShapeCourse;

  @NonNull
  public final ImageButton ibTouping;

  private CourseDetailTopBarRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibShapeCourse, @NonNull ImageButton ibTouping) {
    this.rootView = rootView;
    this.ibShapeCourse = ibShapeCourse;
    this.ibTouping = ibTouping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailTopBarRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailTopBarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here; attaching happens in the next step, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.course_detail_top_bar_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailTopBarRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, breaking out leaves it set to the ID that failed.
    // For example, if ib_shape_course is present but ib_touping is absent, the message names
    // ib_touping.
    missingId: {
      id = R.id.ib_shape_course;
      ImageButton ibShapeCourse = ViewBindings.findChildViewById(rootView, id);
      if (ibShapeCourse == null) {
        break missingId;
      }

      id = R.id.ib_touping;
      ImageButton ibTouping = ViewBindings.findChildViewById(rootView, id);
      if (ibTouping == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CourseDetailTopBarRightBinding((LinearLayout) rootView, ibShapeCourse, ibTouping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
