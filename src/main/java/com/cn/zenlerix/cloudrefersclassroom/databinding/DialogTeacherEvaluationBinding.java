/*
 * Binds the dialog_teacher_evaluation layout, whose root is a ConstraintLayout, to seven typed
 * child references: a commit button, an emoji-filtering edit text, a bottom rounded layout, a
 * recycler and three text views. Either inflate overload builds the view tree and delegates to
 * bind. bind resolves every child by id before the private constructor runs, so a returned binding
 * never holds a null field. All references are final and set once, and the class keeps no other
 * state.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogTeacherEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCommit;

  @NonNull
  public final EmojiExcludeFilterEditText etContent;

  @NonNull
  public final QMUIRoundLinearLayout llBottom;

  @NonNull
  public final RecyclerView mRecyclerEvaluationMore;

  @NonNull
  public final TextView tvMoreEvaluation;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so every instance passes through bind's checks; the arguments are stored in the order
   * bind supplies them.
   */
  private DialogTeacherEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCommit, @NonNull EmojiExcludeFilterEditText etContent,
      @NonNull QMUIRoundLinearLayout llBottom, @NonNull RecyclerView mRecyclerEvaluationMore,
      @NonNull TextView tvMoreEvaluation, @NonNull TextView tvNumber, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.llBottom = llBottom;
    this.mRecyclerEvaluationMore = mRecyclerEvaluationMore;
    this.tvMoreEvaluation = tvMoreEvaluation;
    this.tvNumber = tvNumber;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent still lets the parent generate layout
    // params for the root from its XML attributes. Attaching happens separately below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_teacher_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherEvaluationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the view that was not found.
    int id;
    // The labeled block exits early on the first missing view. For example, if et_content and
    // tv_text are both absent, id stops at et_content and only that name appears in the error.
    missingId: {
      id = R.id.btn_commit;
      QMUIRoundButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EmojiExcludeFilterEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      QMUIRoundLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerEvaluationMore;
      RecyclerView mRecyclerEvaluationMore = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerEvaluationMore == null) {
        break missingId;
      }

      id = R.id.tv_more_evaluation;
      TextView tvMoreEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. If bind is given another kind of view
      // that still contains all seven ids, it fails here with a ClassCastException rather than the
      // missing-view error.
      return new DialogTeacherEvaluationBinding((ConstraintLayout) rootView, btnCommit, etContent,
          llBottom, mRecyclerEvaluationMore, tvMoreEvaluation, tvNumber, tvText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
