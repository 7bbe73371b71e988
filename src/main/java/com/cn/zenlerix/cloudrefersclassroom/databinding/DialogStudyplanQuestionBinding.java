/*
 * Wraps the dialog_studyplan_question layout in a typed holder. inflate builds the view tree and
 * hands it to bind, which finds the cancel image and the recycler under the root and throws at
 * once if either is absent. The binding keeps only the three view references fixed at
 * construction. Callers read ivCancel, mRecyclerAnswerCard and getRoot directly once either entry
 * point returns.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogStudyplanQuestionBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView mRecyclerAnswerCard;

  private DialogStudyplanQuestionBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RecyclerView mRecyclerAnswerCard) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.mRecyclerAnswerCard = mRecyclerAnswerCard;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached, so any layout params declared on it are not
   * applied until a caller adds it to a container.
   */
  @NonNull
  public static DialogStudyplanQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyplanQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_studyplan_question, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyplanQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the view that was not found.
    int id;
    // Lookups run in declaration order, so if both children are missing, only iv_cancel is
    // reported.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.mRecyclerAnswerCard;
      RecyclerView mRecyclerAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerAnswerCard == null) {
        break missingId;
      }

      return new DialogStudyplanQuestionBinding((QMUIRoundLinearLayout) rootView, ivCancel,
          mRecyclerAnswerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
