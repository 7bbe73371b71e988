/*
 * Binds the activity_study_plan_list layout, rooted in a QMUIWindowInsetLayout2, to a plan
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and passes its root to bind,
 * which finds both children by ID. If either is missing, bind throws a NullPointerException naming
 * the first one not found.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityStudyPlanListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final RecyclerView mRecyclerPlan;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefresh;

  private ActivityStudyPlanListBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull RecyclerView mRecyclerPlan, @NonNull SwipeRefreshLayout mSwipeRefresh) {
    this.rootView = rootView;
    this.mRecyclerPlan = mRecyclerPlan;
    this.mSwipeRefresh = mSwipeRefresh;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout parameters and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a given parent only supplies layout parameters; attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_study_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyPlanListBinding bind(@NonNull View rootView) {
    int id;
    // mRecyclerPlan is looked up before mSwipeRefresh, so when both are absent the message names
    // mRecyclerPlan.
    missingId: {
      id = R.id.mRecyclerPlan;
      RecyclerView mRecyclerPlan = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerPlan == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      return new ActivityStudyPlanListBinding((QMUIWindowInsetLayout2) rootView, mRecyclerPlan,
          mSwipeRefresh);
    }
    // Resolves the stored ID to its resource name, such as one ending in id/mSwipeRefresh, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
