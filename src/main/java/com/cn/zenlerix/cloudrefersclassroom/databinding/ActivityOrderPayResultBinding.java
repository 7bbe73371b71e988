/*
 * Wraps the activity_order_pay_result layout, whose root is the project's
 * QMUIWindowInsetLinearLayout. The layout holds two QMUIRoundButtons, an ImageView, a
 * CountTimeTextView and a TextView. Inflation and binding follow one path: inflate creates the
 * tree, and bind finds the five children by ID. bind either returns an instance with every field
 * set or throws on the first absent child.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CountTimeTextView;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityOrderPayResultBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAgainPay;

  @NonNull
  public final QMUIRoundButton btnLookBuyCourse;

  @NonNull
  public final ImageView ivPay;

  /**
   * Typed as the project's CountTimeTextView, so the layout must declare that class for this ID. A
   * mismatched type throws when the lookup result is assigned.
   */
  @NonNull
  public final CountTimeTextView tvCountTime;

  @NonNull
  public final TextView tvPayText;

  private ActivityOrderPayResultBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton btnAgainPay, @NonNull QMUIRoundButton btnLookBuyCourse,
      @NonNull ImageView ivPay, @NonNull CountTimeTextView tvCountTime,
      @NonNull TextView tvPayText) {
    this.rootView = rootView;
    this.btnAgainPay = btnAgainPay;
    this.btnLookBuyCourse = btnLookBuyCourse;
    this.ivPay = ivPay;
    this.tvCountTime = tvCountTime;
    this.tvPayText = tvPayText;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, to be attached by the caller, for example through
    // setContentView with getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView separately means the layout's own root, not the
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_order_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayResultBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in declaration order, and id is updated before each one so the failure
    // branch can report it.
    missingId: {
      id = R.id.btn_again_pay;
      QMUIRoundButton btnAgainPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAgainPay == null) {
        break missingId;
      }

      id = R.id.btn_look_buy_course;
      QMUIRoundButton btnLookBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnLookBuyCourse == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      CountTimeTextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_text;
      TextView tvPayText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayText == null) {
        break missingId;
      }

      // By this point every child has been found. The cast fixes the root type that getRoot
      // returns.
      return new ActivityOrderPayResultBinding((QMUIWindowInsetLinearLayout) rootView, btnAgainPay,
          btnLookBuyCourse, ivPay, tvCountTime, tvPayText);
    }
    // Only a missing child leads here, and id holds that child's ID. getResourceName turns it into
    // a readable package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
