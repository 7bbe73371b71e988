/*
 * Binds the evaluation dialog layout: a ConstraintLayout root holding cancel and commit round
 * buttons, an EmojiExcludeFilterEditText, a bottom round container, a RecyclerView and two
 * TextViews. Each inflate overload hands the inflated root to bind. bind looks up the seven
 * children in a fixed order and builds the binding only when all are found; otherwise it throws
 * and names the first absent one. The fields are final, so one binding always refers to the views
 * of a single root.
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

public final class DialogEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnCommit;

  @NonNull
  public final EmojiExcludeFilterEditText etContent;

  @NonNull
  public final QMUIRoundLinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerEvaluationMore;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvText;

  private DialogEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnCommit,
      @NonNull EmojiExcludeFilterEditText etContent, @NonNull QMUIRoundLinearLayout llBottom,
      @NonNull RecyclerView recyclerEvaluationMore, @NonNull TextView tvNumber,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.llBottom = llBottom;
    this.recyclerEvaluationMore = recyclerEvaluationMore;
    this.tvNumber = tvNumber;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and its layout
    // params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_evaluation, parent, false);
    // Adding here rather than through inflate keeps the return value the layout root. A null
    // parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      QMUIRoundButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The view under et_content must be an EmojiExcludeFilterEditText. Another class there makes
      // this assignment throw ClassCastException, not the NullPointerException used for missing
      // views.
      EmojiExcludeFilterEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      QMUIRoundLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Lookups run strictly in order. For example, if both et_content and tv_text are absent, id
      // is left at R.id.et_content and only that ID is reported.
      id = R.id.mRecyclerEvaluationMore;
      RecyclerView recyclerEvaluationMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvaluationMore == null) {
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

      // Casts the root to ConstraintLayout; a different root class throws ClassCastException.
      return new DialogEvaluationBinding((ConstraintLayout) rootView, btnCancel, btnCommit,
          etContent, llBottom, recyclerEvaluationMore, tvNumber, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
