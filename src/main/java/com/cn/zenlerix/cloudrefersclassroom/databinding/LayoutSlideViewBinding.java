/*
 * Binds layout_slide_view, a FrameLayout root holding an ImageButton with id lock_imag and a
 * CircleViewByImage with id mCircleViewByImage. The inflate overloads load the layout and defer to
 * bind. bind resolves the two children in that order and throws NullPointerException with the
 * resource name of the first one missing.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.CircleViewByImage;

public final class LayoutSlideViewBinding implements ViewBinding {
  
  @NonNull
  private final FrameLayout rootView;
  
  @NonNull
  public final ImageButton lockImageButton;
  
  /**
   * The view under mCircleViewByImage must really be a CircleViewByImage; the assignment in bind
   * casts it, and a view of another class throws ClassCastException.
   */
  @NonNull
  public final CircleViewByImage circleViewByImage;
  
  private LayoutSlideViewBinding (@NonNull FrameLayout rootView,
      @NonNull ImageButton lockImageButton, @NonNull CircleViewByImage circleViewByImage) {
    this.rootView = rootView;
    this.lockImageButton = lockImageButton;
    this.circleViewByImage = circleViewByImage;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static LayoutSlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static LayoutSlideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so it is the one reported if neither child is present.
      id = R.id.lock_imag;
      ImageButton lockImageButton = ViewBindings.findChildViewById(rootView, id);
      if (lockImageButton == null) {
        break missingId;
      }
      
      id = R.id.mCircleViewByImage;
      CircleViewByImage circleViewByImage = ViewBindings.findChildViewById(rootView, id);
      if (circleViewByImage == null) {
        break missingId;
      }
      
      // Both children have been found at this point; only the cast of the root to FrameLayout can
      // still fail.
      return new LayoutSlideViewBinding((FrameLayout) rootView, lockImageButton,
          circleViewByImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
