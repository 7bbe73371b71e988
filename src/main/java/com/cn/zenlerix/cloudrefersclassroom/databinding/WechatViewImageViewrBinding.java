/*
 * Binds the four views of the wechat_view_image_viewr layout to typed fields: a download image, a
 * progress bar, an indicator text and a HackyViewPager. inflate adds the layout straight into the
 * given parent and then binds against that parent, so the parent becomes the root view. bind looks
 * up each view by ID in a fixed order, stops at the first one that is absent and throws an
 * exception that names it.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.HackyViewPager;

import java.util.Objects;

public final class WechatViewImageViewrBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView originalDownloadImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final HackyViewPager viewPager;

  private WechatViewImageViewrBinding(@NonNull View rootView,
      @NonNull ImageView originalDownloadImage, @NonNull ProgressBar progressBar,
      @NonNull TextView indicator, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.originalDownloadImage = originalDownloadImage;
    this.progressBar = progressBar;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatViewImageViewrBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached to it and the parent itself is used as
    // the binding's root, so this class has no detached form of inflate.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wechat_view_image_viewr, parent);
    return bind(parent);
  }

  @NonNull
  public static WechatViewImageViewrBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the ID of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.mImageGalleryViewOriginDownloadImg;
      ImageView originalDownloadImage = ViewBindings.findChildViewById(rootView, id);
      if (originalDownloadImage == null) {
        break missingId;
      }

      id = R.id.mImageViewerProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mImageViewerTvIndicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mImageViewerViewPage;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new WechatViewImageViewrBinding(rootView, originalDownloadImage, progressBar,
          indicator, viewPager);
    }
    // Reached only through a break. For example, if the progress bar is absent, id is still
    // mImageViewerProgress, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
