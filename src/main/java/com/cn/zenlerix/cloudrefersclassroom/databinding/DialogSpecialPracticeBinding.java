/*
 * Binds the dialog_special_practice layout to a QMUIRoundLinearLayout root, a commit button, a
 * RecyclerView and a cancel TextView. inflate creates the views and passes the root to bind. bind
 * resolves the three children by ID and returns a holder of final references, or throws on the
 * first one missing.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogSpecialPracticeBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCommit;

  /**
   * The field name answerSheetList does not match its layout ID, mRecyclerAnswerSheet. The link
   * between them exists only in the lookup inside bind.
   */
  @NonNull
  public final RecyclerView answerSheetList;

  @NonNull
  public final TextView tvCancel;

  private DialogSpecialPracticeBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton btnCommit, @NonNull RecyclerView answerSheetList,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.answerSheetList = answerSheetList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields correct layout params and returns this
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_special_practice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialPracticeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Checks run in the order commit button, answer-sheet list, cancel text. The first null breaks
    // out with id naming that view, and the rest are skipped.
    missingId: {
      id = R.id.btn_commit;
      QMUIRoundButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The ID and the field are named differently, so renaming the ID in the layout means
      // changing this constant, not the field.
      id = R.id.mRecyclerAnswerSheet;
      RecyclerView answerSheetList = ViewBindings.findChildViewById(rootView, id);
      if (answerSheetList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This is reached only when all three views were found. The cast requires the layout root to
      // be a QMUIRoundLinearLayout.
      return new DialogSpecialPracticeBinding((QMUIRoundLinearLayout) rootView, btnCommit,
          answerSheetList, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
