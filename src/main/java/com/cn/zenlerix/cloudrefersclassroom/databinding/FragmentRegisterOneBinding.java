/*
 * Binds the fragment_register_one layout, whose LinearLayout root holds a round confirm button, a
 * ClearEditText, an EmojiExcludeFilterEditText and a CountdownView. inflate builds the tree and
 * hands it to bind. bind finds the children by id in a fixed order and either returns an instance
 * holding all of them or throws with the name of the first missing id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ClearEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.CountdownView;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentRegisterOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton confirmButton;

  @NonNull
  public final ClearEditText codeEditText;

  @NonNull
  public final EmojiExcludeFilterEditText phoneEditText;

  /**
   * The root cast to LinearLayout, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final CountdownView countdownView;

  private FragmentRegisterOneBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton confirmButton, @NonNull ClearEditText codeEditText,
      @NonNull EmojiExcludeFilterEditText phoneEditText, @NonNull LinearLayout containerLayout,
      @NonNull CountdownView countdownView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.codeEditText = codeEditText;
    this.phoneEditText = phoneEditText;
    this.containerLayout = containerLayout;
    this.countdownView = countdownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching is done below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_register_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the most recent lookup, so a break tells the message which view was absent.
    // With et_code missing, btn_sure is found, id stays on et_code, and the error names et_code.
    missingId: {
      id = R.id.btn_sure;
      QMUIRoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EmojiExcludeFilterEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // This cast runs before the tv_count_down lookup. A root that is not a LinearLayout
      // therefore throws ClassCastException even when tv_count_down is also missing.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_count_down;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      return new FragmentRegisterOneBinding((LinearLayout) rootView, confirmButton, codeEditText,
          phoneEditText, containerLayout, countdownView);
    }
    // getResourceName expands the int id into package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
