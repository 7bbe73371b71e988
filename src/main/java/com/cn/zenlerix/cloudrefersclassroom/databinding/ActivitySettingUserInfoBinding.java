/*
 * Binds the activity_setting_user_info layout: a round user image, four EmojiExcludeFilterEditText
 * fields, six text views and four divider views, all exposed as final fields. inflate builds the
 * tree and forwards it to bind. bind looks up fifteen children in a fixed order and stops at the
 * first missing one. The private constructor only stores what bind found. The root is cast to
 * QMUIWindowInsetLayout2, so the layout's top element must be of that type.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivitySettingUserInfoBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUIRadiusImageView userImage;

  /**
   * Found under R.id.tv_account; its partner accountText comes from R.id.tv_account_text, so keep
   * the two ids distinct when editing the layout.
   */
  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView accountText;

  /**
   * Found under R.id.tv_email even though it is an edit field, so the tv_ prefix on this id does
   * not mean a plain TextView; the same holds for nickNameInput, phoneInput and realNameInput.
   */
  @NonNull
  public final EmojiExcludeFilterEditText emailInput;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final EmojiExcludeFilterEditText nickNameInput;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final EmojiExcludeFilterEditText phoneInput;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final EmojiExcludeFilterEditText realNameInput;

  /**
   * Found under R.id.tv_user_realname_text, an id that does not follow the pattern of the other
   * label ids.
   */
  @NonNull
  public final TextView realNameText;

  /**
   * The four dividers are looked up as plain View, so any view type with their ids satisfies bind.
   */
  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  /**
   * Reached only from bind after all fifteen lookups returned non-null views, so every field of an
   * instance is set.
   */
  private ActivitySettingUserInfoBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIRadiusImageView userImage, @NonNull TextView accountLabel,
      @NonNull TextView accountText, @NonNull EmojiExcludeFilterEditText emailInput,
      @NonNull TextView emailText, @NonNull EmojiExcludeFilterEditText nickNameInput,
      @NonNull TextView nickNameText, @NonNull EmojiExcludeFilterEditText phoneInput,
      @NonNull TextView phoneText, @NonNull EmojiExcludeFilterEditText realNameInput,
      @NonNull TextView realNameText, @NonNull View dividerFour, @NonNull View dividerOne,
      @NonNull View dividerThree, @NonNull View dividerTwo) {
    this.rootView = rootView;
    this.userImage = userImage;
    this.accountLabel = accountLabel;
    this.accountText = accountText;
    this.emailInput = emailInput;
    this.emailText = emailText;
    this.nickNameInput = nickNameInput;
    this.nickNameText = nickNameText;
    this.phoneInput = phoneInput;
    this.phoneText = phoneText;
    this.realNameInput = realNameInput;
    this.realNameText = realNameText;
    this.dividerFour = dividerFour;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, which leaves the
    // root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root instead of parent, which bind requires; a
    // given parent still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_setting_user_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_userImg;
      // Checks follow the listed order, so with iv_userImg and view_two both missing, the thrown
      // message names iv_userImg.
      QMUIRadiusImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.tv_account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_email;
      EmojiExcludeFilterEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.tv_email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      EmojiExcludeFilterEditText nickNameInput = ViewBindings.findChildViewById(rootView, id);
      if (nickNameInput == null) {
        break missingId;
      }

      id = R.id.tv_nickName_text;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      // Typed as EmojiExcludeFilterEditText, so a layout that declares this id with another view
      // type would fail at this assignment.
      EmojiExcludeFilterEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      EmojiExcludeFilterEditText realNameInput = ViewBindings.findChildViewById(rootView, id);
      if (realNameInput == null) {
        break missingId;
      }

      id = R.id.tv_user_realname_text;
      TextView realNameText = ViewBindings.findChildViewById(rootView, id);
      if (realNameText == null) {
        break missingId;
      }

      id = R.id.view_four;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.view_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // QMUIWindowInsetLayout2.
      return new ActivitySettingUserInfoBinding((QMUIWindowInsetLayout2) rootView, userImage,
          accountLabel, accountText, emailInput, emailText, nickNameInput, nickNameText, phoneInput,
          phoneText, realNameInput, realNameText, dividerFour, dividerOne, dividerThree,
          dividerTwo);
    }
    // Converts the id held by the failing step into its resource name, so the exception text shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
