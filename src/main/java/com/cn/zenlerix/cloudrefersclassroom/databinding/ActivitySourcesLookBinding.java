/*
 * Binds the activity_sources_look layout to typed fields. inflate creates the view tree and hands
 * its root to bind. bind looks up each required child by ID and builds the holder. The root must
 * be a QMUIWindowInsetRelativeLayout, and the course_video_image_source child is wrapped in its
 * own CourseVideoImageSourceBinding. Any missing child aborts with a NullPointerException naming
 * its ID, so callers get either a complete binding or none.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.tencent.smtt.sdk.WebView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivitySourcesLookBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetRelativeLayout rootView;

  @NonNull
  public final CourseVideoImageSourceBinding courseVideoImageSource;

  @NonNull
  public final VideoView mVideoView;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final QMUIProgressBar qmuiProgress;

  /**
   * Same object as the private root view; bind casts rootView once for each field and passes both.
   */
  @NonNull
  public final QMUIWindowInsetRelativeLayout rootLayout;

  private ActivitySourcesLookBinding(@NonNull QMUIWindowInsetRelativeLayout rootView,
      @NonNull CourseVideoImageSourceBinding courseVideoImageSource, @NonNull VideoView mVideoView,
      @NonNull WebView mWebView, @NonNull QMUIProgressBar qmuiProgress,
      @NonNull QMUIWindowInsetRelativeLayout rootLayout) {
    this.rootView = rootView;
    this.courseVideoImageSource = courseVideoImageSource;
    this.mVideoView = mVideoView;
    this.mWebView = mWebView;
    this.qmuiProgress = qmuiProgress;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public QMUIWindowInsetRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourcesLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourcesLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout parameters and attaching
    // happens below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sources_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourcesLookBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this block leaves id
    // holding the first child not found; later children are not checked.
    missingId: {
      id = R.id.course_video_image_source;
      View course_video_image_source = ViewBindings.findChildViewById(rootView, id);
      if (course_video_image_source == null) {
        break missingId;
      }
      // The found child is handed to the nested binding, which resolves its own views.
      CourseVideoImageSourceBinding binding_courseVideoImageSource = CourseVideoImageSourceBinding.bind(course_video_image_source);

      id = R.id.mVideoView;
      VideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.qmui_progress;
      QMUIProgressBar qmuiProgress = ViewBindings.findChildViewById(rootView, id);
      if (qmuiProgress == null) {
        break missingId;
      }

      QMUIWindowInsetRelativeLayout rootLayout = (QMUIWindowInsetRelativeLayout) rootView;

      return new ActivitySourcesLookBinding((QMUIWindowInsetRelativeLayout) rootView,
          binding_courseVideoImageSource, mVideoView, mWebView, qmuiProgress, rootLayout);
    }
    // Turns the numeric ID into its resource name, for example one ending in id/mVideoView when
    // that view is missing, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
