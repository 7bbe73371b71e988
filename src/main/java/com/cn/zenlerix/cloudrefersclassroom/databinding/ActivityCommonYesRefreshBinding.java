/*
 * Binds the activity_common_yes_refresh layout, in which a SwipeRefreshLayout and a RecyclerView
 * sit under a QMUIWindowInsetLinearLayout root. inflate builds the view tree and passes it to
 * bind. bind resolves the list first and then the refresh layout, and stores the root both as the
 * getRoot value and as rootLayout.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

public final class ActivityCommonYesRefreshBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerList;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefresh;

  @NonNull
  public final QMUIWindowInsetLinearLayout rootLayout;

  private ActivityCommonYesRefreshBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull RecyclerView mRecyclerList, @NonNull SwipeRefreshLayout mSwipeRefresh,
      @NonNull QMUIWindowInsetLinearLayout rootLayout) {
    this.rootView = rootView;
    this.mRecyclerList = mRecyclerList;
    this.mSwipeRefresh = mSwipeRefresh;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonYesRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonYesRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach because with true it would return parent instead of the
    // inflated root. bind would then be handed the wrong view and fail on its cast or lookups.
    View root = inflater.inflate(R.layout.activity_common_yes_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonYesRefreshBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // If the RecyclerView is missing, the refresh layout is never looked up and the message names
    // mRecyclerList.
    missingId: {
      id = R.id.mRecyclerList;
      RecyclerView mRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerList == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      // The root is reused, not searched for, since the lookup helper only scans below rootView.
      QMUIWindowInsetLinearLayout rootLayout = (QMUIWindowInsetLinearLayout) rootView;

      return new ActivityCommonYesRefreshBinding((QMUIWindowInsetLinearLayout) rootView,
          mRecyclerList, mSwipeRefresh, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
