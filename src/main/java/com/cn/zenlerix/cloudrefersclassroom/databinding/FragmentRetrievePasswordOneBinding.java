/*
 * Binds the fragment_retrieve_password_one layout, whose QMUIWindowInsetLinearLayout root holds a
 * round send-code button, an EmojiExcludeFilterEditText under the same et_phone id that
 * FragmentRegisterOneBinding uses, and a QMUISpanTouchFixTextView. inflate builds the tree and
 * calls bind. bind resolves the three ids in order and returns an instance only when all are
 * found; otherwise it throws with the missing id's name.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class FragmentRetrievePasswordOneBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton sendCodeButton;

  @NonNull
  public final EmojiExcludeFilterEditText phoneEditText;

  /**
   * The root view again, under a second name; getRoot returns the same object.
   */
  @NonNull
  public final QMUIWindowInsetLinearLayout containerLayout;

  @NonNull
  public final QMUISpanTouchFixTextView adminTextView;

  private FragmentRetrievePasswordOneBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton sendCodeButton, @NonNull EmojiExcludeFilterEditText phoneEditText,
      @NonNull QMUIWindowInsetLinearLayout containerLayout,
      @NonNull QMUISpanTouchFixTextView adminTextView) {
    this.rootView = rootView;
    this.sendCodeButton = sendCodeButton;
    this.phoneEditText = phoneEditText;
    this.containerLayout = containerLayout;
    this.adminTextView = adminTextView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetrievePasswordOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, nothing supplies parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetrievePasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only guides layout parameters. The addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_retrieve_password_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetrievePasswordOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id on the failing view. If tv_admin is
    // missing, the button and phone field are found, the root cast passes, and the message names
    // tv_admin.
    missingId: {
      id = R.id.btn_send_code;
      QMUIRoundButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EmojiExcludeFilterEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // If the root is not a QMUIWindowInsetLinearLayout, this throws ClassCastException before
      // tv_admin is checked.
      QMUIWindowInsetLinearLayout containerLayout = (QMUIWindowInsetLinearLayout) rootView;

      id = R.id.tv_admin;
      QMUISpanTouchFixTextView adminTextView = ViewBindings.findChildViewById(rootView, id);
      if (adminTextView == null) {
        break missingId;
      }

      return new FragmentRetrievePasswordOneBinding((QMUIWindowInsetLinearLayout) rootView,
          sendCodeButton, phoneEditText, containerLayout, adminTextView);
    }
    // The int id is turned into its package:type/entry name so the message identifies the layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
