/*
 * Wraps the recycler_practice_record_list layout, a ConstraintLayout root with three text views
 * for a day, a title and right-hand text. Both inflate overloads end in bind, which finds
 * tv_day_text, tv_right and tv_title in turn. It builds the binding only when all three exist. A
 * view tree made elsewhere can be passed to bind directly.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

/**
 * 测试记录
 */
public final class RecyclerPracticeRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 日期
   */
  @NonNull
  public final TextView tvDayText;

  /**
   * 右边内容
   */
  @NonNull
  public final TextView tvRight;

  /**
   * 题干
   */
  @NonNull
  public final TextView tvTitle;

  private RecyclerPracticeRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDayText, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDayText = tvDayText;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPracticeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPracticeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_practice_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPracticeRecordListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_day_text;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If all three children exist but the root is not a ConstraintLayout, this cast throws
      // ClassCastException rather than the missing-view exception below.
      return new RecyclerPracticeRecordListBinding((ConstraintLayout) rootView, tvDayText, tvRight,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
