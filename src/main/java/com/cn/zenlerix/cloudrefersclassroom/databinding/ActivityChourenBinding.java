/*
 * Holds typed references to the views of the activity_chouren layout, so callers reach them
 * without repeated lookups. Either inflate the layout through inflate, which ends in bind, or pass
 * an already inflated view straight to bind. bind resolves five child views by id in a fixed order
 * and builds a holder of final fields around them and the RelativeLayout root. If any one is
 * absent it throws instead of returning a partial holder.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class ActivityChourenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView mRecyclerChouRen;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvChouren;

  private ActivityChourenBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView ivFinish, @NonNull RecyclerView mRecyclerChouRen,
      @NonNull View statusBarView, @NonNull TextView tvChouren) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivFinish = ivFinish;
    this.mRecyclerChouRen = mRecyclerChouRen;
    this.statusBarView = statusBarView;
    this.tvChouren = tvChouren;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChourenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChourenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root. Attaching is left to
    // the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chouren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChourenBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup below searches only the descendants of rootView. The first id that finds nothing
    // jumps past the return to the throw, so later ids are never looked up.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.mRecyclerChouRen;
      RecyclerView mRecyclerChouRen = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerChouRen == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_chouren;
      TextView tvChouren = ViewBindings.findChildViewById(rootView, id);
      if (tvChouren == null) {
        break missingId;
      }

      return new ActivityChourenBinding((RelativeLayout) rootView, frame, ivFinish,
          mRecyclerChouRen, statusBarView, tvChouren);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
