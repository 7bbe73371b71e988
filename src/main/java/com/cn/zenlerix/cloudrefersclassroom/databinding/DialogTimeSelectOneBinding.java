/*
 * Binds the dialog_time_select_one layout, a QMUIRoundLinearLayout root holding a save button, a
 * frame container and a cancel text view. Either inflate overload builds the tree and forwards it
 * to bind. bind must find all three children below the root before the private constructor stores
 * them, and the binding keeps only these final references.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogTimeSelectOneBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSave;

  @NonNull
  public final FrameLayout frameAddDialog;

  @NonNull
  public final TextView tvCancel;

  private DialogTimeSelectOneBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton btnSave, @NonNull FrameLayout frameAddDialog,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.frameAddDialog = frameAddDialog;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with no parent, layout params on the root element are not generated, and
   * the caller must add the root to a container.
   */
  @NonNull
  public static DialogTimeSelectOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSelectOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_select_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSelectOneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the view that was not found.
    int id;
    // Lookups run btn_save, frame_add_dialog, tv_cancel, and the first miss stops the rest. For
    // example, with frame_add_dialog missing, tv_cancel is never searched for.
    missingId: {
      id = R.id.btn_save;
      QMUIRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.frame_add_dialog;
      FrameLayout frameAddDialog = ViewBindings.findChildViewById(rootView, id);
      if (frameAddDialog == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This cast requires the layout root to be a QMUIRoundLinearLayout. If bind is called on
      // another view type, it throws a ClassCastException even after all three children were
      // found.
      return new DialogTimeSelectOneBinding((QMUIRoundLinearLayout) rootView, btnSave,
          frameAddDialog, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
