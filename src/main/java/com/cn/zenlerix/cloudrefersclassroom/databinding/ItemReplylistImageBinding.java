/*
 * Keeps typed references into the inflated reply-list image item, a RelativeLayout root with a
 * QMUIRadiusImageView2 and a plain image view. The inflate overloads inflate the layout and
 * delegate to bind. bind finds both children by id and throws NullPointerException naming the
 * first one missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemReplylistImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a QMUIRadiusImageView2 under the id ivReply; another view type there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivReply;

  @NonNull
  public final ImageView ivReplyRemove;

  private ItemReplylistImageBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivReply, @NonNull ImageView ivReplyRemove) {
    this.rootView = rootView;
    this.ivReply = ivReply;
    this.ivReplyRemove = ivReplyRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplylistImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout parameters. The root joins the parent only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemReplylistImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_replylist_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplylistImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.ivReply;
      QMUIRadiusImageView2 ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.ivReplyRemove;
      ImageView ivReplyRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyRemove == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast needs the layout's root to be a
      // RelativeLayout.
      return new ItemReplylistImageBinding((RelativeLayout) rootView, ivReply, ivReplyRemove);
    }
    // ivReply is checked first, so when both views are absent the message names ivReply rather
    // than ivReplyRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
