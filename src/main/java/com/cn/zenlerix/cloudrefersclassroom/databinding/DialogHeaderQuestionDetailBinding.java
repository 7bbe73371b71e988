/*
 * Binds the question-detail header layout: a RelativeLayout root with ten required children,
 * namely two images, an AlignTextView, a RecyclerView, four TextViews and two plain Views. inflate
 * delivers the layout root to bind, which looks up the ten children in a fixed order and stops at
 * the first absent one. The exception message therefore names exactly one ID even when several are
 * missing. Only fully populated instances exist, because the constructor is private and bind calls
 * it last.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class DialogHeaderQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeaderQuestionReply;

  @NonNull
  public final QMUIRadiusImageView ivReplyImg;

  @NonNull
  public final AlignTextView replyContent;

  @NonNull
  public final RecyclerView replyRecyclerImg;

  @NonNull
  public final TextView replyTitle;

  @NonNull
  public final TextView tvHeaderQuestionReplyLike;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvReplyTotal;

  /**
   * Typed only as View, so any view class under view_guide is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View viewGuide;

  /**
   * Like viewGuide, any View subclass satisfies this lookup.
   */
  @NonNull
  public final View viewUnderline;

  /**
   * Takes eleven references in a positional order that bind must match. Several share the TextView
   * type, so swapping two arguments would still compile.
   */
  private DialogHeaderQuestionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeaderQuestionReply, @NonNull QMUIRadiusImageView ivReplyImg,
      @NonNull AlignTextView replyContent, @NonNull RecyclerView replyRecyclerImg,
      @NonNull TextView replyTitle, @NonNull TextView tvHeaderQuestionReplyLike,
      @NonNull TextView tvReplyTime, @NonNull TextView tvReplyTotal, @NonNull View viewGuide,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.ivHeaderQuestionReply = ivHeaderQuestionReply;
    this.ivReplyImg = ivReplyImg;
    this.replyContent = replyContent;
    this.replyRecyclerImg = replyRecyclerImg;
    this.replyTitle = replyTitle;
    this.tvHeaderQuestionReplyLike = tvHeaderQuestionReplyLike;
    this.tvReplyTime = tvReplyTime;
    this.tvReplyTotal = tvReplyTotal;
    this.viewGuide = viewGuide;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and its layout params are
    // not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned View is this layout's root, which bind needs for
    // its lookups and cast.
    View root = inflater.inflate(R.layout.dialog_header_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderQuestionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_header_question_reply;
      ImageView ivHeaderQuestionReply = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderQuestionReply == null) {
        break missingId;
      }

      id = R.id.iv_reply_img;
      QMUIRadiusImageView ivReplyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyImg == null) {
        break missingId;
      }

      id = R.id.mReplyContent;
      AlignTextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.mReplyRecyclerImg;
      RecyclerView replyRecyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerImg == null) {
        break missingId;
      }

      id = R.id.mReplyTitle;
      TextView replyTitle = ViewBindings.findChildViewById(rootView, id);
      if (replyTitle == null) {
        break missingId;
      }

      // Reached only after the first five children were found. If tv_header_question_reply_like
      // and mReplyTitle are both missing, only mReplyTitle is reported.
      id = R.id.tv_header_question_reply_like;
      TextView tvHeaderQuestionReplyLike = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderQuestionReplyLike == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_total;
      TextView tvReplyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTotal == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogHeaderQuestionDetailBinding((RelativeLayout) rootView,
          ivHeaderQuestionReply, ivReplyImg, replyContent, replyRecyclerImg, replyTitle,
          tvHeaderQuestionReplyLike, tvReplyTime, tvReplyTotal, viewGuide, viewUnderline);
    }
    // Reached only through a break, when id holds the first missing child. For example, it is
    // R.id.view_underline when the other nine were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
