/*
 * Binds the discount-coupon dialog layout: a QMUIRoundLinearLayout root holding a confirm round
 * button, a RecyclerView and a cancel TextView. Callers use either inflate overload or call bind
 * on an existing view. All three paths end in bind, which fills every public field or throws.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogDiscountCouponBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  /**
   * This class sets no adapter or layout manager on the list; it only hands over the reference.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvCancel;

  private DialogDiscountCouponBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton btnSure, @NonNull RecyclerView recyclerList,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.recyclerList = recyclerList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to produce layout params. With attach false, inflate returns the
    // layout root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_sure;
      QMUIRoundButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // Checked second, so if both btn_sure and this list are missing, only btn_sure is reported.
      id = R.id.mRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to QMUIRoundLinearLayout; a different root class throws
      // ClassCastException.
      return new DialogDiscountCouponBinding((QMUIRoundLinearLayout) rootView, btnSure,
          recyclerList, tvCancel);
    }
    // getResourceName returns the full package:type/entry form of the ID, such as the tv_cancel
    // entry under the id type. It throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
