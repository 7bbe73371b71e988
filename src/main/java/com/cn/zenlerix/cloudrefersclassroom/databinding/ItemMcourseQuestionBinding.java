/*
 * Wraps one inflated question item layout and keeps typed references to its views, so callers skip
 * repeated id lookups. Either inflate overload inflates the layout and hands the root to bind;
 * callers can also call bind on a view they already have. bind looks up each child by id and
 * throws if any is absent. The root is a RelativeLayout, and contentLayout is that same root, not
 * a separate child.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemMcourseQuestionBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, and it is the same object as contentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivQuestionImg;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Found under the id questionNgv, which does not match this field's name.
   */
  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvQuestionTime;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ItemMcourseQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivQuestionImg, @NonNull LinearLayout linearBottom,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView questionList,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionName,
      @NonNull TextView tvQuestionNum, @NonNull TextView tvQuestionTime) {
    this.rootView = rootView;
    this.ivQuestionImg = ivQuestionImg;
    this.linearBottom = linearBottom;
    this.contentLayout = contentLayout;
    this.questionList = questionList;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionNum = tvQuestionNum;
    this.tvQuestionTime = tvQuestionTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout attributes get no LayoutParams; use the
   * three-argument form when a parent is at hand.
   */
  @NonNull
  public static ItemMcourseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach false, so the root's layout parameters are
   * resolved against it. The root is added by hand only when attachToParent is set, and that case
   * calls addView on the parent, so the parent must then be non-null.
   */
  @NonNull
  public static ItemMcourseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mcourse_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMcourseQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_question_img;
      QMUIRadiusImageView ivQuestionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionImg == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      // A cast, not a search: if the root is not a RelativeLayout, this throws ClassCastException
      // instead of the missing-view error below.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.questionNgv;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_question_time;
      TextView tvQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTime == null) {
        break missingId;
      }

      return new ItemMcourseQuestionBinding((RelativeLayout) rootView, ivQuestionImg, linearBottom,
          contentLayout, questionList, tvQuestionContent, tvQuestionName, tvQuestionNum,
          tvQuestionTime);
    }
    // Checks run in field order, so the first missing id wins: with both linear_bottom and
    // tv_question_time absent, the message names linear_bottom, in the form
    // package:id/linear_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
