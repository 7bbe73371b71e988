/*
 * Holds typed references to the views of the recycler_question_reply_detail layout, whose root is
 * a RelativeLayout, so callers can reach each child without their own lookups. Both inflate
 * overloads build the view tree and hand its root to bind. Bind looks up every required child by
 * id and only then calls the private constructor, so a returned instance has every field set. The
 * container field is the root itself, not a child view. All fields are final and are assigned
 * once, in the constructor.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.AlignTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class RecyclerQuestionReplyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final QMUIRadiusImageView2 ivUser;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private RecyclerQuestionReplyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReply, @NonNull QMUIRadiusImageView2 ivUser,
      @NonNull RecyclerView recyclerImg, @NonNull RelativeLayout container,
      @NonNull AlignTextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivReply = ivReply;
    this.ivUser = ivUser;
    this.recyclerImg = recyclerImg;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerQuestionReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached to nothing and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerQuestionReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the layout's own root, not parent, which is the view bind
    // needs. Attaching is done by hand afterwards, and with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.recycler_question_reply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerQuestionReplyDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before it searches and leaves the block at the first null. So only the
    // first absent view in this order is reported: if iv_user is missing, iv_reply has already
    // passed and the message names iv_user.
    missingId: {
      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_user;
      QMUIRadiusImageView2 ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.mRecyclerImg;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the NullPointerException below.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_content;
      AlignTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RecyclerQuestionReplyDetailBinding((RelativeLayout) rootView, ivReply, ivUser,
          recyclerImg, container, tvContent, tvDelete, tvLike, tvName, tvTime);
    }
    // getResourceName gives the full package:id/name form of the id that failed, and this message
    // uses it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
