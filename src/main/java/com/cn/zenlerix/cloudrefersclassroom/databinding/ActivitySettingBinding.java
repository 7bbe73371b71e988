/*
 * Wraps the activity_setting layout so callers get typed references to its quit button, three row
 * layouts and six text views, without looking each one up by id. The static inflate overloads
 * build the view tree and hand it to bind. bind resolves every child in a fixed order and calls
 * the private constructor only after all of them are found. getRoot returns the top view, which
 * bind casts to QMUIWindowInsetLinearLayout, so the layout must keep that root type. If any
 * required child id is absent, bind throws instead of returning a partly filled object.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton quitButton;

  @NonNull
  public final LinearLayout pwUpdateLayout;

  @NonNull
  public final LinearLayout uploadAppLayout;

  @NonNull
  public final LinearLayout uploadPhoneLayout;

  @NonNull
  public final TextView accountConnectionText;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView clearCacheText;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView pwActionText;

  @NonNull
  public final TextView unsubscribeText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * binding is null.
   */
  private ActivitySettingBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton quitButton, @NonNull LinearLayout pwUpdateLayout,
      @NonNull LinearLayout uploadAppLayout, @NonNull LinearLayout uploadPhoneLayout,
      @NonNull TextView accountConnectionText, @NonNull TextView appVersionText,
      @NonNull TextView clearCacheText, @NonNull TextView phoneNumberText,
      @NonNull TextView pwActionText, @NonNull TextView unsubscribeText) {
    this.rootView = rootView;
    this.quitButton = quitButton;
    this.pwUpdateLayout = pwUpdateLayout;
    this.uploadAppLayout = uploadAppLayout;
    this.uploadPhoneLayout = uploadPhoneLayout;
    this.accountConnectionText = accountConnectionText;
    this.appVersionText = appVersionText;
    this.clearCacheText = clearCacheText;
    this.phoneNumberText = phoneNumberText;
    this.pwActionText = pwActionText;
    this.unsubscribeText = unsubscribeText;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, which is
    // the view bind needs; parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_quit;
      // Lookups run in this order, so if both btn_quit and tv_unsubscribe are absent, the error
      // names btn_quit.
      QMUIRoundButton quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.linear_pw_update;
      LinearLayout pwUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwUpdateLayout == null) {
        break missingId;
      }

      id = R.id.linear_upload_app;
      LinearLayout uploadAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadAppLayout == null) {
        break missingId;
      }

      id = R.id.ll_upload_phone;
      LinearLayout uploadPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhoneLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_connection;
      TextView accountConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (accountConnectionText == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView clearCacheText = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheText == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.tv_pw_action;
      TextView pwActionText = ViewBindings.findChildViewById(rootView, id);
      if (pwActionText == null) {
        break missingId;
      }

      id = R.id.tv_unsubscribe;
      TextView unsubscribeText = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a
      // QMUIWindowInsetLinearLayout.
      return new ActivitySettingBinding((QMUIWindowInsetLinearLayout) rootView, quitButton,
          pwUpdateLayout, uploadAppLayout, uploadPhoneLayout, accountConnectionText, appVersionText,
          clearCacheText, phoneNumberText, pwActionText, unsubscribeText);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // names the missing view, for example one ending in id/tv_app_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
