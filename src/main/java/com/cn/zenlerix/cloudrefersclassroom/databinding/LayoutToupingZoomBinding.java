/*
 * Gives direct access to the two ImageButtons of the layout_touping_zoom layout, rooted in a
 * FrameLayout returned by getRoot. inflate builds the tree and passes it to bind, which finds both
 * buttons by id or throws naming the first one that is missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class LayoutToupingZoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ivZoomIn;

  @NonNull
  public final ImageButton ivZoomOut;

  private LayoutToupingZoomBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ivZoomIn,
      @NonNull ImageButton ivZoomOut) {
    this.rootView = rootView;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToupingZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToupingZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, not parent; addView attaches
    // it only when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_touping_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToupingZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_zoom_in is checked before iv_zoom_out, so if both are absent the error names
      // iv_zoom_in.
      id = R.id.iv_zoom_in;
      ImageButton ivZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.iv_zoom_out;
      ImageButton ivZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomOut == null) {
        break missingId;
      }

      // The cast happens last: a root that is not a FrameLayout fails with ClassCastException even
      // after both buttons were found.
      return new LayoutToupingZoomBinding((FrameLayout) rootView, ivZoomIn, ivZoomOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
