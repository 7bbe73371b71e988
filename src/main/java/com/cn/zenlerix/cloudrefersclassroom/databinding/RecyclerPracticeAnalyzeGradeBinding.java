/*
 * Wraps the recycler_practice_analyze_grade layout: a RelativeLayout root with a round button, a
 * radius image view and five text views. The inflate overloads build the tree from the layout
 * resource and pass it to bind. bind looks up the seven children in a fixed order and only then
 * calls the private constructor, so an instance always holds all seven views. A lookup that
 * returns null ends the search and raises a NullPointerException instead of returning a partly
 * filled binding.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 测试总分
 */
public final class RecyclerPracticeAnalyzeGradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 试题做题情况
   */
  @NonNull
  public final QMUIRoundButton btnPracticeNum;

  /**
   * Looked up by the id iv_userImg, which has a capital I. An id renamed in the layout must match
   * this exact case.
   */
  @NonNull
  public final QMUIRadiusImageView ivUserImg;

  /**
   * 平均分
   */
  @NonNull
  public final TextView tvAverage;

  /**
   * 平均分数值
   */
  @NonNull
  public final TextView tvAverageValue;

  /**
   * 班级名称
   */
  @NonNull
  public final TextView tvClassName;

  /**
   * 班排第一的分数
   */
  @NonNull
  public final TextView tvFirstGrade;

  /**
   * 名称
   */
  @NonNull
  public final TextView tvName;

  /**
   * Reached only through bind, so every argument is a view already found under the same root.
   */
  private RecyclerPracticeAnalyzeGradeBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnPracticeNum, @NonNull QMUIRadiusImageView ivUserImg,
      @NonNull TextView tvAverage, @NonNull TextView tvAverageValue,
      @NonNull TextView tvClassName, @NonNull TextView tvFirstGrade, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnPracticeNum = btnPracticeNum;
    this.ivUserImg = ivUserImg;
    this.tvAverage = tvAverage;
    this.tvAverageValue = tvAverageValue;
    this.tvClassName = tvClassName;
    this.tvFirstGrade = tvFirstGrade;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPracticeAnalyzeGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPracticeAnalyzeGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, because an attaching inflate
    // returns the parent, and bind needs the inflated root. A true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.recycler_practice_analyze_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPracticeAnalyzeGradeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_practice_num;
      QMUIRoundButton btnPracticeNum = ViewBindings.findChildViewById(rootView, id);
      if (btnPracticeNum == null) {
        break missingId;
      }

      id = R.id.iv_userImg;
      QMUIRadiusImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_value;
      TextView tvAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_first_grade;
      TextView tvFirstGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Binding any other root type throws
      // ClassCastException, even when all seven children exist.
      return new RecyclerPracticeAnalyzeGradeBinding((RelativeLayout) rootView, btnPracticeNum,
          ivUserImg, tvAverage, tvAverageValue, tvClassName, tvFirstGrade, tvName);
    }
    // Example: if btn_practice_num and iv_userImg are found but tv_average is not, id still holds
    // R.id.tv_average, and the message names that resource in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
