/*
 * Binds the item_sign_record_inner layout to typed fields, one for each of eight required child
 * views. Either inflate overload builds the view tree from that layout and passes its root to
 * bind. bind looks up every child by id and hands them, with the root, to the private constructor.
 * If any child is absent, bind stops with a NullPointerException naming it, so a constructed
 * binding never holds a null view. The fields are set once and the class keeps no other state.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.SignInCountDownView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemSignRecordInnerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Its type is fixed by the ConstraintLayout
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSign;

  @NonNull
  public final Space spBottom;

  @NonNull
  public final Space spTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSignState;

  /**
   * Declared as SignInCountDownView, so the tv_signin_time view must be that class or a subclass.
   * Otherwise the typed assignment in bind throws ClassCastException rather than yielding the
   * missing-view error.
   */
  @NonNull
  public final SignInCountDownView tvSignInTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeText;

  private ItemSignRecordInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnSign, @NonNull Space spBottom, @NonNull Space spTop,
      @NonNull TextView tvAddress, @NonNull TextView tvSignState,
      @NonNull SignInCountDownView tvSignInTime, @NonNull TextView tvTime,
      @NonNull TextView tvTimeText) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.spBottom = spBottom;
    this.spTop = spTop;
    this.tvAddress = tvAddress;
    this.tvSignState = tvSignState;
    this.tvSignInTime = tvSignInTime;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignRecordInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignRecordInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. parent only supplies layout parameters, and attaching is handled by the step below.
    View root = inflater.inflate(R.layout.item_sign_record_inner, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignRecordInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_sign;
      QMUIRoundButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.sp_bottom;
      Space spBottom = ViewBindings.findChildViewById(rootView, id);
      if (spBottom == null) {
        break missingId;
      }

      id = R.id.sp_top;
      Space spTop = ViewBindings.findChildViewById(rootView, id);
      if (spTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_sign_state;
      TextView tvSignState = ViewBindings.findChildViewById(rootView, id);
      if (tvSignState == null) {
        break missingId;
      }

      id = R.id.tv_signin_time;
      SignInCountDownView tvSignInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSignRecordInnerBinding((ConstraintLayout) rootView, btnSign, spBottom, spTop,
          tvAddress, tvSignState, tvSignInTime, tvTime, tvTimeText);
    }
    // Reached only through a break, when id still names the first absent view. For example, if
    // tv_address is missing, the message carries its resource name, and tv_sign_state and the
    // views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
