/*
 * Binds the dialog_study_plan_hint layout to a LinearLayout root, two round buttons, an ImageView
 * and a description TextView. inflate produces the tree and passes it to bind. bind looks up the
 * four children in order and builds the holder through the private constructor. Lookup stops at
 * the first missing child and throws an exception naming that child's resource ID.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogStudyPlanHintBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns it without a cast. bind depends on the layout's root
   * matching this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnCommit;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvDescription;

  private DialogStudyPlanHintBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnCommit,
      @NonNull ImageView ivCancel, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.ivCancel = ivCancel;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyPlanHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller attaches the root and supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyPlanHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives proper layout params while returning the inflated
    // root. Attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_study_plan_hint, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyPlanHintBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups go btn_cancel, btn_commit, iv_cancel, tv_description. The first null exits the block
    // with id left on that view, so later views are not checked. For example, a layout missing
    // both iv_cancel and tv_description reports iv_cancel.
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

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // All four views are present here. The cast needs the layout root to be a LinearLayout, or
      // ClassCastException is thrown.
      return new DialogStudyPlanHintBinding((LinearLayout) rootView, btnCancel, btnCommit, ivCancel,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name resolved from id, identifying which required view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
