/*
 * Inflates or wraps the activity_media_show layout and keeps its LinearLayout root, a
 * SubsamplingScaleImageView and a VideoView as final fields. Both inflate overloads end in bind,
 * which finds each required child by ID and calls the private constructor, or throws if a child is
 * missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class ActivityMediaShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView scaleIv;

  @NonNull
  public final VideoView videoView;

  private ActivityMediaShowBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView scaleIv, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.scaleIv = scaleIv;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use its layout parameters, but attaching is done
    // separately below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_media_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaShowBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored in id before each lookup, so a break leaves id pointing at the view that
    // failed. If scale_iv is found but videoView is not, the exception names videoView.
    missingId: {
      id = R.id.scale_iv;
      SubsamplingScaleImageView scaleIv = ViewBindings.findChildViewById(rootView, id);
      if (scaleIv == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast only succeeds when the inflated root is a LinearLayout.
      return new ActivityMediaShowBinding((LinearLayout) rootView, scaleIv, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
