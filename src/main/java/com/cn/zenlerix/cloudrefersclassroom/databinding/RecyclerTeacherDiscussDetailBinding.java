/*
 * Binds the discussion-detail list row whose root is a RelativeLayout. inflate always inflates the
 * recycler_teacher_discuss_detail layout detached, adds the root to the parent only when asked,
 * then hands that root to bind. bind looks up sixteen child views by id in a fixed order. If every
 * one is found, it builds an instance whose public final fields hold them. Otherwise it throws,
 * naming the resource of the first id that came back null. Nothing else is stored, so a caller can
 * bind a row once and keep reusing the fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CollapsibleTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Holds direct references to the row's views so callers skip repeated lookups. Every field is set
 * once in the private constructor, and bind has checked each one for null beforehand.
 */
public final class RecyclerTeacherDiscussDetailBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnGrade;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final QMUIRadiusImageView2 ivReplyUser;

  @NonNull
  public final QMUIRadiusImageView2 ivUser;

  /**
   * Resolved from the resource id ratin_grade, not from an id that matches the field name, so
   * search for that spelling when editing the layout.
   */
  @NonNull
  public final BaseRatingBar ratingGrade;

  @NonNull
  public final RelativeLayout relativeReply;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final CollapsibleTextView tvContent;

  /**
   * Typed as QMUIRoundButton even though its name starts with tv, so code treating it as a plain
   * TextView must still go through this type.
   */
  @NonNull
  public final QMUIRoundButton tvIdentity;

  @NonNull
  public final TextView tvLikeNum;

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
   * Private, so instances come only from bind, which has already found every argument.
   */
  private RecyclerTeacherDiscussDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnGrade, @NonNull ImageView ivReply,
      @NonNull QMUIRadiusImageView2 ivReplyUser, @NonNull QMUIRadiusImageView2 ivUser,
      @NonNull BaseRatingBar ratingGrade, @NonNull RelativeLayout relativeReply,
      @NonNull TextView tvClassName, @NonNull CollapsibleTextView tvContent,
      @NonNull QMUIRoundButton tvIdentity, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLookReplyMoreContent, @NonNull TextView tvName,
      @NonNull TextView tvNodeTime, @NonNull TextView tvReplyContent, @NonNull TextView tvReplyName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnGrade = btnGrade;
    this.ivReply = ivReply;
    this.ivReplyUser = ivReplyUser;
    this.ivUser = ivUser;
    this.ratingGrade = ratingGrade;
    this.relativeReply = relativeReply;
    this.tvClassName = tvClassName;
    this.tvContent = tvContent;
    this.tvIdentity = tvIdentity;
    this.tvLikeNum = tvLikeNum;
    this.tvLookReplyMoreContent = tvLookReplyMoreContent;
    this.tvName = tvName;
    this.tvNodeTime = tvNodeTime;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherDiscussDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from, and the
    // view is neither attached nor given parent-specific params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherDiscussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. A non-null parent still lets the inflater build matching layout
    // params.
    View root = inflater.inflate(R.layout.recycler_teacher_discuss_detail, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of in the inflater so that bind still receives the row
      // itself. When attachToParent is true, parent has to be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherDiscussDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: any break skips the return inside and falls through to the throw after the
    // block, with id still holding the failed lookup's value.
    missingId: {
      id = R.id.btn_grade;
      QMUIRoundButton btnGrade = ViewBindings.findChildViewById(rootView, id);
      if (btnGrade == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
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

      // The id is spelled ratin_grade here, matching the resource name the layout must declare.
      id = R.id.ratin_grade;
      BaseRatingBar ratingGrade = ViewBindings.findChildViewById(rootView, id);
      if (ratingGrade == null) {
        break missingId;
      }

      id = R.id.relative_reply;
      RelativeLayout relativeReply = ViewBindings.findChildViewById(rootView, id);
      if (relativeReply == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CollapsibleTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      QMUIRoundButton tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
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

      // The cast requires the layout's root element to be a RelativeLayout. Another root type
      // would fail here with ClassCastException, but only after all sixteen lookups have
      // succeeded.
      return new RecyclerTeacherDiscussDetailBinding((RelativeLayout) rootView, btnGrade, ivReply,
          ivReplyUser, ivUser, ratingGrade, relativeReply, tvClassName, tvContent, tvIdentity,
          tvLikeNum, tvLookReplyMoreContent, tvName, tvNodeTime, tvReplyContent, tvReplyName,
          tvTime);
    }
    // getResourceName turns the int id into its package:type/name form. For example, a missing
    // tv_time becomes com.cn.zenlerix.cloudrefersclassroom:id/tv_time, so the message names the
    // view directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
