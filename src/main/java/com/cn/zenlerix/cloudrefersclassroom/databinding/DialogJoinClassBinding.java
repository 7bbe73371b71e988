/*
 * Binds the dialog_join_class layout: a constraint-layout root, cancel and confirm buttons, a code
 * input field and its label. Inflation always passes through bind. bind looks up the four children
 * in a fixed order and only constructs the instance once all are found, so the public fields are
 * final and non-null for the life of the object.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundEditText;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogJoinClassBinding implements ViewBinding {
  /**
   * Same view that getRoot returns. bind casts the view it is given to QMUIConstraintLayout, so a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final QMUIRoundEditText etCode;

  @NonNull
  public final TextView tvInputCodeText;

  private DialogJoinClassBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnSure,
      @NonNull QMUIRoundEditText etCode, @NonNull TextView tvInputCodeText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etCode = etCode;
    this.tvInputCodeText = tvInputCodeText;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; callers that need parent layout params
    // should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout root rather than the parent. When
    // attachToParent is true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_join_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinClassBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      QMUIRoundButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The result is assigned to the app's own QMUIRoundEditText. A plain EditText at et_code
      // would throw ClassCastException here rather than the missing-view error.
      QMUIRoundEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_input_code_text;
      TextView tvInputCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCodeText == null) {
        break missingId;
      }

      return new DialogJoinClassBinding((QMUIConstraintLayout) rootView, btnCancel, btnSure, etCode,
          tvInputCodeText);
    }
    // getResourceName maps the failing id, for example R.id.et_code, to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
