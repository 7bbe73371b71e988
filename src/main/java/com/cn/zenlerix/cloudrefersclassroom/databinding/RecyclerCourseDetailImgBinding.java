/*
 * Builds a typed holder for the recycler_course_detail_img layout, whose FrameLayout root holds a
 * QMUIRadiusImageView2 and a QMUIRoundButton. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up each child by id and fails fast if one is absent, so a
 * returned binding always has every field set.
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

public final class RecyclerCourseDetailImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivImg;

  @NonNull
  public final QMUIRoundButton tvImageTotal;

  private RecyclerCourseDetailImgBinding(@NonNull FrameLayout rootView,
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
  public static RecyclerCourseDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCourseDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params. When attaching
    // is requested, it happens in the next step, before bind runs.
    View root = inflater.inflate(R.layout.recycler_course_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCourseDetailImgBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first absent view. If
    // both children are missing, only iv_img is reported.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RecyclerCourseDetailImgBinding((FrameLayout) rootView, ivImg, tvImageTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
