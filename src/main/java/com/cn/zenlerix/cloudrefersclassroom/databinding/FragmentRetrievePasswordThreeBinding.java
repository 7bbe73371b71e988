/*
 * Binds the fragment_retrieve_password_three layout to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and hands them
 * to the private constructor, and callers then read the public final fields and getRoot() instead
 * of searching the tree. If the layout lacks any required child, construction fails with an
 * exception naming the first absent id. The root also serves as llContent, so the two references
 * point at the same view.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentRetrievePasswordThreeBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCommit;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final EmojiExcludeFilterEditText etPasswordOne;

  @NonNull
  public final EmojiExcludeFilterEditText etPasswordTwo;

  @NonNull
  public final QMUIWindowInsetLinearLayout llContent;

  @NonNull
  public final TextView tvNewPassword;

  private FragmentRetrievePasswordThreeBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton btnCommit, @NonNull CheckBox cbPwd,
      @NonNull EmojiExcludeFilterEditText etPasswordOne,
      @NonNull EmojiExcludeFilterEditText etPasswordTwo,
      @NonNull QMUIWindowInsetLinearLayout llContent, @NonNull TextView tvNewPassword) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cbPwd = cbPwd;
    this.etPasswordOne = etPasswordOne;
    this.etPasswordTwo = etPasswordTwo;
    this.llContent = llContent;
    this.tvNewPassword = tvNewPassword;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetrievePasswordThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not applied, and the root stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetrievePasswordThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, which bind needs. parent still supplies layout params, and attaching happens next.
    View root = inflater.inflate(R.layout.fragment_retrieve_password_three, parent, false);
    // A true attachToParent with a null parent throws, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetrievePasswordThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and lands at the throw, with id still set to the
    // view just missed. Checks run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.btn_commit;
      QMUIRoundButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      CheckBox cbPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.et_password_one;
      EmojiExcludeFilterEditText etPasswordOne = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordOne == null) {
        break missingId;
      }

      id = R.id.et_password_two;
      EmojiExcludeFilterEditText etPasswordTwo = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordTwo == null) {
        break missingId;
      }

      // This view is cast, not looked up, because the root view is this layout. A root of another
      // type throws ClassCastException here.
      QMUIWindowInsetLinearLayout llContent = (QMUIWindowInsetLinearLayout) rootView;

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      return new FragmentRetrievePasswordThreeBinding((QMUIWindowInsetLinearLayout) rootView,
          btnCommit, cbPwd, etPasswordOne, etPasswordTwo, llContent, tvNewPassword);
    }
    // getResourceName gives the full package:type/name form, so a missing cb_pwd produces a
    // message ending in id/cb_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
