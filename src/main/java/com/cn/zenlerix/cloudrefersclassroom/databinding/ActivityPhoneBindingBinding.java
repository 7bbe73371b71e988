/*
 * Binds the phone-binding layout's round button, two text fields, countdown view, top bar and root
 * layout to typed, non-null fields. Callers use an inflate overload or pass an already inflated
 * root to bind, and both paths end in bind. bind looks up each child by id and builds the instance
 * only when all of them are present. A missing child stops the lookup and raises a
 * NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ClearEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.CountdownView;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityPhoneBindingBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final EmojiExcludeFilterEditText etPhone;

  @NonNull
  public final QMUIWindowInsetLinearLayout rootLyt;

  @NonNull
  public final TopLayoutView topView;

  @NonNull
  public final CountdownView tvCountDown;

  private ActivityPhoneBindingBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton btnSure, @NonNull ClearEditText etCode,
      @NonNull EmojiExcludeFilterEditText etPhone, @NonNull QMUIWindowInsetLinearLayout rootLyt,
      @NonNull TopLayoutView topView, @NonNull CountdownView tvCountDown) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.rootLyt = rootLyt;
    this.topView = topView;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than the
    // parent, which is what bind must receive. When attachToParent is true the root is added
    // afterwards, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_phone_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBindingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found.
    // For example, if btn_sure is found but et_code is not, the break leaves id at R.id.et_code
    // and the message names et_code.
    missingId: {
      id = R.id.btn_sure;
      QMUIRoundButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EmojiExcludeFilterEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The root itself serves as rootLyt, so it needs no lookup and can never be reported
      // missing. The cast throws ClassCastException if the root is some other type.
      QMUIWindowInsetLinearLayout rootLyt = (QMUIWindowInsetLinearLayout) rootView;

      id = R.id.top_view;
      TopLayoutView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      return new ActivityPhoneBindingBinding((QMUIWindowInsetLinearLayout) rootView, btnSure,
          etCode, etPhone, rootLyt, topView, tvCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
