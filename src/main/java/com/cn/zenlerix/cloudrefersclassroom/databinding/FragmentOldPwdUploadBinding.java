/*
 * Binds the fragment_old_pwd_upload layout, whose QMUIWindowInsetLayout2 root holds three
 * EmojiExcludeFilterEditText fields, a TextView label for each, three plain underline views, a
 * CheckBox, a round submit button and a further TextView. inflate creates the tree and passes it
 * to bind. bind resolves twelve child ids one after another and stops at the first one missing.
 * Only bind calls the private constructor, so every instance has all thirteen public views set.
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
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentOldPwdUploadBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUIRoundButton submitButton;

  @NonNull
  public final CheckBox passwordCheckBox;

  @NonNull
  public final EmojiExcludeFilterEditText newPasswordEditText;

  @NonNull
  public final EmojiExcludeFilterEditText confirmPasswordEditText;

  @NonNull
  public final EmojiExcludeFilterEditText oldPasswordEditText;

  /**
   * The root view itself, held a second time under this name; getRoot returns the same object.
   */
  @NonNull
  public final QMUIWindowInsetLayout2 containerLayout;

  @NonNull
  public final TextView confirmPasswordLabel;

  @NonNull
  public final TextView uploadCodeText;

  @NonNull
  public final TextView newPasswordLabel;

  @NonNull
  public final TextView oldPasswordLabel;

  /**
   * Typed as plain View, so whatever view class carries view_underline_one passes the lookup.
   * Callers get only View methods on it.
   */
  @NonNull
  public final View underlineOne;

  @NonNull
  public final View underlineThree;

  @NonNull
  public final View underlineTwo;

  private FragmentOldPwdUploadBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIRoundButton submitButton, @NonNull CheckBox passwordCheckBox,
      @NonNull EmojiExcludeFilterEditText newPasswordEditText,
      @NonNull EmojiExcludeFilterEditText confirmPasswordEditText,
      @NonNull EmojiExcludeFilterEditText oldPasswordEditText,
      @NonNull QMUIWindowInsetLayout2 containerLayout, @NonNull TextView confirmPasswordLabel,
      @NonNull TextView uploadCodeText, @NonNull TextView newPasswordLabel,
      @NonNull TextView oldPasswordLabel, @NonNull View underlineOne,
      @NonNull View underlineThree, @NonNull View underlineTwo) {
    // The argument order follows the lookup order in bind, which sorts the underline ids, so
    // underlineThree comes before underlineTwo.
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.passwordCheckBox = passwordCheckBox;
    this.newPasswordEditText = newPasswordEditText;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.oldPasswordEditText = oldPasswordEditText;
    this.containerLayout = containerLayout;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.uploadCodeText = uploadCodeText;
    this.newPasswordLabel = newPasswordLabel;
    this.oldPasswordLabel = oldPasswordLabel;
    this.underlineOne = underlineOne;
    this.underlineThree = underlineThree;
    this.underlineTwo = underlineTwo;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldPwdUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldPwdUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters. Attaching is a separate step
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_old_pwd_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOldPwdUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that a break leaves it on the failing view. If
    // edit_oldPwd is missing, for example, the three views before it are found, id stays on
    // edit_oldPwd, and the exception names that resource. For the typed fields, a view of another
    // class under the right id makes the assignment throw ClassCastException rather than reach
    // this error path.
    missingId: {
      id = R.id.btnConmmit;
      QMUIRoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      CheckBox passwordCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckBox == null) {
        break missingId;
      }

      id = R.id.edit_newOnePwd;
      EmojiExcludeFilterEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.edit_newTwoPwd;
      EmojiExcludeFilterEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.edit_oldPwd;
      EmojiExcludeFilterEditText oldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      // The root must be a QMUIWindowInsetLayout2 or this cast throws. It runs after the five
      // earlier lookups, so a missing one of those is reported first.
      QMUIWindowInsetLayout2 containerLayout = (QMUIWindowInsetLayout2) rootView;

      id = R.id.tv_again_new_passwrod_text;
      TextView confirmPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tv_code_upload;
      TextView uploadCodeText = ViewBindings.findChildViewById(rootView, id);
      if (uploadCodeText == null) {
        break missingId;
      }

      id = R.id.tv_new_passwrod_text;
      TextView newPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tv_passwrod_text;
      TextView oldPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLabel == null) {
        break missingId;
      }

      // The three underline lookups accept any View, so they can fail only when the id is absent.
      id = R.id.view_underline_one;
      View underlineOne = ViewBindings.findChildViewById(rootView, id);
      if (underlineOne == null) {
        break missingId;
      }

      id = R.id.view_underline_three;
      View underlineThree = ViewBindings.findChildViewById(rootView, id);
      if (underlineThree == null) {
        break missingId;
      }

      id = R.id.view_underline_two;
      View underlineTwo = ViewBindings.findChildViewById(rootView, id);
      if (underlineTwo == null) {
        break missingId;
      }

      return new FragmentOldPwdUploadBinding((QMUIWindowInsetLayout2) rootView, submitButton,
          passwordCheckBox, newPasswordEditText, confirmPasswordEditText, oldPasswordEditText,
          containerLayout, confirmPasswordLabel, uploadCodeText, newPasswordLabel, oldPasswordLabel,
          underlineOne, underlineThree, underlineTwo);
    }
    // getResourceName gives the id's full package:type/entry name, so the message points at the
    // exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
