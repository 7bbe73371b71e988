/*
 * Binds a layout rooted at a LinearLayout with four QMUIRoundTextView fields (day, hour, minute,
 * second), each paired with a plain TextView of the same stem plus Text. inflate builds the tree
 * and hands it to bind. bind looks up all eight children by id in a fixed order and returns only
 * when each is present, otherwise it throws naming the first missing one. The returned object
 * keeps these references so callers can update the views without further lookups.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView;

public final class RefundCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundTextView tvDay;

  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final QMUIRoundTextView tvHour;

  @NonNull
  public final TextView tvHourText;

  @NonNull
  public final QMUIRoundTextView tvMinute;

  @NonNull
  public final TextView tvMinuteText;

  @NonNull
  public final QMUIRoundTextView tvSecond;

  @NonNull
  public final TextView tvSecondText;

  /**
   * Private, reached only from bind, so all eight view fields are non-null in any instance a
   * caller holds.
   */
  private RefundCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundTextView tvDay, @NonNull TextView tvDayText,
      @NonNull QMUIRoundTextView tvHour, @NonNull TextView tvHourText,
      @NonNull QMUIRoundTextView tvMinute, @NonNull TextView tvMinuteText,
      @NonNull QMUIRoundTextView tvSecond, @NonNull TextView tvSecondText) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDayText = tvDayText;
    this.tvHour = tvHour;
    this.tvHourText = tvHourText;
    this.tvMinute = tvMinute;
    this.tvMinuteText = tvMinuteText;
    this.tvSecond = tvSecond;
    this.tvSecondText = tvSecondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params fit it, and attaching is done by the
    // explicit addView. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.refund_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundCountDownBinding bind(@NonNull View rootView) {
    int id;
    // Lookups alternate value view and label for day, hour, minute and second. For example, if
    // tv_hour_text and tv_second are both missing, tv_hour_text is reported because it is checked
    // third and four of the eight.
    missingId: {
      id = R.id.tv_day;
      QMUIRoundTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_text;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      QMUIRoundTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_text;
      TextView tvHourText = ViewBindings.findChildViewById(rootView, id);
      if (tvHourText == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      QMUIRoundTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_text;
      TextView tvMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteText == null) {
        break missingId;
      }

      id = R.id.tv_second;
      QMUIRoundTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second_text;
      TextView tvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root element is not a LinearLayout,
      // even when all eight children were found.
      return new RefundCountDownBinding((LinearLayout) rootView, tvDay, tvDayText, tvHour,
          tvHourText, tvMinute, tvMinuteText, tvSecond, tvSecondText);
    }
    // The resource name of the first failing id, in package:type/entry form, is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
