/*
 * Gives direct references to the seven required controls of the layout_video_joystick layout, a
 * QMUIRoundButton and six ImageButtons, under a FrameLayout root exposed by getRoot. inflate
 * creates the tree and passes it to bind, which finds each control by id in declaration order. A
 * holder is built only when all seven are present. The first absent id ends the search and is
 * reported in a NullPointerException.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class LayoutVideoJoystickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBg;

  @NonNull
  public final ImageButton ivBackward;

  @NonNull
  public final ImageButton ivForward;

  @NonNull
  public final ImageButton ivMinus;

  @NonNull
  public final ImageButton ivPlay;

  @NonNull
  public final ImageButton ivPlus;

  @NonNull
  public final ImageButton lockImag;

  private LayoutVideoJoystickBinding(@NonNull FrameLayout rootView, @NonNull QMUIRoundButton btnBg,
      @NonNull ImageButton ivBackward, @NonNull ImageButton ivForward, @NonNull ImageButton ivMinus,
      @NonNull ImageButton ivPlay, @NonNull ImageButton ivPlus, @NonNull ImageButton lockImag) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.ivBackward = ivBackward;
    this.ivForward = ivForward;
    this.ivMinus = ivMinus;
    this.ivPlay = ivPlay;
    this.ivPlus = ivPlus;
    this.lockImag = lockImag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoJoystickBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoJoystickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root rather than parent, which bind
    // relies on; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_video_joystick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoJoystickBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block leaves id on the failing view, and
    // later lookups are skipped.
    missingId: {
      // btn_bg is also looked up by LayoutTopicBinding; ids are searched only inside this tree, so
      // the two do not collide.
      id = R.id.btn_bg;
      QMUIRoundButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.iv_backward;
      ImageButton ivBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivBackward == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageButton ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageButton ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageButton ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageButton ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.lock_imag;
      ImageButton lockImag = ViewBindings.findChildViewById(rootView, id);
      if (lockImag == null) {
        break missingId;
      }

      // All seven views are non-null here, matching the @NonNull fields; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new LayoutVideoJoystickBinding((FrameLayout) rootView, btnBg, ivBackward, ivForward,
          ivMinus, ivPlay, ivPlus, lockImag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id as package:type/name, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
