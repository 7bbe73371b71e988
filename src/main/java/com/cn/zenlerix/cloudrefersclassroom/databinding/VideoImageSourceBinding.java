/*
 * Holds typed references to the video_image_source layout: its FrameLayout root, exposed a second
 * time as contentLayout, a MagnaIndicator and a RecyclerView. The inflate overloads build the view
 * tree and pass it to bind. bind looks up each required child and throws if one is absent.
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

public final class VideoImageSourceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the one cast.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final MagnaIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  private VideoImageSourceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull MagnaIndicator indicator,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoImageSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoImageSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. Attachment
    // follows only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.video_image_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoImageSourceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a FrameLayout therefore fails with
      // ClassCastException rather than with the missing-id error.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.mIndicator;
      MagnaIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mRecyclerImg;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new VideoImageSourceBinding((FrameLayout) rootView, contentLayout, indicator,
          recyclerView);
    }
    // id still holds the last id tried, which is the first one not found, so the message names
    // that view by its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
