/*
 * Binds the fragment_retrieve_password_two layout. Either inflate overload produces the view tree
 * and passes its root to bind, which finds each required child by id and gives them to the private
 * constructor as public final fields. A layout lacking any of them fails in bind with an exception
 * naming the first absent id. llContent and getRoot() return the same view, since bind reuses the
 * root for that field.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.CountdownView;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentRetrievePasswordTwoBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnVerifyCode;

  @NonNull
  public final EmojiExcludeFilterEditText etCode;

  @NonNull
  public final QMUIWindowInsetLinearLayout llContent;

  /**
   * Declared as CountdownView, so the view found under tv_count_down must be that type or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvPhoneNumber;

  private FragmentRetrievePasswordTwoBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton btnVerifyCode, @NonNull EmojiExcludeFilterEditText etCode,
      @NonNull QMUIWindowInsetLinearLayout llContent, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnVerifyCode = btnVerifyCode;
    this.etCode = etCode;
    this.llContent = llContent;
    this.tvCountDown = tvCountDown;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetrievePasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetrievePasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the inflated root itself for bind. Here
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_retrieve_password_two, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetrievePasswordTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps straight to the throw with id naming the lookup that failed. Lookups after
    // it are never tried.
    missingId: {
      id = R.id.btn_verify_code;
      QMUIRoundButton btnVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EmojiExcludeFilterEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // The root is this view, and the cast fails with ClassCastException if the layout's root is
      // of another type.
      QMUIWindowInsetLinearLayout llContent = (QMUIWindowInsetLinearLayout) rootView;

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

      return new FragmentRetrievePasswordTwoBinding((QMUIWindowInsetLinearLayout) rootView,
          btnVerifyCode, etCode, llContent, tvCountDown, tvPhoneNumber);
    }
    // For example, an absent et_code leaves id at R.id.et_code, so the message ends with its
    // resource name id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
