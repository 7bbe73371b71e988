/*
 * Binds the header_study_time layout, rooted at a ConstraintLayout, to one ImageView and eight
 * TextView fields. Callers either inflate a new tree or call bind on an existing one; inflate
 * always finishes by calling bind. bind checks all nine children in a fixed order and throws on
 * the first one it cannot find, so a returned binding has no null fields.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class HeaderStudyTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvStudyHour;

  @NonNull
  public final TextView tvStudyHourText;

  @NonNull
  public final TextView tvStudyMinute;

  @NonNull
  public final TextView tvStudyMinuteText;

  @NonNull
  public final TextView tvStudyTimeText;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOne;

  /**
   * Only bind calls this, and only after every lookup succeeded; seven arguments share the
   * TextView type, so they must stay in field order, since a swap would still compile.
   */
  private HeaderStudyTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvStudyHour, @NonNull TextView tvStudyHourText,
      @NonNull TextView tvStudyMinute, @NonNull TextView tvStudyMinuteText,
      @NonNull TextView tvStudyTimeText, @NonNull TextView tvTimeText, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleOne) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvStudyHour = tvStudyHour;
    this.tvStudyHourText = tvStudyHourText;
    this.tvStudyMinute = tvStudyMinute;
    this.tvStudyMinuteText = tvStudyMinuteText;
    this.tvStudyTimeText = tvStudyTimeText;
    this.tvTimeText = tvTimeText;
    this.tvTitle = tvTitle;
    this.tvTitleOne = tvTitleOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStudyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStudyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; adding to it happens after, and only
    // when attachToParent is true, which requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.header_study_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStudyTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that a break carries the failing id out of the block.
    // Example: with tv_study_minute missing, the first three lookups succeed, id is
    // R.id.tv_study_minute at the break, and the remaining five are skipped.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_study_hour;
      TextView tvStudyHour = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHour == null) {
        break missingId;
      }

      id = R.id.tv_study_hour_text;
      TextView tvStudyHourText = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyHourText == null) {
        break missingId;
      }

      id = R.id.tv_study_minute;
      TextView tvStudyMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyMinute == null) {
        break missingId;
      }

      id = R.id.tv_study_minute_text;
      TextView tvStudyMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyMinuteText == null) {
        break missingId;
      }

      id = R.id.tv_study_time_text;
      TextView tvStudyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTimeText == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      // Casting here, not earlier, means a wrong root class is detected only after all nine
      // children were found.
      return new HeaderStudyTimeBinding((ConstraintLayout) rootView, ivBg, tvStudyHour,
          tvStudyHourText, tvStudyMinute, tvStudyMinuteText, tvStudyTimeText, tvTimeText, tvTitle,
          tvTitleOne);
    }
    // Builds the error text from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
