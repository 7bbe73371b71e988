/*
 * Holds the four child views of the header_sign_record layout, whose root is a LinearLayout, in
 * typed final fields. inflate creates and optionally attaches the layout before calling bind. bind
 * checks frame, tv_signPercent, tv_totalCount and tv_unSignCount in that order and throws on the
 * first one missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class HeaderSignRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView tvSignPercent;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvUnSignCount;

  private HeaderSignRecordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull TextView tvSignPercent, @NonNull TextView tvTotalCount,
      @NonNull TextView tvUnSignCount) {
    this.rootView = rootView;
    this.frame = frame;
    this.tvSignPercent = tvSignPercent;
    this.tvTotalCount = tvTotalCount;
    this.tvUnSignCount = tvUnSignCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent params apply without attaching, and addView then attaches only on request. It needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSignRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the lookup in progress, so if both tv_totalCount and tv_unSignCount are absent,
    // only tv_totalCount is reported.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.tv_signPercent;
      TextView tvSignPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSignPercent == null) {
        break missingId;
      }

      id = R.id.tv_totalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_unSignCount;
      TextView tvUnSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSignCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires a LinearLayout root.
      return new HeaderSignRecordBinding((LinearLayout) rootView, frame, tvSignPercent,
          tvTotalCount, tvUnSignCount);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
