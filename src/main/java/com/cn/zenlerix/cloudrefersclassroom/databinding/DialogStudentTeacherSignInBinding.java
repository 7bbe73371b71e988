/*
 * Binds the dialog_student_teacher_sign_in layout to typed references for its ConstraintLayout
 * root and nine children. The children are two round buttons, a FrameLayout, a
 * DoubleTapImageButton, a SignInCountDownView and four TextViews. inflate builds the tree and
 * defers to bind, which resolves all nine children in a fixed order. bind then either returns one
 * holder of final references or throws for the first missing ID. The holder does no event wiring,
 * so listeners and text are set by whoever uses it.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.DoubleTapImageButton;
import com.cn.zenlerix.cloudrefersclassroom.widget.SignInCountDownView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogStudentTeacherSignInBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBg;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final FrameLayout fragLayout;

  /**
   * This field is typed as the app's own DoubleTapImageButton. The view declared under iv_finish
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DoubleTapImageButton ivFinish;

  /**
   * This field is typed as SignInCountDownView, with the same type rule as ivFinish: the view
   * under sict_countdown must be that class or a subclass.
   */
  @NonNull
  public final SignInCountDownView sictCountdown;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCountDownText;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSignInText;

  private DialogStudentTeacherSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnBg, @NonNull QMUIRoundButton btnSure,
      @NonNull FrameLayout fragLayout, @NonNull DoubleTapImageButton ivFinish,
      @NonNull SignInCountDownView sictCountdown, @NonNull TextView tvAddress,
      @NonNull TextView tvCountDownText, @NonNull TextView tvReset,
      @NonNull TextView tvSignInText) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnSure = btnSure;
    this.fragLayout = fragLayout;
    this.ivFinish = ivFinish;
    this.sictCountdown = sictCountdown;
    this.tvAddress = tvAddress;
    this.tvCountDownText = tvCountDownText;
    this.tvReset = tvReset;
    this.tvSignInText = tvSignInText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentTeacherSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // This form leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentTeacherSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attach false, the inflater returns this
    // layout's own root, which is what bind expects to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_student_teacher_sign_in, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentTeacherSignInBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The nine lookups run from btn_bg to tv_sign_in_text, and a null result breaks out with id
    // naming that view. The breaks happen in lookup order. For example, if both sict_countdown and
    // tv_sign_in_text are missing, sict_countdown is the one reported.
    missingId: {
      id = R.id.btn_bg;
      QMUIRoundButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      QMUIRoundButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.fraglayout;
      FrameLayout fragLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragLayout == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      // findChildViewById returns whatever view has this ID. A view of the wrong class here fails
      // on the assignment with ClassCastException, which the null check does not catch.
      DoubleTapImageButton ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.sict_countdown;
      SignInCountDownView sictCountdown = ViewBindings.findChildViewById(rootView, id);
      if (sictCountdown == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_count_down_text;
      TextView tvCountDownText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownText == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_text;
      TextView tvSignInText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInText == null) {
        break missingId;
      }

      // This is reached only when all nine views are non-null. The cast requires the layout root
      // to be a ConstraintLayout.
      return new DialogStudentTeacherSignInBinding((ConstraintLayout) rootView, btnBg, btnSure,
          fragLayout, ivFinish, sictCountdown, tvAddress, tvCountDownText, tvReset, tvSignInText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:id/entry name of the first missing view for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
