/*
 * Binds the activity_main layout, whose root is a QMUIWindowInsetLinearLayout, to two fields: a
 * NoScrollViewPager and a RecyclerView. inflate creates the layout and calls bind, which needs
 * both ids to be present before it builds the object.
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

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.NoScrollViewPager;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

/**
 * Immutable holder; both views are fixed when bind succeeds.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final NoScrollViewPager mContentVp;

  @NonNull
  public final RecyclerView mRecyclerItem;

  private ActivityMainBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull NoScrollViewPager mContentVp, @NonNull RecyclerView mRecyclerItem) {
    this.rootView = rootView;
    this.mContentVp = mContentVp;
    this.mRecyclerItem = mRecyclerItem;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching, if requested, is done just
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks mContentVp before mRecyclerItem, so when both are absent the error names mContentVp.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mContentVp;
      NoScrollViewPager mContentVp = ViewBindings.findChildViewById(rootView, id);
      if (mContentVp == null) {
        break missingId;
      }

      id = R.id.mRecyclerItem;
      RecyclerView mRecyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerItem == null) {
        break missingId;
      }

      // The root must be a QMUIWindowInsetLinearLayout or this cast throws ClassCastException.
      return new ActivityMainBinding((QMUIWindowInsetLinearLayout) rootView, mContentVp,
          mRecyclerItem);
    }
    // Reached after a break, with id holding whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
