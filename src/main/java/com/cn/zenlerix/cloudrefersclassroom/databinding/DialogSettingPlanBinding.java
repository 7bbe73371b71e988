/*
 * Builds or wraps the dialog_setting_plan layout and keeps typed references to its
 * QMUIRoundRelativeLayout root and six required children. Callers reach the private constructor
 * only through inflate or bind. bind checks the children one by one and throws a
 * NullPointerException for the first absent one, so a returned binding has every field set. The
 * children come in same-typed pairs, two buttons, two ImageViews and two TextViews, so their order
 * in the constructor call is what keeps each view on the right field.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class DialogSettingPlanBinding implements ViewBinding {

  /**
   * Returned from getRoot with its concrete QMUIRoundRelativeLayout type.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnSave;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSettingPlanBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Each pair of same-typed parameters here relies on position alone. Swapping btnCancel and
   * btnSave, for example, would compile and silently bind the wrong views.
   */
  private DialogSettingPlanBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnSave,
      @NonNull ImageView ivCancel, @NonNull ImageView ivSettingPlanBg,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ivCancel = ivCancel;
    this.ivSettingPlanBg = ivSettingPlanBg;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no LayoutParams from its layout_ attributes until
    // it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent, if any, only supplies LayoutParams. The add
    // happens below.
    View root = inflater.inflate(R.layout.dialog_setting_plan, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      id = R.id.iv_setting_plan_bg;
      ImageView ivSettingPlanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPlanBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only once all six children are found. The root must also be a
      // QMUIRoundRelativeLayout, or the cast throws ClassCastException.
      return new DialogSettingPlanBinding((QMUIRoundRelativeLayout) rootView, btnCancel, btnSave,
          ivCancel, ivSettingPlanBg, tvContent, tvName);
    }
    // id keeps the value it held when the block was left. For example, if only tv_name is missing,
    // the five earlier lookups pass and tv_name is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
