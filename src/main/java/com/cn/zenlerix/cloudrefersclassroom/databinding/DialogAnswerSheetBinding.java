/*
 * Binds the dialog_answer_sheet layout, a rounded relative container with a commit button, a list,
 * two text views and a plain background view. inflate creates the tree and hands the root to bind.
 * bind resolves the five required children in a fixed order and builds the immutable holder, or
 * throws naming the first missing ID. The fields are final, so one binding always refers to one
 * tree.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class DialogAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCommitAnswer;

  @NonNull
  public final RecyclerView mRecyclerAnswerSheet;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQuestionName;

  /**
   * Typed only as View because the lookup needs no subclass; it is still required like the others.
   */
  @NonNull
  public final View viewBg;

  private DialogAnswerSheetBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundButton btnCommitAnswer, @NonNull RecyclerView mRecyclerAnswerSheet,
      @NonNull TextView tvCancel, @NonNull TextView tvQuestionName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnCommitAnswer = btnCommitAnswer;
    this.mRecyclerAnswerSheet = mRecyclerAnswerSheet;
    this.tvCancel = tvCancel;
    this.tvQuestionName = tvQuestionName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without container layout params, so the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent influences only the layout params here; when attachToParent is true it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields, and id is reassigned before each one. If tv_cancel
    // and view_bg were both missing, the break after tv_cancel ends the search, so only tv_cancel
    // is reported and view_bg is never looked up.
    missingId: {
      id = R.id.btn_commit_answer;
      QMUIRoundButton btnCommitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitAnswer == null) {
        break missingId;
      }

      id = R.id.mRecyclerAnswerSheet;
      RecyclerView mRecyclerAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerAnswerSheet == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root has to be a QMUIRoundRelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new DialogAnswerSheetBinding((QMUIRoundRelativeLayout) rootView, btnCommitAnswer,
          mRecyclerAnswerSheet, tvCancel, tvQuestionName, viewBg);
    }
    // getResourceName expands the integer ID into its full resource name, so the message names the
    // layout element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
