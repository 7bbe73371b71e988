/*
 * Gives typed, non-null handles to the views of the fragment_update_mobile_one layout. Both
 * inflate methods end in bind, and a caller holding an already inflated root can call bind
 * directly. bind looks up each required child by id in a fixed order and throws at the first one
 * it cannot find, so an instance exists only when every field is filled.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.ClearEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.CountdownView;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentUpdateMobileOneBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final QMUIWindowInsetLinearLayout linearOne;

  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private FragmentUpdateMobileOneBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton btnSure, @NonNull ClearEditText etCode,
      @NonNull QMUIWindowInsetLinearLayout linearOne, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etCode = etCode;
    this.linearOne = linearOne;
    this.tvCountDown = tvCountDown;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateMobileOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateMobileOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false still lets parent supply layout params; attaching is
    // then done by addView, which needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_mobile_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateMobileOneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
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

      // linearOne is the root view itself, cast rather than searched for, so it is the same object
      // getRoot returns; a root of another class throws ClassCastException here.
      QMUIWindowInsetLinearLayout linearOne = (QMUIWindowInsetLinearLayout) rootView;

      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new FragmentUpdateMobileOneBinding((QMUIWindowInsetLinearLayout) rootView, btnSure,
          etCode, linearOne, tvCountDown, tvPhone);
    }
    // Reached only through a break, with id still set to the first lookup that failed: if et_code
    // and tv_phone are both absent, only et_code is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
