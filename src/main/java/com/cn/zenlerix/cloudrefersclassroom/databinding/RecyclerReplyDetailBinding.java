/*
 * Holds typed references to the views with ids iv_reply_user, tv_identity, tv_reply_content,
 * tv_reply_name, tv_time and view_underline in the recycler_reply_detail layout, under a
 * RelativeLayout root. Inflate creates the tree, and bind fills the fields or throws a
 * NullPointerException naming the first absent id. The container field is the root itself, so it
 * needs no lookup.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerReplyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the cast root in bind, not found by id, so this field and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final QMUIRadiusImageView2 ivReplyUser;

  /**
   * Typed as QMUIRoundButton, so the view under tv_identity must be one or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tvIdentity;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewUnderline;

  private RecyclerReplyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivReplyUser, @NonNull RelativeLayout container,
      @NonNull QMUIRoundButton tvIdentity, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyName, @NonNull TextView tvTime, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.container = container;
    this.ivReplyUser = ivReplyUser;
    this.tvIdentity = tvIdentity;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.tvTime = tvTime;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false, and parent only supplies layout
    // params. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.recycler_reply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerReplyDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Views are checked in the order iv_reply_user, tv_identity, tv_reply_content, tv_reply_name,
    // tv_time, view_underline. The container cast sits between the first two, so a root that is
    // not a RelativeLayout but has iv_reply_user throws ClassCastException before the rest are
    // searched.
    missingId: {
      id = R.id.iv_reply_user;
      QMUIRadiusImageView2 ivReplyUser = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyUser == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_identity;
      QMUIRoundButton tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      return new RecyclerReplyDetailBinding((RelativeLayout) rootView, ivReplyUser, container,
          tvIdentity, tvReplyContent, tvReplyName, tvTime, viewUnderline);
    }
    // The message uses the resource name of the id left by the failing step: if only tv_time is
    // absent, it ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
