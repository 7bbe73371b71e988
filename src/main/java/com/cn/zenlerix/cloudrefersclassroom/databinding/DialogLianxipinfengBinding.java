/*
 * Binds the dialog_lianxipinfeng layout: a RelativeLayout root, two image views, a rounded linear
 * layout, a BaseRatingBar, a plain statusBarView, two GradientColorTextViews and two text views.
 * Inflation always goes through bind. bind finds the nine children by id in a fixed order and
 * builds the instance only if all are present, so every public field is non-null once an instance
 * exists.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.GradientColorTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.willy.ratingbar.BaseRatingBar;

public final class DialogLianxipinfengBinding implements ViewBinding {
  /**
   * Same view that getRoot returns. bind casts its argument to RelativeLayout, so another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPingyu;

  @NonNull
  public final QMUIRoundLinearLayout linearTop;

  @NonNull
  public final BaseRatingBar ratingBar;

  /**
   * Declared as a plain View, so any view type at statusBarView binds without a cast failure.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final GradientColorTextView tvAccuracy;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final GradientColorTextView tvBaifenhao;

  @NonNull
  public final TextView tvLevel;

  /**
   * Called only from bind. Several arguments share a type (two ImageViews, two
   * GradientColorTextViews, two TextViews), so a swapped pair would compile and bind the wrong
   * views. Keep the call in field order.
   */
  private DialogLianxipinfengBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivPingyu, @NonNull QMUIRoundLinearLayout linearTop,
      @NonNull BaseRatingBar ratingBar, @NonNull View statusBarView,
      @NonNull GradientColorTextView tvAccuracy, @NonNull TextView tvAgain,
      @NonNull GradientColorTextView tvBaifenhao, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivPingyu = ivPingyu;
    this.linearTop = linearTop;
    this.ratingBar = ratingBar;
    this.statusBarView = statusBarView;
    this.tvAccuracy = tvAccuracy;
    this.tvAgain = tvAgain;
    this.tvBaifenhao = tvBaifenhao;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLianxipinfengBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLianxipinfengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout root and not the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_lianxipinfeng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLianxipinfengBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_pingyu;
      ImageView ivPingyu = ViewBindings.findChildViewById(rootView, id);
      if (ivPingyu == null) {
        break missingId;
      }

      id = R.id.linear_top;
      QMUIRoundLinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // The field is ratingBar but the id is R.id.ratingbar in lowercase. A search for the field
      // name in the layout ids will not find it.
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      // tvAccuracy and tvBaifenhao must be GradientColorTextView in the layout. A plain TextView
      // there throws ClassCastException on assignment rather than the missing-view error.
      GradientColorTextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_baifenhao;
      GradientColorTextView tvBaifenhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBaifenhao == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new DialogLianxipinfengBinding((RelativeLayout) rootView, ivCancel, ivPingyu,
          linearTop, ratingBar, statusBarView, tvAccuracy, tvAgain, tvBaifenhao, tvLevel);
    }
    // getResourceName turns the failing id, for example R.id.tv_level when only that view is
    // absent, into the name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
