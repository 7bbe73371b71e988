/*
 * Gives typed access to a PhotoView, a ProgressBar and a TextView that the
 * wechat_view_draggable_simple_image layout places into a caller-supplied parent. inflate adds the
 * layout's views to parent and binds parent itself, so getRoot returns that parent. bind can also
 * be called on any tree that already holds the three ids, and it throws with the first one that is
 * absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.PhotoView;

public final class WechatViewDraggableSimpleImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView originImageText;

  private WechatViewDraggableSimpleImageBinding(@NonNull View rootView,
      @NonNull PhotoView photoView, @NonNull ProgressBar progressBar,
      @NonNull TextView originImageText) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.originImageText = originImageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatViewDraggableSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the inflated views are added into it. null throws a
    // NullPointerException with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the content and returns that root. The return value
    // is dropped and parent is bound instead.
    inflater.inflate(R.layout.wechat_view_draggable_simple_image, parent);
    return bind(parent);
  }

  @NonNull
  public static WechatViewDraggableSimpleImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The photo view is checked first, then the progress bar, then the origin-image text. id
      // keeps the value of whichever lookup failed.
      id = R.id.mDraggableImageViewPhotoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.mDraggableImageViewViewOProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mDraggableImageViewViewOriginImage;
      TextView originImageText = ViewBindings.findChildViewById(rootView, id);
      if (originImageText == null) {
        break missingId;
      }

      // rootView stays an uncast View, so any container type works as the root.
      return new WechatViewDraggableSimpleImageBinding(rootView, photoView, progressBar,
          originImageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
