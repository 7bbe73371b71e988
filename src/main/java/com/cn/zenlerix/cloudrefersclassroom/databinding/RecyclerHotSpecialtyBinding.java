/*
 * Maps the recycler_hot_specialty layout, rooted in a RelativeLayout, to six typed fields: two
 * round buttons, a rounded cover image, a plain image and two text views. Callers either inflate a
 * fresh copy through inflate, which adds it to a parent on request, or wrap an existing view with
 * bind. bind resolves the children in the order the fields are declared and stops at the first
 * absent one, reporting it by resource name.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerHotSpecialtyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCourseNum;

  @NonNull
  public final QMUIRoundButton btnStudyNum;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private RecyclerHotSpecialtyBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnCourseNum, @NonNull QMUIRoundButton btnStudyNum,
      @NonNull QMUIRadiusImageView ivCover, @NonNull ImageView ivSymbol,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCourseNum = btnCourseNum;
    this.btnStudyNum = btnStudyNum;
    this.ivCover = ivCover;
    this.ivSymbol = ivSymbol;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHotSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHotSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false yields the layout's own root, with
    // layout params built for that parent.
    View root = inflater.inflate(R.layout.recycler_hot_specialty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHotSpecialtyBinding bind(@NonNull View rootView) {
    int id;
    // On success, control returns from inside the block. Falling out of it happens only through a
    // break, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btn_course_num;
      QMUIRoundButton btnCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseNum == null) {
        break missingId;
      }

      id = R.id.btn_study_num;
      QMUIRoundButton btnStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (btnStudyNum == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_symbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the layout's root were not a RelativeLayout, this cast would throw ClassCastException
      // even after all lookups had passed.
      return new RecyclerHotSpecialtyBinding((RelativeLayout) rootView, btnCourseNum, btnStudyNum,
          ivCover, ivSymbol, tvContent, tvTitle);
    }
    // Example: with btn_course_num and btn_study_num present but iv_cover absent, id is
    // R.id.iv_cover and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
