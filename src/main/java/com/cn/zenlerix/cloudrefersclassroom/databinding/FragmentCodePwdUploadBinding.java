/*
 * Gives typed access to the views of layout fragment_code_pwd_upload, whose root is a
 * QMUIWindowInsetLayout2. Both inflate() overloads build the view tree without attaching it, add
 * it to a parent only when asked, and pass the root to bind(). bind() looks up each required child
 * by id in a fixed order, casts the root, and either returns a binding holding all the views or
 * throws, naming the first id it could not find. A binding is an immutable holder of views and
 * shares no other state.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.CountdownView;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind().
 */
public final class FragmentCodePwdUploadBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout, and getRoot() returns it.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  /**
   * Filled from id btnConmmit. Several field names here differ from their ids, so search the
   * layout by id rather than by field name when renaming.
   */
  @NonNull
  public final QMUIRoundButton btnCommit;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final EmojiExcludeFilterEditText editCode;

  @NonNull
  public final EmojiExcludeFilterEditText editNewTwoPwd;

  /**
   * Not looked up by id: bind() fills it by casting the root view itself.
   */
  @NonNull
  public final QMUIWindowInsetLayout2 rootLayout;

  /**
   * Filled from id tv_again_new_passwrod_text.
   */
  @NonNull
  public final TextView tvAgainNewPasswordText;

  @NonNull
  public final TextView tvCodeText;

  @NonNull
  public final TextView tvCodeUpload;

  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final View viewUnderlineOne;

  /**
   * Filled from view_underline_three. bind() looks this up before view_underline_two, which
   * follows id order rather than field order.
   */
  @NonNull
  public final View viewUnderlineThree;

  @NonNull
  public final View viewUnderlineTwo;

  /**
   * Takes views that bind() has already found and checked for null, and stores them without
   * further checks.
   */
  private FragmentCodePwdUploadBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIRoundButton btnCommit, @NonNull CheckBox cbPwd,
      @NonNull EmojiExcludeFilterEditText editCode, @NonNull EmojiExcludeFilterEditText editNewTwoPwd,
      @NonNull QMUIWindowInsetLayout2 rootLayout, @NonNull TextView tvAgainNewPasswordText,
      @NonNull TextView tvCodeText, @NonNull TextView tvCodeUpload,
      @NonNull CountdownView tvCountDown, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneText, @NonNull View viewUnderlineOne,
      @NonNull View viewUnderlineThree, @NonNull View viewUnderlineTwo) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cbPwd = cbPwd;
    this.editCode = editCode;
    this.editNewTwoPwd = editNewTwoPwd;
    this.rootLayout = rootLayout;
    this.tvAgainNewPasswordText = tvAgainNewPasswordText;
    this.tvCodeText = tvCodeText;
    this.tvCodeUpload = tvCodeUpload;
    this.tvCountDown = tvCountDown;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneText = tvPhoneText;
    this.viewUnderlineOne = viewUnderlineOne;
    this.viewUnderlineThree = viewUnderlineThree;
    this.viewUnderlineTwo = viewUnderlineTwo;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container from which to build layout params for the
   * root.
   */
  @NonNull
  public static FragmentCodePwdUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentCodePwdUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params that fit it. Attaching is
    // always done by hand below, never by the inflater.
    View root = inflater.inflate(R.layout.fragment_code_pwd_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen descendant lookups plus one cast of the root. Any lookup that returns null ends
   * the block at once, so no later id is tried.
   */
  @NonNull
  public static FragmentCodePwdUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if edit_code and tv_phone_text are both absent, id still holds R.id.edit_code at
    // the first break, so only that id appears in the exception.
    missingId: {
      id = R.id.btnConmmit;
      // findChildViewById searches below rootView. The generic result is cast at this assignment,
      // so a view of the wrong type throws ClassCastException instead of breaking out.
      QMUIRoundButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      CheckBox cbPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EmojiExcludeFilterEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_newTwoPwd;
      EmojiExcludeFilterEditText editNewTwoPwd = ViewBindings.findChildViewById(rootView, id);
      if (editNewTwoPwd == null) {
        break missingId;
      }

      // A root that is not a QMUIWindowInsetLayout2 fails here with ClassCastException, and only
      // once the first four lookups have succeeded.
      QMUIWindowInsetLayout2 rootLayout = (QMUIWindowInsetLayout2) rootView;

      id = R.id.tv_again_new_passwrod_text;
      TextView tvAgainNewPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainNewPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_code_text;
      TextView tvCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeText == null) {
        break missingId;
      }

      id = R.id.tv_code_upload;
      TextView tvCodeUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeUpload == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.view_underline_one;
      View viewUnderlineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderlineOne == null) {
        break missingId;
      }

      id = R.id.view_underline_three;
      View viewUnderlineThree = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderlineThree == null) {
        break missingId;
      }

      id = R.id.view_underline_two;
      View viewUnderlineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderlineTwo == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as rootLayout.
      return new FragmentCodePwdUploadBinding((QMUIWindowInsetLayout2) rootView, btnCommit, cbPwd,
          editCode, editNewTwoPwd, rootLayout, tvAgainNewPasswordText, tvCodeText, tvCodeUpload,
          tvCountDown, tvPhoneNumber, tvPhoneText, viewUnderlineOne, viewUnderlineThree,
          viewUnderlineTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
