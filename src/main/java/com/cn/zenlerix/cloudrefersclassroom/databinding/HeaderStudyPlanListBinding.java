/*
 * Binds the header_study_plan_list layout, whose root must be a LinearLayout, to one ImageView and
 * three TextView fields. The inflate overloads create the tree and delegate to bind, which finds
 * each child by id and builds the binding only when all four exist.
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

public final class HeaderStudyPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBolang;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  private HeaderStudyPlanListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBolang,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.ivBolang = ivBolang;
    this.tvPlanTitle = tvPlanTitle;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStudyPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStudyPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating, so a true attachToParent with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.header_study_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStudyPlanListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. Example: if tv_title_one is missing,
    // id holds R.id.tv_title_one when the block is left, and tv_title_two is never searched.
    missingId: {
      id = R.id.iv_bolang;
      ImageView ivBolang = ViewBindings.findChildViewById(rootView, id);
      if (ivBolang == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new HeaderStudyPlanListBinding((LinearLayout) rootView, ivBolang, tvPlanTitle,
          tvTitleOne, tvTitleTwo);
    }
    // Converts the id of the first missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
