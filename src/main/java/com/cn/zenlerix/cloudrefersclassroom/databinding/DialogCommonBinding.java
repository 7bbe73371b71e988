/*
 * Binds the dialog_common layout, rooted at a QMUIRoundLinearLayout, to two QMUIRoundButtons and
 * two TextViews. inflate builds the tree from the layout and passes its root to bind. bind checks
 * btn_cancel, btn_confirm, tv_content and tv_title in that order and only then constructs the
 * binding, so callers never see a partly filled instance. A missing id ends binding with a
 * NullPointerException that carries the id's resource name.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a QMUIRoundLinearLayout.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * btnCancel and btnConfirm share a type, so bind must pass them in this order; swapping them
   * would still compile.
   */
  private DialogCommonBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; attaching is done below only when attachToParent
   * is true, and then parent must be non-null.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The four lookups share the id variable; after a break it holds the id that was not found,
    // for example R.id.btn_confirm when only that button is absent.
    missingId: {
      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      QMUIRoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonBinding((QMUIRoundLinearLayout) rootView, btnCancel, btnConfirm,
          tvContent, tvTitle);
    }
    // Only reached after a break, so id here is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
