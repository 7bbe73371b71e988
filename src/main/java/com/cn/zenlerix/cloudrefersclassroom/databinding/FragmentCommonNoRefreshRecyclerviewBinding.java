/*
 * Gives typed access to the views of layout fragment_common_no_refresh_recyclerview: a FrameLayout
 * root with one required RecyclerView under id mRecyclerList. inflate() builds the tree detached,
 * adds it to a parent only on request, and hands it to bind(). bind() either returns the binding
 * or throws, naming the missing id.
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

public final class FragmentCommonNoRefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * This is the same object as the private rootView. bind() fills it from a cast of the root, not
   * from a lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private FragmentCommonNoRefreshRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonNoRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonNoRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_no_refresh_recyclerview, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonNoRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, every missing-view failure here reports mRecyclerList.
    missingId: {
      id = R.id.mRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here instead of the
      // missing-view exception.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new FragmentCommonNoRefreshRecyclerviewBinding((FrameLayout) rootView, recyclerList,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
