/*
 * Maps the recycler_discount_coupon_list layout onto seven typed fields, one of them the custom
 * ImaginaryLineView. Construction runs one way: inflate creates the view tree, bind finds each
 * child beneath the root and, once all seven are found, passes them with the root to the private
 * constructor. A missing child stops bind at that point with an exception naming it, so callers
 * never receive a binding with absent views.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ImaginaryLineView;

public final class RecyclerDiscountCouponListBinding implements ViewBinding {
  /**
   * The root is a LinearLayout rather than a ConstraintLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImaginaryLineView ilvLineView;

  /**
   * Declared as android.widget.Space, so the view with id space_left must be a Space, or the
   * assignment in bind fails.
   */
  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final TextView tvDiscountCouponName;

  @NonNull
  public final TextView tvDiscountCouponText;

  @NonNull
  public final TextView tvReductionAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewSelect;

  private RecyclerDiscountCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull ImaginaryLineView ilvLineView, @NonNull Space spaceLeft,
      @NonNull TextView tvDiscountCouponName, @NonNull TextView tvDiscountCouponText,
      @NonNull TextView tvReductionAmount, @NonNull TextView tvTime, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ilvLineView = ilvLineView;
    this.spaceLeft = spaceLeft;
    this.tvDiscountCouponName = tvDiscountCouponName;
    this.tvDiscountCouponText = tvDiscountCouponText;
    this.tvReductionAmount = tvReductionAmount;
    this.tvTime = tvTime;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDiscountCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDiscountCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added by addView when requested, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_discount_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDiscountCouponListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ilv_line_view;
      // findChildViewById is generic and its result is cast on assignment, so a view of another
      // class under ilv_line_view makes this line throw ClassCastException rather than take the
      // missing-view branch.
      ImaginaryLineView ilvLineView = ViewBindings.findChildViewById(rootView, id);
      if (ilvLineView == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.tv_discount_coupon_name;
      TextView tvDiscountCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCouponName == null) {
        break missingId;
      }

      id = R.id.tv_discount_coupon_text;
      TextView tvDiscountCouponText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCouponText == null) {
        break missingId;
      }

      id = R.id.tv_reductionAmount;
      TextView tvReductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReductionAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means the layout's top-level element must be a
      // LinearLayout or one of its subclasses.
      return new RecyclerDiscountCouponListBinding((LinearLayout) rootView, ilvLineView, spaceLeft,
          tvDiscountCouponName, tvDiscountCouponText, tvReductionAmount, tvTime, viewSelect);
    }
    // Seven lookups share one id variable: if the first five are found and tv_time is absent, id
    // holds R.id.tv_time here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
