/*
 * Wraps the fragment_seting_pwd layout in an object whose final fields point at its views, so
 * callers reach each widget without doing their own lookups. The inflate methods inflate the
 * layout and hand its top view to bind, or a caller can call bind directly on a view already
 * inflated from this layout. bind checks every id-bearing child in a fixed order, fails on the
 * first one absent, and only then builds the instance. The fields are set once and never change,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
 * Instances exist only through bind, so holding one means every listed view was found under the
 * same root.
 */
public final class FragmentSetingPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the narrower LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIWindowInsetLayout2 boxOne;

  @NonNull
  public final QMUIWindowInsetLayout2 boxTwo;

  @NonNull
  public final QMUIRoundButton btnConmmit;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final EmojiExcludeFilterEditText etCode;

  @NonNull
  public final EmojiExcludeFilterEditText etPw1;

  @NonNull
  public final EmojiExcludeFilterEditText etPw2;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAgainNewPasswrodText;

  @NonNull
  public final TextView tvAgainNewPasswrodText2;

  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final View viewUnderlineOne;

  @NonNull
  public final View viewUnderlineThree;

  @NonNull
  public final View viewUnderlineThree2;

  @NonNull
  public final View viewUnderlineTwo;

  /**
   * Stores references only; bind is the only caller and checks each lookup for null first, so none
   * of these arguments arrives as null.
   */
  private FragmentSetingPwdBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIWindowInsetLayout2 boxOne, @NonNull QMUIWindowInsetLayout2 boxTwo,
      @NonNull QMUIRoundButton btnConmmit, @NonNull QMUIRoundButton btnNext,
      @NonNull CheckBox cbPwd, @NonNull EmojiExcludeFilterEditText etCode,
      @NonNull EmojiExcludeFilterEditText etPw1, @NonNull EmojiExcludeFilterEditText etPw2,
      @NonNull LinearLayout parentLayout, @NonNull TextView textView4,
      @NonNull TextView tvAgainNewPasswrodText, @NonNull TextView tvAgainNewPasswrodText2,
      @NonNull CountdownView tvCountDown, @NonNull TextView tvPhone, @NonNull TextView tvPhoneText,
      @NonNull View viewUnderlineOne, @NonNull View viewUnderlineThree,
      @NonNull View viewUnderlineThree2, @NonNull View viewUnderlineTwo) {
    this.rootView = rootView;
    this.boxOne = boxOne;
    this.boxTwo = boxTwo;
    this.btnConmmit = btnConmmit;
    this.btnNext = btnNext;
    this.cbPwd = cbPwd;
    this.etCode = etCode;
    this.etPw1 = etPw1;
    this.etPw2 = etPw2;
    this.parentLayout = parentLayout;
    this.textView4 = textView4;
    this.tvAgainNewPasswrodText = tvAgainNewPasswrodText;
    this.tvAgainNewPasswrodText2 = tvAgainNewPasswrodText2;
    this.tvCountDown = tvCountDown;
    this.tvPhone = tvPhone;
    this.tvPhoneText = tvPhoneText;
    this.viewUnderlineOne = viewUnderlineOne;
    this.viewUnderlineThree = viewUnderlineThree;
    this.viewUnderlineThree2 = viewUnderlineThree2;
    this.viewUnderlineTwo = viewUnderlineTwo;
  }

  /**
   * Returns the same LinearLayout that bind received, so this is the view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params written on the layout's top
   * element are not resolved against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentSetingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own top view
    // rather than the parent; the parent, when given, is still used to build matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_seting_pwd, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; the view is added after inflation so bind still receives the layout's
    // top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; the root must be a LinearLayout, since it is cast
   * for both rootView and parentLayout.
   */
  @NonNull
  public static FragmentSetingPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup jumps past the return to the throw after this block; control reaches the
    // return only when every lookup succeeds.
    missingId: {
      id = R.id.box_one;
      QMUIWindowInsetLayout2 boxOne = ViewBindings.findChildViewById(rootView, id);
      if (boxOne == null) {
        break missingId;
      }

      id = R.id.box_two;
      QMUIWindowInsetLayout2 boxTwo = ViewBindings.findChildViewById(rootView, id);
      if (boxTwo == null) {
        break missingId;
      }

      id = R.id.btnConmmit;
      QMUIRoundButton btnConmmit = ViewBindings.findChildViewById(rootView, id);
      if (btnConmmit == null) {
        break missingId;
      }

      id = R.id.btn_next;
      QMUIRoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      CheckBox cbPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.et_code;
      EmojiExcludeFilterEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pw_1;
      EmojiExcludeFilterEditText etPw1 = ViewBindings.findChildViewById(rootView, id);
      if (etPw1 == null) {
        break missingId;
      }

      id = R.id.et_pw_2;
      EmojiExcludeFilterEditText etPw2 = ViewBindings.findChildViewById(rootView, id);
      if (etPw2 == null) {
        break missingId;
      }

      // Not a lookup: the root itself is this view, so a root of another type fails here with a
      // ClassCastException rather than the missing-view error.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_again_new_passwrod_text;
      TextView tvAgainNewPasswrodText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainNewPasswrodText == null) {
        break missingId;
      }

      id = R.id.tv_again_new_passwrod_text2;
      TextView tvAgainNewPasswrodText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainNewPasswrodText2 == null) {
        break missingId;
      }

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

      id = R.id.view_underline_three2;
      View viewUnderlineThree2 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderlineThree2 == null) {
        break missingId;
      }

      id = R.id.view_underline_two;
      View viewUnderlineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderlineTwo == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views.
      return new FragmentSetingPwdBinding((LinearLayout) rootView, boxOne, boxTwo, btnConmmit,
          btnNext, cbPwd, etCode, etPw1, etPw2, parentLayout, textView4, tvAgainNewPasswrodText,
          tvAgainNewPasswrodText2, tvCountDown, tvPhone, tvPhoneText, viewUnderlineOne,
          viewUnderlineThree, viewUnderlineThree2, viewUnderlineTwo);
    }
    // id still holds the last id tried, which is the first absent one in lookup order; for
    // example, if box_one is found but box_two is not, id equals R.id.box_two and getResourceName
    // yields a name of the form package:id/box_two.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, carrying the resource
    // name, instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
