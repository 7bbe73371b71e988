/*
 * Inflates or wraps the dialog_question_answer layout and keeps typed references to its root and
 * four child views, so callers never search the tree themselves. Both inflate overloads build the
 * view tree and pass it to bind, which is the only route to the private constructor. bind either
 * finds every required child and returns a binding, or throws before any object exists. The fields
 * are final, so a binding stays tied to the one view tree it was built from.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class DialogQuestionAnswerBinding implements ViewBinding {

  /**
   * Held privately and exposed through getRoot, which returns the concrete QMUIRoundRelativeLayout
   * type instead of plain View.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnIssue;

  @NonNull
  public final RecyclerView dialogRecyclerImg;

  @NonNull
  public final EmojiExcludeFilterEditText etContent;

  @NonNull
  public final ImageButton ivSwitchImg;

  private DialogQuestionAnswerBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundButton btnIssue, @NonNull RecyclerView dialogRecyclerImg,
      @NonNull EmojiExcludeFilterEditText etContent, @NonNull ImageButton ivSwitchImg) {
    this.rootView = rootView;
    this.btnIssue = btnIssue;
    this.dialogRecyclerImg = dialogRecyclerImg;
    this.etContent = etContent;
    this.ivSwitchImg = ivSwitchImg;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater produces no LayoutParams from the root's layout_
    // attributes, so whatever later adds this view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent still supplies
    // LayoutParams for the root, and the actual add is done separately below.
    View root = inflater.inflate(R.layout.dialog_question_answer, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_issue;
      QMUIRoundButton btnIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnIssue == null) {
        break missingId;
      }

      id = R.id.dialog_recycler_img;
      RecyclerView dialogRecyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecyclerImg == null) {
        break missingId;
      }

      id = R.id.et_content;
      EmojiExcludeFilterEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_switch_img;
      ImageButton ivSwitchImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchImg == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if bind was given a root of another type, even
      // after all four children were found.
      return new DialogQuestionAnswerBinding((QMUIRoundRelativeLayout) rootView, btnIssue,
          dialogRecyclerImg, etContent, ivSwitchImg);
    }
    // Each step assigns id before searching, so id names the failed lookup. For example, if both
    // et_content and iv_switch_img are absent, only et_content's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
