/*
 * Binds the activity_connect_account screen: a ConstraintLayout root holding a QMUIButton, two
 * EditText inputs and three TextViews. bind fetches the six children by id in the order they are
 * declared and passes them to the private constructor. Callers obtain an instance only through
 * bind or the inflate overloads, so it is never partially filled. The fields are final and public,
 * so the references stay fixed for the life of the holder.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class ActivityConnectAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIButton btnCnnct;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private ActivityConnectAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIButton btnCnnct, @NonNull EditText etAccount, @NonNull EditText etPassword,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnCnnct = btnCnnct;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind, typed as ConstraintLayout so callers can use its API without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ActivityConnectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach yields the inflated root itself.
    // Passing true would instead return parent, which bind could not treat as this layout's root.
    View root = inflater.inflate(R.layout.activity_connect_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectAccountBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // For example, if et_password is absent, btnCnnct and et_account are found, id becomes
    // R.id.et_password, the null check breaks out, and the exception names that id.
    missingId: {
      id = R.id.btnCnnct;
      QMUIButton btnCnnct = ViewBindings.findChildViewById(rootView, id);
      if (btnCnnct == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new ActivityConnectAccountBinding((ConstraintLayout) rootView, btnCnnct, etAccount,
          etPassword, textView5, textView7, textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
