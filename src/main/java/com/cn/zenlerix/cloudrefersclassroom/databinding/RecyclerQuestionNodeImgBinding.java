/*
 * Wraps the recycler_question_node_img layout, which has the same shape as the detail-image
 * binding in this package: a FrameLayout root, an iv_img radius image view and a tv_image_total
 * round button. The inflate overloads inflate this layout and pass it to bind. bind requires both
 * children before calling the private constructor.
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
public final class RecyclerQuestionNodeImgBinding implements ViewBinding {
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
   * Reached only from bind after both lookups succeed.
   */
  private RecyclerQuestionNodeImgBinding(@NonNull FrameLayout rootView,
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
  public static RecyclerQuestionNodeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerQuestionNodeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the detail-image binding. Attach handling is the same,
    // so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.recycler_question_node_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerQuestionNodeImgBinding bind(@NonNull View rootView) {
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

      // A view tree whose root is not a FrameLayout throws ClassCastException here, even when both
      // ids are found.
      return new RecyclerQuestionNodeImgBinding((FrameLayout) rootView, ivImg, tvImageTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
