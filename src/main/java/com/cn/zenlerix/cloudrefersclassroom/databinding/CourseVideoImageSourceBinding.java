/*
 * Binds the course_video_image_source layout: a FrameLayout root holding an indicator widget and a
 * RecyclerView. inflate creates the tree and calls bind. bind resolves the two required children
 * by ID and returns the holder, or throws naming the first missing ID. The frameLayout field is
 * not looked up; it is the root itself, cast.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.MagnaIndicator;

public final class CourseVideoImageSourceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MagnaIndicator mIndicator;

  @NonNull
  public final RecyclerView mRecyclerImg;

  private CourseVideoImageSourceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull MagnaIndicator mIndicator,
      @NonNull RecyclerView mRecyclerImg) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.mIndicator = mIndicator;
    this.mRecyclerImg = mRecyclerImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoImageSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoImageSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params at this point; if attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.course_video_image_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoImageSourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout frameLayout = (FrameLayout) rootView;
    // The cast just above runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before the missing-view check can report anything.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first child that was not
    // found.
    missingId: {
      id = R.id.mIndicator;
      MagnaIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mRecyclerImg;
      RecyclerView mRecyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerImg == null) {
        break missingId;
      }

      // rootView and frameLayout are the same instance, so the constructor stores one view in two
      // fields.
      return new CourseVideoImageSourceBinding((FrameLayout) rootView, frameLayout, mIndicator,
          mRecyclerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
