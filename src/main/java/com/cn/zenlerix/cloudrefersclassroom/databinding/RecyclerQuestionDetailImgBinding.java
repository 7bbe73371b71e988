/*
 * Wraps the recycler_question_detail_img layout, a FrameLayout root with a radius image view and a
 * round button. bind finds iv_img and then tv_image_total. The inflate overloads reach the same
 * check through bind, so a binding exists only with both views present.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 题目
 */
public final class RecyclerQuestionDetailImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 题目
   */
  @NonNull
  public final QMUIRadiusImageView2 ivImg;

  @NonNull
  public final QMUIRoundButton tvImageTotal;

  /**
   * Private, so every instance comes from bind and both child fields are non-null.
   */
  private RecyclerQuestionDetailImgBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView2 ivImg, @NonNull QMUIRoundButton tvImageTotal) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvImageTotal = tvImageTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerQuestionDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerQuestionDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attachment happens below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recycler_question_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerQuestionDetailImgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_img;
      QMUIRadiusImageView2 ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_image_total;
      QMUIRoundButton tvImageTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTotal == null) {
        break missingId;
      }

      return new RecyclerQuestionDetailImgBinding((FrameLayout) rootView, ivImg, tvImageTotal);
    }
    // Example: if iv_img exists but tv_image_total does not, id was set to R.id.tv_image_total
    // before the failed check, so the message names tv_image_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
