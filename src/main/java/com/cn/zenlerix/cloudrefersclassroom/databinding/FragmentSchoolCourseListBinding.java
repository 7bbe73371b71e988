/*
 * Binds the fragment_school_course_list layout, rooted at a LinearLayout, to an empty-state image
 * and two RecyclerViews. Both inflate overloads pass the root to bind, which looks up the three
 * children by id, reuses the root as llContainer, and builds the binding. A missing child ends in
 * an exception naming its id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class FragmentSchoolCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView mRecyclerList;

  @NonNull
  public final RecyclerView mRecyclerSecondTitle;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * mRecyclerList and mRecyclerSecondTitle are both RecyclerView, so their order here and in bind
   * must match. Otherwise the two lists would be swapped without a compile error.
   */
  private FragmentSchoolCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView mRecyclerList,
      @NonNull RecyclerView mRecyclerSecondTitle, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.mRecyclerList = mRecyclerList;
    this.mRecyclerSecondTitle = mRecyclerSecondTitle;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the LinearLayout itself. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_school_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolCourseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If mRecyclerSecondTitle is absent, the first two lookups succeed and the break leaves id at
    // R.id.mRecyclerSecondTitle for the message.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerList;
      RecyclerView mRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerList == null) {
        break missingId;
      }

      id = R.id.mRecyclerSecondTitle;
      RecyclerView mRecyclerSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSecondTitle == null) {
        break missingId;
      }

      // llContainer and rootView are the same view, and the cast throws ClassCastException for a
      // root of another type.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new FragmentSchoolCourseListBinding((LinearLayout) rootView, ivEmpty,
          mRecyclerList, mRecyclerSecondTitle, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
