/*
 * Gives typed, non-null handles to the two views of the header_custom_study_plan_two layout, an
 * ImageView and a TextView, under a RelativeLayout root. inflate ends in bind, which looks up
 * iv_one then tv_title and throws naming the first one missing, so a built instance always has
 * both.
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

public final class HeaderCustomStudyPlanTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final TextView tvTitle;

  private HeaderCustomStudyPlanTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOne, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCustomStudyPlanTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCustomStudyPlanTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_custom_study_plan_two, parent, false);
    // parent.addView runs only on this branch, so a null parent is allowed when attachToParent is
    // false and throws NullPointerException when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCustomStudyPlanTwoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups pass.
      return new HeaderCustomStudyPlanTwoBinding((RelativeLayout) rootView, ivOne, tvTitle);
    }
    // id holds iv_one or tv_title, whichever lookup failed first; iv_one is reported when both are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
