/*
 * Gives typed access to layout fragment_common_refresh_recyclerview: a FrameLayout root holding a
 * RecyclerView (mRecyclerList) and a SwipeRefreshLayout (mSwipeRefresh). inflate() builds the tree
 * without attaching it, adds it to a parent only when attachToParent is set, and calls bind().
 * bind() checks both ids in turn and either builds the binding or throws, naming the first one
 * missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class FragmentCommonRefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the root cast to FrameLayout, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private FragmentCommonRefreshRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.swipeRefresh = swipeRefresh;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_refresh_recyclerview, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // mRecyclerList is checked before mSwipeRefresh. If both are absent, only mRecyclerList is
    // named in the exception.
    missingId: {
      id = R.id.mRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. A root of another type then throws
      // ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new FragmentCommonRefreshRecyclerviewBinding((FrameLayout) rootView, recyclerList,
          swipeRefresh, rootLayout);
    }
    // getResourceName turns whichever id was last assigned before the break into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
