/*
 * Binds the twenty-one named child views of the activity_login layout to public final fields
 * beneath a QMUIWindowInsetLayout2 root. These include the user and password inputs, two
 * checkboxes, a countdown view, many labels and two plain separator views. inflate produces the
 * view tree, and bind then resolves each id in order, stopping at the first one it cannot find.
 * The private constructor only stores what bind hands it, so every field of a returned binding
 * refers to a real view in that tree.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CountdownView;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * All access to the login screen's views goes through these final fields; nothing here reacts to
 * input or changes state.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as QMUIWindowInsetLayout2 so getRoot can return it without the caller casting.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUIRoundButton btLogin;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final CheckBox cbReadAgreement;

  /**
   * The user input is an EmojiExcludeFilterEditText, not a plain EditText, so code that configures
   * it should use that class's API.
   */
  @NonNull
  public final EmojiExcludeFilterEditText edUser;

  @NonNull
  public final EmojiExcludeFilterEditText etPassword;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementContent;

  /**
   * Named like a TextView but declared as CountdownView, so callers must treat it as that widget
   * type.
   */
  @NonNull
  public final CountdownView tvGetCode;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRetrievePassword;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Declared as a plain View, so any view class with this id passes the lookup; only the generic
   * View API is available through it.
   */
  @NonNull
  public final View viewAccountLine;

  @NonNull
  public final View viewPasswrdLine;

  /**
   * Argument order must match the call at the end of bind exactly; several arguments share a type,
   * so a swap would still compile and quietly bind the wrong view.
   */
  private ActivityLoginBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIRoundButton btLogin, @NonNull ImageView btnClose, @NonNull CheckBox cbPassword,
      @NonNull CheckBox cbReadAgreement, @NonNull EmojiExcludeFilterEditText edUser,
      @NonNull EmojiExcludeFilterEditText etPassword, @NonNull ImageView imageView,
      @NonNull ImageView ivClearPassword, @NonNull TextView tvAccount,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreementContent,
      @NonNull CountdownView tvGetCode, @NonNull TextView tvLoginType, @NonNull TextView tvName,
      @NonNull TextView tvNoAccount, @NonNull TextView tvPassword,
      @NonNull TextView tvRetrievePassword, @NonNull TextView tvTips, @NonNull TextView tvWelcome,
      @NonNull View viewAccountLine, @NonNull View viewPasswrdLine) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btnClose = btnClose;
    this.cbPassword = cbPassword;
    this.cbReadAgreement = cbReadAgreement;
    this.edUser = edUser;
    this.etPassword = etPassword;
    this.imageView = imageView;
    this.ivClearPassword = ivClearPassword;
    this.tvAccount = tvAccount;
    this.tvAgreement = tvAgreement;
    this.tvAgreementContent = tvAgreementContent;
    this.tvGetCode = tvGetCode;
    this.tvLoginType = tvLoginType;
    this.tvName = tvName;
    this.tvNoAccount = tvNoAccount;
    this.tvPassword = tvPassword;
    this.tvRetrievePassword = tvRetrievePassword;
    this.tvTips = tvTips;
    this.tvWelcome = tvWelcome;
    this.viewAccountLine = viewAccountLine;
    this.viewPasswrdLine = viewPasswrdLine;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is created without attaching it; any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stays declared outside the block because it carries the failing id out of the break into the
    // error message.
    int id;
    missingId: {
      // The first check. The order of the checks decides which id is reported when more than one
      // view is absent.
      id = R.id.bt_login;
      QMUIRoundButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cb_password;
      CheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.cb_read_agreement;
      CheckBox cbReadAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbReadAgreement == null) {
        break missingId;
      }

      id = R.id.ed_user;
      // The declared type decides the cast; a view with ed_user of another class throws
      // ClassCastException here.
      EmojiExcludeFilterEditText edUser = ViewBindings.findChildViewById(rootView, id);
      if (edUser == null) {
        break missingId;
      }

      id = R.id.et_password;
      EmojiExcludeFilterEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_clear_password;
      ImageView ivClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPassword == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_loginType;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_account;
      TextView tvNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccount == null) {
        break missingId;
      }

      // The id is spelled tv_passwrod while the field is tvPassword, so a search by field name
      // will not find this id in the layout.
      id = R.id.tv_passwrod;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_retrieve_password;
      TextView tvRetrievePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrievePassword == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Typed View, so this check only tests that the id exists; it places no requirement on the
      // view's class.
      id = R.id.view_account_line;
      View viewAccountLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountLine == null) {
        break missingId;
      }

      id = R.id.view_passwrd_line;
      View viewPasswrdLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswrdLine == null) {
        break missingId;
      }

      // Runs only when all twenty-one ids resolved; a root that is not a QMUIWindowInsetLayout2
      // fails this cast.
      return new ActivityLoginBinding((QMUIWindowInsetLayout2) rootView, btLogin, btnClose,
          cbPassword, cbReadAgreement, edUser, etPassword, imageView, ivClearPassword, tvAccount,
          tvAgreement, tvAgreementContent, tvGetCode, tvLoginType, tvName, tvNoAccount, tvPassword,
          tvRetrievePassword, tvTips, tvWelcome, viewAccountLine, viewPasswrdLine);
    }
    // getResourceName gives the readable name for the id that stopped the lookups, such as the
    // name of R.id.tv_tips if that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
