/*
 * Binds the dialog_join_class_info layout: a constraint-layout root, three round buttons, an
 * ImageButton and five text views. Both inflate methods feed their new view into bind. bind finds
 * all nine children by id in a fixed order, stops at the first absent one, and otherwise builds
 * the instance through the private constructor. Fields are final and set once, so a binding cannot
 * be pointed at another view tree.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogJoinClassInfoBinding implements ViewBinding {
  /**
   * Same view that getRoot returns. bind casts its argument to QMUIConstraintLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBg;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final ImageButton ivCancel;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNameText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolNameOne;

  /**
   * Called only from bind. Five arguments are TextViews and three are QMUIRoundButtons, so
   * swapping two of them in the call would still compile and silently bind the wrong views. Keep
   * the argument order aligned with the field order.
   */
  private DialogJoinClassInfoBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnBg, @NonNull QMUIRoundButton btnCancel,
      @NonNull QMUIRoundButton btnSure, @NonNull ImageButton ivCancel,
      @NonNull TextView tvClassName, @NonNull TextView tvClassNameText, @NonNull TextView tvName,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSchoolNameOne) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivCancel = ivCancel;
    this.tvClassName = tvClassName;
    this.tvClassNameText = tvClassNameText;
    this.tvName = tvName;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolNameOne = tvSchoolNameOne;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout root and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_join_class_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinClassInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_bg;
      // btn_bg is checked first. If it and any later view are both absent, only btn_bg is named in
      // the error.
      QMUIRoundButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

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

      id = R.id.iv_cancel;
      // Typed as ImageButton, so an ImageView declared at iv_cancel would throw ClassCastException
      // here instead of the missing-view error.
      ImageButton ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_name_text;
      TextView tvClassNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNameText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_school_name_one;
      TextView tvSchoolNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolNameOne == null) {
        break missingId;
      }

      return new DialogJoinClassInfoBinding((QMUIConstraintLayout) rootView, btnBg, btnCancel,
          btnSure, ivCancel, tvClassName, tvClassNameText, tvName, tvSchoolName, tvSchoolNameOne);
    }
    // id is the id at which the block broke off. getResourceName turns it into the resource name
    // that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
