/*
 * Binds the dialog_setting_role_assistant layout to typed references: a QMUIConstraintLayout root,
 * two round buttons, a RecyclerView and a TextView. Either inflate overload builds the view tree
 * and passes it to bind. bind resolves every child by ID and builds the holder through the private
 * constructor. bind can also be called directly on a view tree inflated elsewhere. Callers then
 * reach the children through the public final fields and the root through getRoot.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogSettingRoleAssistantBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the QMUIConstraintLayout type
   * so callers need no cast.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvName;

  private DialogSettingRoleAssistantBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnSure,
      @NonNull RecyclerView recyclerList, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.recyclerList = recyclerList;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingRoleAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives the root no parent-supplied layout params; use the
    // three-argument overload when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingRoleAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the real parent but attach false, so the parent supplies layout params
    // while the inflated root itself is returned. Attaching here instead would return the parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_setting_role_assistant, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingRoleAssistantBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Any null lookup breaks out of this block with id still holding the missing view's ID. The
    // return below is reached only when all four views are found. For example, if btn_sure and
    // tv_name are both absent, the btn_sure check breaks first, so the message names btn_sure.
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

      // The field is named recyclerList but the layout ID is mRecyclerList, so renaming either one
      // means updating this lookup by hand.
      id = R.id.mRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a QMUIConstraintLayout; any other root
      // type throws ClassCastException here.
      return new DialogSettingRoleAssistantBinding((QMUIConstraintLayout) rootView, btnCancel,
          btnSure, recyclerList, tvName);
    }
    // getResourceName turns the int ID into its package:id/entry name, so the exception says which
    // view is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
