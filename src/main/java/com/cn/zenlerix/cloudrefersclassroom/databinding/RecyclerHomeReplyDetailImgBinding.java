/*
 * Gives typed access to a single radius image view inside a FrameLayout-rooted view tree. inflate
 * builds the tree and hands it to bind, which returns a holder only if iv_img is found and throws
 * otherwise.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class RecyclerHomeReplyDetailImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final QMUIRadiusImageView2 image;

  private RecyclerHomeReplyDetailImgBinding(@NonNull FrameLayout root,
      @NonNull QMUIRadiusImageView2 image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerHomeReplyDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is created unattached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeReplyDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_home_reply_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeReplyDetailImgBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean iv_img was absent, and id still holds that value
    // for the message below.
    missingId: {
      id = R.id.iv_img;
      QMUIRadiusImageView2 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RecyclerHomeReplyDetailImgBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
