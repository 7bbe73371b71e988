/*
 * Turns the middle_pracrice_analyze layout into a holder of typed references to an image, a QMUI
 * round relative layout and a text view under a RelativeLayout root. inflate builds the tree and
 * delegates to bind. bind searches for the three children in a fixed order and keeps the ID of
 * each attempt in one variable, so a failure can name it. The binding is built only after all
 * three are found.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class MiddlePracriceAnalyzeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final QMUIRoundRelativeLayout relativeFour;

  @NonNull
  public final TextView tvPracticeNum;

  private MiddlePracriceAnalyzeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFive,
      @NonNull QMUIRoundRelativeLayout relativeFour, @NonNull TextView tvPracticeNum) {
    this.rootView = rootView;
    this.ivFive = ivFive;
    this.relativeFour = relativeFour;
    this.tvPracticeNum = tvPracticeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddlePracriceAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddlePracriceAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.middle_pracrice_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddlePracriceAnalyzeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup overwrites id before searching. If iv_five is found but relative_four is not, id
    // still holds relative_four when the break runs, so the message names relative_four and
    // tv_practice_num is never searched.
    missingId: {
      id = R.id.iv_five;
      ImageView ivFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.relative_four;
      QMUIRoundRelativeLayout relativeFour = ViewBindings.findChildViewById(rootView, id);
      if (relativeFour == null) {
        break missingId;
      }

      id = R.id.tv_practice_num;
      TextView tvPracticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeNum == null) {
        break missingId;
      }

      return new MiddlePracriceAnalyzeBinding((RelativeLayout) rootView, ivFive, relativeFour,
          tvPracticeNum);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
