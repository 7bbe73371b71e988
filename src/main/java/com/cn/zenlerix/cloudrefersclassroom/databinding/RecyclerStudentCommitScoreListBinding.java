/*
 * Holds typed references to the seven child views of one inflated
 * recycler_student_commit_score_list tree: user image, correct label, and the name, number, score,
 * time and un-submit texts, under a QMUIConstraintLayout root. The inflate overloads pass the tree
 * to bind, which checks the seven ids in a fixed order and builds the instance only when all
 * resolve; otherwise it throws naming the first missing id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerStudentCommitScoreListBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivUser;

  @NonNull
  public final QMUIRoundTextView tvCorrect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnSubmit;

  /**
   * Assignment only; five of the arguments share the TextView type, so a reordering in bind's call
   * would still compile and bind the wrong views.
   */
  private RecyclerStudentCommitScoreListBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivUser, @NonNull QMUIRoundTextView tvCorrect,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvScore,
      @NonNull TextView tvTime, @NonNull TextView tvUnSubmit) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvCorrect = tvCorrect;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvUnSubmit = tvUnSubmit;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerStudentCommitScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStudentCommitScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but attachment waits for addView, so bind
    // receives the item root itself.
    View root = inflater.inflate(R.layout.recycler_student_commit_score_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStudentCommitScoreListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Seven lookups, each ending in a break on null; if tv_score and tv_unSubmit are both absent,
    // tv_score is reported because it is checked first.
    missingId: {
      id = R.id.iv_user;
      QMUIRadiusImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      QMUIRoundTextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Checked last; a layout lacking only this view still fails, since every field here is
      // required.
      id = R.id.tv_unSubmit;
      TextView tvUnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSubmit == null) {
        break missingId;
      }

      return new RecyclerStudentCommitScoreListBinding((QMUIConstraintLayout) rootView, ivUser,
          tvCorrect, tvName, tvNumber, tvScore, tvTime, tvUnSubmit);
    }
    // Reached only via a break, so id always holds a looked-up id whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
