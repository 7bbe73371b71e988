/*
 * Binds the activity_special_classify layout, rooted in a QMUIWindowInsetLinearLayout, to an
 * empty-state ImageView, a LinearLayout and two RecyclerViews. inflate creates the tree and passes
 * its root to bind. bind resolves each child by ID and returns a complete holder, or throws a
 * NullPointerException naming the first missing ID.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

public final class ActivitySpecialClassifyBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final RecyclerView mRecyclerSpecialContent;

  @NonNull
  public final RecyclerView mRecyclerSpecialName;

  private ActivitySpecialClassifyBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull ImageView emptyView, @NonNull LinearLayout llSpecial,
      @NonNull RecyclerView mRecyclerSpecialContent,
      @NonNull RecyclerView mRecyclerSpecialName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llSpecial = llSpecial;
    this.mRecyclerSpecialContent = mRecyclerSpecialContent;
    this.mRecyclerSpecialName = mRecyclerSpecialName;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    // Returns the root passed to the constructor; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivitySpecialClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a given parent only supplies layout parameters; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_special_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: empty_view, ll_special, then the two recyclers; the first
    // one returning null breaks out with its ID still in id.
    missingId: {
      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_special;
      LinearLayout llSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llSpecial == null) {
        break missingId;
      }

      id = R.id.mRecyclerSpecialContent;
      RecyclerView mRecyclerSpecialContent = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSpecialContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerSpecialName;
      RecyclerView mRecyclerSpecialName = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSpecialName == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a root that is not a
      // QMUIWindowInsetLinearLayout throws a ClassCastException here.
      return new ActivitySpecialClassifyBinding((QMUIWindowInsetLinearLayout) rootView, emptyView,
          llSpecial, mRecyclerSpecialContent, mRecyclerSpecialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
