/*
 * Binds the countdown dialog layout to typed references: a LinearLayout root, two Buttons and a
 * TeacherCountDownView. Both inflate overloads end in bind, which finds each child under the
 * inflated root and hands them to the private constructor. Every public field is therefore set
 * once and is non-null after construction.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.TeacherCountDownView;

public final class DialogCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TeacherCountDownView countdown;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private DialogCountdownBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnReset, @NonNull TeacherCountDownView countdown) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.countdown = countdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asked to attach. The parent is still
    // passed so the root's layout params come from it, and the branch below does the attaching.
    View root = inflater.inflate(R.layout.dialog_countdown, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.countdown;
      TeacherCountDownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class fails with
      // ClassCastException.
      return new DialogCountdownBinding((LinearLayout) rootView, btnCancel, btnReset, countdown);
    }
    // id still holds the last ID tried. For example, it is R.id.btn_reset when btn_cancel was
    // found but btn_reset was not, so the message names btn_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
