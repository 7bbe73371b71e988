/*
 * Wraps the dialog_second_specialty layout, exposing its QMUIRoundLinearLayout root, a
 * RecyclerView and a TextView. inflate builds the tree and passes it to bind, which either returns
 * a fully populated binding or throws for the first missing child.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogSecondSpecialtyBinding implements ViewBinding {

  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * Found under the ID mRecyclerList, not under a name matching the field.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvCancel;

  private DialogSecondSpecialtyBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no LayoutParams from the layout's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and attaching is handled separately so that bind sees the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_second_specialty, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondSpecialtyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a QMUIRoundLinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogSecondSpecialtyBinding((QMUIRoundLinearLayout) rootView, recyclerList,
          tvCancel);
    }
    // If mRecyclerList is missing, tv_cancel is never checked and the message names mRecyclerList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
