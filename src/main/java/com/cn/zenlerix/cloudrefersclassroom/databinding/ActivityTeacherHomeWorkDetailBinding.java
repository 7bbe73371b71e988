/*
 * Binds the activity_teacher_home_work_detail layout, exposing a RecyclerView, a ViewPager and a
 * QMUITabSegment inside a QMUIWindowInsetLinearLayout root. Either inflate overload creates the
 * tree and forwards it to bind. bind resolves the three children in order and throws with the
 * resource name of the first one missing. Otherwise it stores them in final fields through the
 * private constructor, so every field of a returned instance is non-null.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityTeacherHomeWorkDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerDetail;

  @NonNull
  public final ViewPager mVpHomeWork;

  @NonNull
  public final QMUITabSegment qmuiTab;

  /**
   * Private; bind is the only caller, and every argument it passes has been checked for null.
   */
  private ActivityTeacherHomeWorkDetailBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull RecyclerView mRecyclerDetail, @NonNull ViewPager mVpHomeWork,
      @NonNull QMUITabSegment qmuiTab) {
    this.rootView = rootView;
    this.mRecyclerDetail = mRecyclerDetail;
    this.mVpHomeWork = mVpHomeWork;
    this.qmuiTab = qmuiTab;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherHomeWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherHomeWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is given to the inflater only for layout params. Attaching waits for the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_home_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherHomeWorkDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error. With mVpHomeWork and qmuiTab both absent, id is
      // R.id.mVpHomeWork at the break, and the message names it.
      id = R.id.mRecyclerDetail;
      RecyclerView mRecyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerDetail == null) {
        break missingId;
      }

      id = R.id.mVpHomeWork;
      ViewPager mVpHomeWork = ViewBindings.findChildViewById(rootView, id);
      if (mVpHomeWork == null) {
        break missingId;
      }

      id = R.id.qmuiTab;
      QMUITabSegment qmuiTab = ViewBindings.findChildViewById(rootView, id);
      if (qmuiTab == null) {
        break missingId;
      }

      // A root that is not a QMUIWindowInsetLinearLayout throws ClassCastException here, after all
      // three lookups have passed.
      return new ActivityTeacherHomeWorkDetailBinding((QMUIWindowInsetLinearLayout) rootView,
          mRecyclerDetail, mVpHomeWork, qmuiTab);
    }
    // Only a break reaches this line, so id names exactly the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
