/*
 * Binds the dialog_student_sign_in layout to a ConstraintLayout root, a confirm button, a
 * FrameLayout and two TextViews. Either inflate overload builds the tree and hands the root to
 * bind. bind resolves the four children in a fixed order and builds an immutable holder. If any
 * child is absent, bind throws with that child's resource name instead.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogStudentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  /**
   * The FrameLayout is exposed as a plain container; nothing is placed in it here, so any content
   * is added by the caller.
   */
  @NonNull
  public final FrameLayout fragLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvReset;

  private DialogStudentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnSure, @NonNull FrameLayout fragLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.fragLayout = fragLayout;
    this.tvAddress = tvAddress;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the call does not attach, so the inflated root is
    // returned for bind to cast.
    View root = inflater.inflate(R.layout.dialog_student_sign_in, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null parent with true fails on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentSignInBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // If a lookup returns null, control leaves the block with id set to that lookup's constant.
    // The lookup order is btn_sure, fraglayout, tv_address, tv_reset, so with both fraglayout and
    // tv_reset missing, the error names fraglayout.
    missingId: {
      id = R.id.btn_sure;
      QMUIRoundButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // The layout ID is fraglayout, all lowercase, while the field is fragLayout. The lookup must
      // use the ID's exact spelling.
      id = R.id.fraglayout;
      FrameLayout fragLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogStudentSignInBinding((ConstraintLayout) rootView, btnSure, fragLayout,
          tvAddress, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failing ID's resource name is concatenated onto the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
