/*
 * Builds a holder for the header_home_reply_detail layout, whose RelativeLayout root contains an
 * avatar QMUIRadiusImageView, a RecyclerView, four TextViews and a plain View. Inflation runs
 * through inflate, which delegates to bind. bind resolves each required child beneath the root,
 * and the first missing one aborts with its resource name. Apart from the ID names, its structure
 * matches the quiz header holder, except that tv_content is a plain TextView.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * All fields are final and non-null, so once bind returns, every view reference can be used
 * without null checks.
 */
public final class HeaderHomeReplyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivUserImg;

  @NonNull
  public final RecyclerView mRecyclerImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyTotal;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final View viewUnderline;

  private HeaderHomeReplyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivUserImg, @NonNull RecyclerView mRecyclerImg,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvReplyTotal,
      @NonNull TextView tvZan, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.ivUserImg = ivUserImg;
    this.mRecyclerImg = mRecyclerImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReplyTotal = tvReplyTotal;
    this.tvZan = tvZan;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is supplied; the parent is used only for
    // layout params, and the optional attach comes next.
    View root = inflater.inflate(R.layout.header_home_reply_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent to avoid a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeReplyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The checks follow the order iv_userImg, mRecyclerImg, tv_content, tv_name, tv_reply_total,
      // tv_zan, view_underline. If tv_zan were the only absent child, the six earlier lookups
      // would succeed and the error would name tv_zan.
      id = R.id.iv_userImg;
      QMUIRadiusImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.mRecyclerImg;
      RecyclerView mRecyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply_total;
      TextView tvReplyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTotal == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new HeaderHomeReplyDetailBinding((RelativeLayout) rootView, ivUserImg, mRecyclerImg,
          tvContent, tvName, tvReplyTotal, tvZan, viewUnderline);
    }
    // getResourceName turns the failed int ID into a readable name for the message; the exception
    // is a NullPointerException, not a resource-specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
