/*
 * Binds the views of the dialog_change_sign_status layout, whose root is a ConstraintLayout, into
 * one object with a typed public field per child view. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up every required child id in a fixed order. It builds the binding
 * only when all four views are present and otherwise throws on the first id it cannot find, so a
 * returned binding never holds a null field.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogChangeSignStatusBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot; bind casts the given view to this type, so a root of any
   * other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final ImageButton ivCancel;

  @NonNull
  public final RecyclerView mRecyclerSignStatus;

  @NonNull
  public final TextView tvSignInText;

  /**
   * Private so instances only come out of bind, after every view has been found.
   */
  private DialogChangeSignStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnSure, @NonNull ImageButton ivCancel,
      @NonNull RecyclerView mRecyclerSignStatus, @NonNull TextView tvSignInText) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivCancel = ivCancel;
    this.mRecyclerSignStatus = mRecyclerSignStatus;
    this.tvSignInText = tvSignInText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSignStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with its attach flag false, so the parent only supplies layout
   * params and the root is added by hand afterwards; when attachToParent is true, parent must not
   * be null.
   */
  @NonNull
  public static DialogChangeSignStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_sign_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSignStatusBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A break out of this block leaves id at the first lookup that failed; for example, if both
    // iv_cancel and tv_sign_in_text are absent, the block exits at iv_cancel and only that name is
    // reported.
    missingId: {
      id = R.id.btn_sure;
      QMUIRoundButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageButton ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.mRecyclerSignStatus;
      RecyclerView mRecyclerSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSignStatus == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_text;
      TextView tvSignInText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInText == null) {
        break missingId;
      }

      return new DialogChangeSignStatusBinding((ConstraintLayout) rootView, btnSure, ivCancel,
          mRecyclerSignStatus, tvSignInText);
    }
    // getResourceName turns the int id into its full resource name for the message; this line is
    // only reached after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
