/*
 * Binds the dialog_choice_classs layout, rooted at a LinearLayout, to a save button, a cancel
 * image and a RecyclerView held as final public fields. Both inflate overloads inflate the layout
 * and pass the root to bind. bind checks the three ids in order and throws before construction if
 * any is absent, so every field of a returned binding is set.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogChoiceClasssBinding implements ViewBinding {
  /**
   * Cast target in bind; a root that is not a LinearLayout throws ClassCastException before the
   * constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSave;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView mRecyclerClassList;

  private DialogChoiceClasssBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSave, @NonNull ImageView ivCancel,
      @NonNull RecyclerView mRecyclerClassList) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivCancel = ivCancel;
    this.mRecyclerClassList = mRecyclerClassList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static DialogChoiceClasssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceClasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the inflater's attach flag false lets the root take layout
    // params from parent without being added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choice_classs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceClasssBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run btn_save, iv_cancel, mRecyclerClassList; the first one that returns null ends
    // the block with id still set to it.
    missingId: {
      id = R.id.btn_save;
      QMUIRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.mRecyclerClassList;
      RecyclerView mRecyclerClassList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerClassList == null) {
        break missingId;
      }

      return new DialogChoiceClasssBinding((LinearLayout) rootView, btnSave, ivCancel,
          mRecyclerClassList);
    }
    // Resolves the failed id to its resource name so the exception message names the view, not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
