/*
 * Binds the inflated question-reply item, a RelativeLayout root holding image views, text views,
 * two RecyclerViews, a nested RelativeLayout and two plain views. Either inflate overload inflates
 * the layout and passes the root to bind. bind looks up nineteen children one by one and builds
 * the binding only when all are found. The first absent id stops the lookup and becomes the
 * NullPointerException message. relativeRoot is the root itself, not a looked-up child.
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

public final class ItemQuestionReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivReplyOne;

  @NonNull
  public final QMUIRadiusImageView2 ivReplyUser;

  @NonNull
  public final QMUIRadiusImageView2 ivUser;

  /**
   * Found under the id mRecyclerImg, which does not match this field's name.
   */
  @NonNull
  public final RecyclerView recyclerImages;

  /**
   * Found under the id mRecyclerList.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout relativeReply;

  /**
   * The same object as the root returned by getRoot; bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  /**
   * Declared as the app's AlignTextView, so the view under tv_content must be that type. Any other
   * type makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeOne;

  @NonNull
  public final TextView tvLookReplyMoreContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodeTime;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so any view type under view_underline_one satisfies bind.
   */
  @NonNull
  public final View viewUnderlineOne;

  @NonNull
  public final View viewUnderlineTwo;

  /**
   * Private; bind is the only caller and passes views it has already null-checked, in the same
   * order as the fields.
   */
  private ItemQuestionReplyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReply,
      @NonNull ImageView ivReplyOne, @NonNull QMUIRadiusImageView2 ivReplyUser,
      @NonNull QMUIRadiusImageView2 ivUser, @NonNull RecyclerView recyclerImages,
      @NonNull RecyclerView recyclerList, @NonNull RelativeLayout relativeReply,
      @NonNull RelativeLayout relativeRoot, @NonNull AlignTextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvLike, @NonNull TextView tvLikeOne,
      @NonNull TextView tvLookReplyMoreContent, @NonNull TextView tvName,
      @NonNull TextView tvNodeTime, @NonNull TextView tvReplyContent, @NonNull TextView tvReplyName,
      @NonNull TextView tvTime, @NonNull View viewUnderlineOne, @NonNull View viewUnderlineTwo) {
    this.rootView = rootView;
    this.ivReply = ivReply;
    this.ivReplyOne = ivReplyOne;
    this.ivReplyUser = ivReplyUser;
    this.ivUser = ivUser;
    this.recyclerImages = recyclerImages;
    this.recyclerList = recyclerList;
    this.relativeReply = relativeReply;
    this.relativeRoot = relativeRoot;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvLikeOne = tvLikeOne;
    this.tvLookReplyMoreContent = tvLookReplyMoreContent;
    this.tvName = tvName;
    this.tvNodeTime = tvNodeTime;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.tvTime = tvTime;
    this.viewUnderlineOne = viewUnderlineOne;
    this.viewUnderlineTwo = viewUnderlineTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout parameters during inflation but gets the root as a child only when
   * attachToParent is true. That case calls addView on the parent, so the parent must then be
   * non-null.
   */
  @NonNull
  public static ItemQuestionReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionReplyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_reply_one;
      ImageView ivReplyOne = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyOne == null) {
        break missingId;
      }

      id = R.id.iv_reply_user;
      QMUIRadiusImageView2 ivReplyUser = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyUser == null) {
        break missingId;
      }

      id = R.id.iv_user;
      QMUIRadiusImageView2 ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.mRecyclerImg;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.mRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.relative_reply;
      RelativeLayout relativeReply = ViewBindings.findChildViewById(rootView, id);
      if (relativeReply == null) {
        break missingId;
      }

      // A cast, not a lookup, placed between relative_reply and tv_content. If the root is not a
      // RelativeLayout, it throws ClassCastException before any later id is checked.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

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

      id = R.id.tv_like_one;
      TextView tvLikeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeOne == null) {
        break missingId;
      }

      id = R.id.tv_look_reply_more_content;
      TextView tvLookReplyMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLookReplyMoreContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_node_time;
      TextView tvNodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeTime == null) {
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

      id = R.id.view_underline_one;
      View viewUnderlineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderlineOne == null) {
        break missingId;
      }

      id = R.id.view_underline_two;
      View viewUnderlineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderlineTwo == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and relativeRoot hold the
      // same object.
      return new ItemQuestionReplyBinding((RelativeLayout) rootView, ivReply, ivReplyOne,
          ivReplyUser, ivUser, recyclerImages, recyclerList, relativeReply, relativeRoot, tvContent,
          tvDelete, tvLike, tvLikeOne, tvLookReplyMoreContent, tvName, tvNodeTime, tvReplyContent,
          tvReplyName, tvTime, viewUnderlineOne, viewUnderlineTwo);
    }
    // Lookups run in declaration order, so the earliest missing id is the one reported. With
    // tv_like and tv_time both absent, the message names tv_like, in the form package:id/tv_like
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
