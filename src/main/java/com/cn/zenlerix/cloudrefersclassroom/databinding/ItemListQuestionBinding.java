/*
 * Binds the item_list_question layout: a LinearLayout root with an image, a nested LinearLayout
 * and four TextViews. inflate passes the inflated root to bind, which looks up the six children in
 * field order. bind throws for the first absent id, and otherwise builds the instance through the
 * private constructor. No state exists beyond these references.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemListQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as QMUIRadiusImageView, so the view under iv_question_img must be that class or a
   * subclass, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final QMUIRadiusImageView ivQuestionImg;

  /**
   * Found by id rather than taken from the root cast, unlike the root LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionMore;

  @NonNull
  public final TextView tvQuestionReply;

  private ItemListQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivQuestionImg, @NonNull LinearLayout llQuestion,
      @NonNull TextView tvName, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvQuestionMore, @NonNull TextView tvQuestionReply) {
    this.rootView = rootView;
    this.ivQuestionImg = ivQuestionImg;
    this.llQuestion = llQuestion;
    this.tvName = tvName;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionMore = tvQuestionMore;
    this.tvQuestionReply = tvQuestionReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation, and it must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ItemListQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for reporting: the first absent id in this sequence is the one named.
      id = R.id.iv_question_img;
      QMUIRadiusImageView ivQuestionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionImg == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_more;
      TextView tvQuestionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMore == null) {
        break missingId;
      }

      id = R.id.tv_question_reply;
      TextView tvQuestionReply = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionReply == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemListQuestionBinding((LinearLayout) rootView, ivQuestionImg, llQuestion, tvName,
          tvQuestionContent, tvQuestionMore, tvQuestionReply);
    }
    // If tv_question_more is absent, the four lookups before it pass, id keeps
    // R.id.tv_question_more, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
