/*
 * Binds the dialog_correct_score layout, rooted at a ConstraintLayout, to eight views: a
 * QMUIRoundButton, a CheckBox, two QMUIRoundEditText fields, an ImageButton and three TextViews.
 * The inflate overloads create the tree and pass its root to bind, which may also be called on a
 * root inflated elsewhere. bind resolves the ids in a fixed order and stops at the first one
 * missing, throwing a NullPointerException with that id's resource name. Otherwise it builds a
 * binding with every public field set. Each lookup's declared type must match the view class in
 * the layout, or the assignment throws ClassCastException.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogCorrectScoreBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout; bind casts the root it is given to this class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCommit;

  @NonNull
  public final CheckBox cbAutoWork;

  /**
   * Held as the app's QMUIRoundEditText type, so the edit_comments view must be that class or a
   * subclass.
   */
  @NonNull
  public final QMUIRoundEditText editComments;

  @NonNull
  public final QMUIRoundEditText editScore;

  @NonNull
  public final ImageButton ivCancel;

  @NonNull
  public final TextView tvCommentsText;

  @NonNull
  public final TextView tvScoreText;

  @NonNull
  public final TextView tvText;

  /**
   * Three TextView and two QMUIRoundEditText parameters share types, so a swapped argument in bind
   * would still compile and bind the wrong view to a field.
   */
  private DialogCorrectScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCommit, @NonNull CheckBox cbAutoWork,
      @NonNull QMUIRoundEditText editComments, @NonNull QMUIRoundEditText editScore,
      @NonNull ImageButton ivCancel, @NonNull TextView tvCommentsText,
      @NonNull TextView tvScoreText, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cbAutoWork = cbAutoWork;
    this.editComments = editComments;
    this.editScore = editScore;
    this.ivCancel = ivCancel;
    this.tvCommentsText = tvCommentsText;
    this.tvScoreText = tvScoreText;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
   */
  @NonNull
  public static DialogCorrectScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorrectScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below is the sole attach step and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_correct_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorrectScoreBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Eight lookups run from btn_commit to tv_text; if edit_score is the first missing, the block
    // exits with id set to R.id.edit_score, and iv_cancel and the three TextViews are not looked
    // up.
    missingId: {
      id = R.id.btn_commit;
      QMUIRoundButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cb_auto_work;
      CheckBox cbAutoWork = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoWork == null) {
        break missingId;
      }

      id = R.id.edit_comments;
      QMUIRoundEditText editComments = ViewBindings.findChildViewById(rootView, id);
      if (editComments == null) {
        break missingId;
      }

      id = R.id.edit_score;
      QMUIRoundEditText editScore = ViewBindings.findChildViewById(rootView, id);
      if (editScore == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageButton ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_comments_text;
      TextView tvCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsText == null) {
        break missingId;
      }

      id = R.id.tv_score_text;
      TextView tvScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogCorrectScoreBinding((ConstraintLayout) rootView, btnCommit, cbAutoWork,
          editComments, editScore, ivCancel, tvCommentsText, tvScoreText, tvText);
    }
    // The message names whichever id ended the block, resolved through the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
