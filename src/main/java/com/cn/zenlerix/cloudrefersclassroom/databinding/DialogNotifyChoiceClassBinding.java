/*
 * Binds the dialog_notify_choice_class layout: a LinearLayout root, cancel and save buttons, and a
 * RecyclerView for a class list. Both inflate methods pass their new view to bind, which finds the
 * three children by id and only then builds the instance, so the fields are final and non-null.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogNotifyChoiceClassBinding implements ViewBinding {
  /**
   * Same view that getRoot returns. bind casts its argument to LinearLayout, which throws
   * ClassCastException for another root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnSave;

  /**
   * Bound from R.id.mRecyclerClassList, so the field name and the layout id differ.
   */
  @NonNull
  public final RecyclerView recyclerClassList;

  private DialogNotifyChoiceClassBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnSave,
      @NonNull RecyclerView recyclerClassList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.recyclerClassList = recyclerClassList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyChoiceClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyChoiceClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout root and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_notify_choice_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyChoiceClassBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // btn_cancel is checked first, then btn_save, then mRecyclerClassList. Only the first absent
      // one is reported.
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      QMUIRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.mRecyclerClassList;
      RecyclerView recyclerClassList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClassList == null) {
        break missingId;
      }

      return new DialogNotifyChoiceClassBinding((LinearLayout) rootView, btnCancel, btnSave,
          recyclerClassList);
    }
    // id still names the view whose lookup broke the block; getResourceName converts it into the
    // resource name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
