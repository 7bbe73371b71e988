/*
 * Binds a weekly-report row whose root is a LinearLayout and exposes its background ImageView and
 * three TextViews for name, creation time and time. inflate produces the view tree and passes it
 * to bind. bind resolves the four children by id and returns only when all are found, otherwise it
 * throws. Callers read the fields directly after creation.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerWeeklyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeeklyBg;

  @NonNull
  public final TextView tvWeeklyCreateTime;

  @NonNull
  public final TextView tvWeeklyName;

  @NonNull
  public final TextView tvWeeklyTime;

  /**
   * Private constructor that only stores references. bind has already confirmed that none of them
   * is null.
   */
  private RecyclerWeeklyReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeeklyBg, @NonNull TextView tvWeeklyCreateTime,
      @NonNull TextView tvWeeklyName, @NonNull TextView tvWeeklyTime) {
    this.rootView = rootView;
    this.ivWeeklyBg = ivWeeklyBg;
    this.tvWeeklyCreateTime = tvWeeklyCreateTime;
    this.tvWeeklyName = tvWeeklyName;
    this.tvWeeklyTime = tvWeeklyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWeeklyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params match it. The explicit
    // addView then attaches, and this needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_weekly_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWeeklyReportBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: iv_weekly_bg, tv_weekly_create_time, tv_weekly_name, tv_weekly_time. If the
    // second and fourth are both missing, the second is reported because the block exits on the
    // first null.
    missingId: {
      id = R.id.iv_weekly_bg;
      ImageView ivWeeklyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeklyBg == null) {
        break missingId;
      }

      id = R.id.tv_weekly_create_time;
      TextView tvWeeklyCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_weekly_name;
      TextView tvWeeklyName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyName == null) {
        break missingId;
      }

      id = R.id.tv_weekly_time;
      TextView tvWeeklyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyTime == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the root element has another type.
      return new RecyclerWeeklyReportBinding((LinearLayout) rootView, ivWeeklyBg,
          tvWeeklyCreateTime, tvWeeklyName, tvWeeklyTime);
    }
    // The id left from the failed step is turned into its resource name and placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
