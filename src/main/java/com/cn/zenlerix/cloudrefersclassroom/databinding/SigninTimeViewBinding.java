/*
 * Gives typed access to the nine named children of the signin_time_view layout, whose root is a
 * ConstraintLayout: two QMUIButton views, four ImageButton views and three TextView views. The
 * inflate overloads produce the root and hand it to bind. bind resolves each child by ID and
 * either returns a fully populated binding or throws naming the first ID it could not find.
 * Nothing is stored beyond the final view references, so the binding holds no state of its own.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class SigninTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIButton btnBgOne;

  @NonNull
  public final QMUIButton btnBgTwo;

  @NonNull
  public final ImageButton ibMinuteDown;

  @NonNull
  public final ImageButton ibMinuteUp;

  @NonNull
  public final ImageButton ibSecondDown;

  @NonNull
  public final ImageButton ibSecondUp;

  @NonNull
  public final TextView tvMaohao;

  /**
   * Uses the same ID name, tv_minute, as the countdown binding, but is bound as a plain TextView
   * here. Each binding searches only under its own root, so the two never collide.
   */
  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  private SigninTimeViewBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIButton btnBgOne,
      @NonNull QMUIButton btnBgTwo, @NonNull ImageButton ibMinuteDown,
      @NonNull ImageButton ibMinuteUp, @NonNull ImageButton ibSecondDown,
      @NonNull ImageButton ibSecondUp, @NonNull TextView tvMaohao, @NonNull TextView tvMinute,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.btnBgOne = btnBgOne;
    this.btnBgTwo = btnBgTwo;
    this.ibMinuteDown = ibMinuteDown;
    this.ibMinuteUp = ibMinuteUp;
    this.ibSecondDown = ibSecondDown;
    this.ibSecondUp = ibSecondUp;
    this.tvMaohao = tvMaohao;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use it for layout params while still
    // returning the layout's own ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.signin_time_view, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Otherwise the cast at the end throws ClassCastException
   * after all nine lookups succeed.
   */
  @NonNull
  public static SigninTimeViewBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so with both btn_bg_one and tv_second missing, the
      // exception names btn_bg_one.
      id = R.id.btn_bg_one;
      QMUIButton btnBgOne = ViewBindings.findChildViewById(rootView, id);
      if (btnBgOne == null) {
        break missingId;
      }

      id = R.id.btn_bg_two;
      QMUIButton btnBgTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnBgTwo == null) {
        break missingId;
      }

      id = R.id.ib_minute_down;
      ImageButton ibMinuteDown = ViewBindings.findChildViewById(rootView, id);
      if (ibMinuteDown == null) {
        break missingId;
      }

      id = R.id.ib_minute_up;
      ImageButton ibMinuteUp = ViewBindings.findChildViewById(rootView, id);
      if (ibMinuteUp == null) {
        break missingId;
      }

      id = R.id.ib_second_down;
      ImageButton ibSecondDown = ViewBindings.findChildViewById(rootView, id);
      if (ibSecondDown == null) {
        break missingId;
      }

      id = R.id.ib_second_up;
      ImageButton ibSecondUp = ViewBindings.findChildViewById(rootView, id);
      if (ibSecondUp == null) {
        break missingId;
      }

      id = R.id.tv_maohao;
      TextView tvMaohao = ViewBindings.findChildViewById(rootView, id);
      if (tvMaohao == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      return new SigninTimeViewBinding((ConstraintLayout) rootView, btnBgOne, btnBgTwo,
          ibMinuteDown, ibMinuteUp, ibSecondDown, ibSecondUp, tvMaohao, tvMinute, tvSecond);
    }
    // Only a break leads here; the success path returns from inside the block. The ID becomes its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
