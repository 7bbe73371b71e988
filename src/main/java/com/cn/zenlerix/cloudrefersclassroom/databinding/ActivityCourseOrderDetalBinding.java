/*
 * Binds the course order detail layout to typed fields so its twenty-six child views can be used
 * without repeated lookups. The inflate overloads build the layout and forward its root to bind.
 * bind resolves each child by id against that root and only then calls the private constructor, so
 * no instance with a null field can exist. A missing child stops the lookups at that point and
 * raises an exception naming it, and a root that is not a QMUIWindowInsetLinearLayout fails at the
 * final cast.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ImaginaryLineView;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.RefundCountDownView;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityCourseOrderDetalBinding implements ViewBinding {
  /**
   * Stored privately and exposed only through getRoot, typed as the concrete root layout.
   */
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnRefund;

  /**
   * Three ImaginaryLineView fields map to ilv_line_view, ilv_line_view_one and ilv_line_view_two,
   * and bind requires all three ids to be present under the root.
   */
  @NonNull
  public final ImaginaryLineView ilvLineView;

  @NonNull
  public final ImaginaryLineView ilvLineViewOne;

  @NonNull
  public final ImaginaryLineView ilvLineViewTwo;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final QMUILinearLayout linearBottom;

  /**
   * Two RefundCountDownView fields come from refund_view and refund_view_one; both are required,
   * and neither may be left out of the layout.
   */
  @NonNull
  public final RefundCountDownView refundView;

  @NonNull
  public final RefundCountDownView refundViewOne;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBuyCourseText;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvCommodityPriceText;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeText;

  @NonNull
  public final TextView tvDiscountCoupon;

  @NonNull
  public final TextView tvDiscountCouponText;

  @NonNull
  public final TextView tvOrderInfoNum;

  @NonNull
  public final TextView tvOrderInfoNumText;

  @NonNull
  public final TextView tvOrderInfoText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvRealPriceText;

  /**
   * Unlike the other text fields, which are plain TextView, this one is the app's own
   * QMUIRoundTextView, so the view under tv_refund_content must be of that class.
   */
  @NonNull
  public final QMUIRoundTextView tvRefundContent;

  @NonNull
  public final TextView tvRefundText;

  /**
   * Private, so the only way to get an instance is through bind, after all twenty-six views have
   * been found; the constructor itself only stores references.
   */
  private ActivityCourseOrderDetalBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton btnRefund, @NonNull ImaginaryLineView ilvLineView,
      @NonNull ImaginaryLineView ilvLineViewOne, @NonNull ImaginaryLineView ilvLineViewTwo,
      @NonNull QMUIRadiusImageView ivCover, @NonNull QMUILinearLayout linearBottom,
      @NonNull RefundCountDownView refundView, @NonNull RefundCountDownView refundViewOne,
      @NonNull TextView tvAuthor, @NonNull TextView tvBuyCourseText,
      @NonNull TextView tvCommodityPrice, @NonNull TextView tvCommodityPriceText,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseNum,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreateTimeText,
      @NonNull TextView tvDiscountCoupon, @NonNull TextView tvDiscountCouponText,
      @NonNull TextView tvOrderInfoNum, @NonNull TextView tvOrderInfoNumText,
      @NonNull TextView tvOrderInfoText, @NonNull TextView tvPrice, @NonNull TextView tvRealPrice,
      @NonNull TextView tvRealPriceText, @NonNull QMUIRoundTextView tvRefundContent,
      @NonNull TextView tvRefundText) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.ilvLineView = ilvLineView;
    this.ilvLineViewOne = ilvLineViewOne;
    this.ilvLineViewTwo = ilvLineViewTwo;
    this.ivCover = ivCover;
    this.linearBottom = linearBottom;
    this.refundView = refundView;
    this.refundViewOne = refundViewOne;
    this.tvAuthor = tvAuthor;
    this.tvBuyCourseText = tvBuyCourseText;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCommodityPriceText = tvCommodityPriceText;
    this.tvCourseName = tvCourseName;
    this.tvCourseNum = tvCourseNum;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeText = tvCreateTimeText;
    this.tvDiscountCoupon = tvDiscountCoupon;
    this.tvDiscountCouponText = tvDiscountCouponText;
    this.tvOrderInfoNum = tvOrderInfoNum;
    this.tvOrderInfoNumText = tvOrderInfoNumText;
    this.tvOrderInfoText = tvOrderInfoText;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvRealPriceText = tvRealPriceText;
    this.tvRefundContent = tvRefundContent;
    this.tvRefundText = tvRefundText;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so no cast is needed to use the
   * root as a QMUIWindowInsetLinearLayout.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching: the returned root has no
   * parent layout params and must be added to a hierarchy by the caller.
   */
  @NonNull
  public static ActivityCourseOrderDetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps its return value the layout root instead of the parent,
   * so bind always receives this layout's root; parent still supplies layout params when given.
   */
  @NonNull
  public static ActivityCourseOrderDetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_order_detal, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check; the root is attached before bind runs, so a later bind failure leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be this layout's root: the children are searched below it, and
   * it is cast to QMUIWindowInsetLinearLayout once they are all found.
   */
  @NonNull
  public static ActivityCourseOrderDetalBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends in the exception below.
    int id;
    // A break from this labeled block skips the return and lands on the exception code, with id
    // left at the failing value; the String missingId declared afterwards is a separate name from
    // the label.
    missingId: {
      // Ids are checked in alphabetical order, so a shorter name comes before its suffixed
      // siblings: if refund_view and refund_view_one are both missing, only refund_view is
      // reported.
      id = R.id.btn_refund;
      // findChildViewById returns null when no child under rootView has this id, and the
      // assignment to the declared type throws ClassCastException when the view found is of
      // another class.
      QMUIRoundButton btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.ilv_line_view;
      ImaginaryLineView ilvLineView = ViewBindings.findChildViewById(rootView, id);
      if (ilvLineView == null) {
        break missingId;
      }

      id = R.id.ilv_line_view_one;
      ImaginaryLineView ilvLineViewOne = ViewBindings.findChildViewById(rootView, id);
      if (ilvLineViewOne == null) {
        break missingId;
      }

      id = R.id.ilv_line_view_two;
      ImaginaryLineView ilvLineViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (ilvLineViewTwo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      QMUILinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.refund_view;
      RefundCountDownView refundView = ViewBindings.findChildViewById(rootView, id);
      if (refundView == null) {
        break missingId;
      }

      id = R.id.refund_view_one;
      RefundCountDownView refundViewOne = ViewBindings.findChildViewById(rootView, id);
      if (refundViewOne == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_buy_course_text;
      TextView tvBuyCourseText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCourseText == null) {
        break missingId;
      }

      id = R.id.tv_commodity_price;
      TextView tvCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityPrice == null) {
        break missingId;
      }

      id = R.id.tv_commodity_price_text;
      TextView tvCommodityPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityPriceText == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_text;
      TextView tvCreateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeText == null) {
        break missingId;
      }

      id = R.id.tv_discount_coupon;
      TextView tvDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discount_coupon_text;
      TextView tvDiscountCouponText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCouponText == null) {
        break missingId;
      }

      id = R.id.tv_order_info_num;
      TextView tvOrderInfoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoNum == null) {
        break missingId;
      }

      id = R.id.tv_order_info_num_text;
      TextView tvOrderInfoNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoNumText == null) {
        break missingId;
      }

      id = R.id.tv_order_info_text;
      TextView tvOrderInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price_text;
      TextView tvRealPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPriceText == null) {
        break missingId;
      }

      id = R.id.tv_refund_content;
      // If the view under tv_refund_content exists but is not a QMUIRoundTextView, the assignment
      // throws ClassCastException instead of taking the missing-view path.
      QMUIRoundTextView tvRefundContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundContent == null) {
        break missingId;
      }

      id = R.id.tv_refund_text;
      TextView tvRefundText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundText == null) {
        break missingId;
      }

      // Runs only after every null check has passed; if the root is not a
      // QMUIWindowInsetLinearLayout, this cast fails even though all the children were found.
      return new ActivityCourseOrderDetalBinding((QMUIWindowInsetLinearLayout) rootView, btnRefund,
          ilvLineView, ilvLineViewOne, ilvLineViewTwo, ivCover, linearBottom, refundView,
          refundViewOne, tvAuthor, tvBuyCourseText, tvCommodityPrice, tvCommodityPriceText,
          tvCourseName, tvCourseNum, tvCreateTime, tvCreateTimeText, tvDiscountCoupon,
          tvDiscountCouponText, tvOrderInfoNum, tvOrderInfoNumText, tvOrderInfoText, tvPrice,
          tvRealPrice, tvRealPriceText, tvRefundContent, tvRefundText);
    }
    // Turns the failing id into its resource name, of the form package:id/tv_price when tv_price
    // was the first one missing; an id with no name makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first break; any
    // later missing ids appear only after this one is fixed in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
