/*
 * Binds the fragment_school_hot_course layout to a RecyclerView and a QMUIFrameLayout found below
 * its LinearLayout root. Both inflate overloads end in bind, which fails with an exception naming
 * the first missing id, so a returned binding holds both views.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class FragmentSchoolHotCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerHotCourse;

  @NonNull
  public final QMUIFrameLayout qmuiFram;

  private FragmentSchoolHotCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerHotCourse,
      @NonNull QMUIFrameLayout qmuiFram) {
    this.rootView = rootView;
    this.mRecyclerHotCourse = mRecyclerHotCourse;
    this.qmuiFram = qmuiFram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolHotCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolHotCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root, not parent. Attaching follows only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_school_hot_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolHotCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // mRecyclerHotCourse is searched first, so if both children are absent only mRecyclerHotCourse
    // is named.
    missingId: {
      id = R.id.mRecyclerHotCourse;
      RecyclerView mRecyclerHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerHotCourse == null) {
        break missingId;
      }

      id = R.id.qmui_fram;
      QMUIFrameLayout qmuiFram = ViewBindings.findChildViewById(rootView, id);
      if (qmuiFram == null) {
        break missingId;
      }

      // Unlike the children, the root's type is checked only here. A non-LinearLayout root passes
      // both searches and then throws ClassCastException.
      return new FragmentSchoolHotCourseBinding((LinearLayout) rootView,
          mRecyclerHotCourse, qmuiFram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
