/*
 * Holds typed references to the views of the course order layout so callers can reach them without
 * their own lookups. Either inflate call builds the layout and hands its root to bind, which
 * resolves all twenty-two child views by id and passes them to the private constructor; bind can
 * also be called on a root inflated elsewhere. The result is all or nothing: an instance exists
 * only when every child was found and the root is a QMUIWindowInsetLinearLayout, and otherwise
 * bind throws and no partial binding is returned.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityCourseOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete layout type
   * rather than plain View.
   */
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  /**
   * Fields appear in alphabetical order of name, which is why btnBgThree precedes btnBgTwo; bind
   * looks the views up in the same order.
   */
  @NonNull
  public final QMUIRoundButton btnBgOne;

  @NonNull
  public final QMUIRoundButton btnBgThree;

  @NonNull
  public final QMUIRoundButton btnBgTwo;

  @NonNull
  public final QMUIRoundButton btnPay;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  /**
   * A Space is still a required view here: if space_one is absent from the layout, bind fails just
   * as it would for a visible widget.
   */
  @NonNull
  public final Space spaceOne;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommodityTotalPrice;

  @NonNull
  public final TextView tvCommodityTotalPriceText;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvDiscountCoupon;

  @NonNull
  public final TextView tvDiscountCouponText;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPayInfoText;

  @NonNull
  public final TextView tvPayWayText;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvRealPriceText;

  @NonNull
  public final TextView tvSurePrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under the same root; the constructor stores references and performs no
   * checks of its own.
   */
  private ActivityCourseOrderBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton btnBgOne, @NonNull QMUIRoundButton btnBgThree,
      @NonNull QMUIRoundButton btnBgTwo, @NonNull QMUIRoundButton btnPay,
      @NonNull QMUIRadiusImageView ivCover, @NonNull Space spaceOne, @NonNull TextView tvAliPay,
      @NonNull TextView tvAuthor, @NonNull TextView tvCommodityTotalPrice,
      @NonNull TextView tvCommodityTotalPriceText, @NonNull TextView tvCourseNum,
      @NonNull TextView tvDiscountCoupon, @NonNull TextView tvDiscountCouponText,
      @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice, @NonNull TextView tvPayInfoText,
      @NonNull TextView tvPayWayText, @NonNull TextView tvRealPrice,
      @NonNull TextView tvRealPriceText, @NonNull TextView tvSurePrice, @NonNull TextView tvTitle,
      @NonNull TextView tvWechatPay) {
    this.rootView = rootView;
    this.btnBgOne = btnBgOne;
    this.btnBgThree = btnBgThree;
    this.btnBgTwo = btnBgTwo;
    this.btnPay = btnPay;
    this.ivCover = ivCover;
    this.spaceOne = spaceOne;
    this.tvAliPay = tvAliPay;
    this.tvAuthor = tvAuthor;
    this.tvCommodityTotalPrice = tvCommodityTotalPrice;
    this.tvCommodityTotalPriceText = tvCommodityTotalPriceText;
    this.tvCourseNum = tvCourseNum;
    this.tvDiscountCoupon = tvDiscountCoupon;
    this.tvDiscountCouponText = tvDiscountCouponText;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPayInfoText = tvPayInfoText;
    this.tvPayWayText = tvPayWayText;
    this.tvRealPrice = tvRealPrice;
    this.tvRealPriceText = tvRealPriceText;
    this.tvSurePrice = tvSurePrice;
    this.tvTitle = tvTitle;
    this.tvWechatPay = tvWechatPay;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot, so callers get the
   * QMUIWindowInsetLinearLayout without casting.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add it to the hierarchy, for example through setContentView.
   */
  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params during inflation; passing false to
   * LayoutInflater makes it return the layout's own root rather than the parent, which is the view
   * bind needs. When attachToParent is true, parent must be non-null because addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_order, parent, false);
    // Attaching happens before bind, so if bind then throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a QMUIWindowInsetLinearLayout, or the cast before
   * construction throws ClassCastException.
   */
  @NonNull
  public static ActivityCourseOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends in the exception below.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still holding the id that failed. Labels live in their own namespace, so the String named
    // missingId after the block does not clash with it.
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides which id is reported
      // when several are missing: with btn_bg_three and btn_bg_two both absent, the message names
      // btn_bg_three because it is checked first.
      id = R.id.btn_bg_one;
      // findChildViewById searches the children of rootView, not the root itself. Its generic
      // result takes the declared local type, so a view of another class under this id fails here
      // with ClassCastException rather than returning null.
      QMUIRoundButton btnBgOne = ViewBindings.findChildViewById(rootView, id);
      if (btnBgOne == null) {
        break missingId;
      }

      id = R.id.btn_bg_three;
      QMUIRoundButton btnBgThree = ViewBindings.findChildViewById(rootView, id);
      if (btnBgThree == null) {
        break missingId;
      }

      id = R.id.btn_bg_two;
      QMUIRoundButton btnBgTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnBgTwo == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      QMUIRoundButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.space_one;
      Space spaceOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_commodity_total_price;
      TextView tvCommodityTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_commodity_total_price_text;
      TextView tvCommodityTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityTotalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum == null) {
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

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_info_text;
      TextView tvPayInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfoText == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_text;
      TextView tvPayWayText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayText == null) {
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

      id = R.id.tv_sure_price;
      TextView tvSurePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSurePrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_pay;
      TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root cast comes last, after every
      // child check.
      return new ActivityCourseOrderBinding((QMUIWindowInsetLinearLayout) rootView, btnBgOne,
          btnBgThree, btnBgTwo, btnPay, ivCover, spaceOne, tvAliPay, tvAuthor,
          tvCommodityTotalPrice, tvCommodityTotalPriceText, tvCourseNum, tvDiscountCoupon,
          tvDiscountCouponText, tvNewPrice, tvOldPrice, tvPayInfoText, tvPayWayText, tvRealPrice,
          tvRealPriceText, tvSurePrice, tvTitle, tvWechatPay);
    }
    // id is whatever was assigned just before the break, so this yields the name of the first
    // missing view, in the form package:id/name. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need not declare it, but
    // it still propagates out of them and stops the binding from being built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
