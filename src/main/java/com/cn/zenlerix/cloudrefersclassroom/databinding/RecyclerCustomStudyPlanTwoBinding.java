/*
 * Gives typed access to the four child views of the recycler_custom_study_plan_two layout. Both
 * inflate overloads funnel into bind, and bind can also be called on a root inflated elsewhere.
 * bind checks each required id in turn and throws on the first one missing, so a returned binding
 * always has every field set.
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

public final class RecyclerCustomStudyPlanTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTagName;

  /**
   * Declared as a plain View, so whatever view class sits under view_bg satisfies the lookup
   * without a cast.
   */
  @NonNull
  public final View viewBg;

  private RecyclerCustomStudyPlanTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTag, @NonNull TextView tvNumber, @NonNull TextView tvTagName,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvNumber = tvNumber;
    this.tvTagName = tvTagName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCustomStudyPlanTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCustomStudyPlanTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens through addView below, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_custom_study_plan_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCustomStudyPlanTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are missing: with both tv_number
    // and view_bg absent, the break at tv_number comes first and only tv_number is named.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new RecyclerCustomStudyPlanTwoBinding((ConstraintLayout) rootView, ivTag, tvNumber,
          tvTagName, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
