/*
 * Binds the activity_course_more layout: a CoordinatorLayout root that holds a QMUI app bar, a
 * collapsing top bar layout, a QMUITopBar, a RecyclerView and a TextView. bind looks up the five
 * children in order and feeds them to the private constructor. The inflate overloads only produce
 * the view tree and delegate to bind. Because findChildViewById searches each child's whole
 * subtree, views nested at any depth below the root are found directly by id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class ActivityCourseMoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final QMUIAppBarLayout appBarLayout;

  /**
   * Bound from the id collapsing_topbar_layout.
   */
  @NonNull
  public final QMUICollapsingTopBarLayout collapsingTopbarLayout;

  @NonNull
  public final RecyclerView mRecyclerCourseSubClass;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvContent;

  private ActivityCourseMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull QMUIAppBarLayout appBarLayout,
      @NonNull QMUICollapsingTopBarLayout collapsingTopbarLayout,
      @NonNull RecyclerView mRecyclerCourseSubClass, @NonNull QMUITopBar topbar,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingTopbarLayout = collapsingTopbarLayout;
    this.mRecyclerCourseSubClass = mRecyclerCourseSubClass;
    this.topbar = topbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload. The returned root is detached and still needs to be placed, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated CoordinatorLayout because attachment is not requested from the
    // inflater. A true flag here would return parent instead.
    View root = inflater.inflate(R.layout.activity_course_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseMoreBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // If only tv_content is missing, the first four lookups succeed, id ends as R.id.tv_content,
    // and that name appears in the exception.
    missingId: {
      id = R.id.appBarLayout;
      QMUIAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_topbar_layout;
      QMUICollapsingTopBarLayout collapsingTopbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingTopbarLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerCourseSubClass;
      RecyclerView mRecyclerCourseSubClass = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerCourseSubClass == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityCourseMoreBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingTopbarLayout, mRecyclerCourseSubClass, topbar, tvContent);
    }
    // Thrown as NullPointerException, so callers see a missing view as that type rather than as a
    // resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
