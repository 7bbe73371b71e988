/*
 * Gives typed, non-null access to nineteen child views of R.layout.activity_home_course_detail
 * under a ConstraintLayout root. These are a QMUI app bar, a collapsing top bar and a top bar, a
 * CoordinatorLayout, a ViewPager and a ScaleTabLayout, a QMUIRoundButton, an ImageView, a
 * QMUIRoundLinearLayout, nine TextViews and a plain View. The inflate overloads create the tree
 * and pass it to bind. bind checks the children one at a time in a fixed order and builds the
 * object only after every one is found. Fields are final and set once, so a newly inflated tree
 * needs a new binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ScaleTabLayout;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivityHomeCourseDetailBinding implements ViewBinding {
  /**
   * Unlike the QMUIWindowInsetLinearLayout roots of the other bindings here, this root is a
   * ConstraintLayout, and getRoot returns that exact type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIAppBarLayout appBarLayout;

  @NonNull
  public final QMUIRoundButton btnBuy;

  @NonNull
  public final QMUICollapsingTopBarLayout collapsingTopbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * courseVp and scalTabLayout are exposed separately, and nothing in this class connects the
   * pager to the tabs; the caller has to do that.
   */
  @NonNull
  public final ViewPager courseVp;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final QMUIRoundLinearLayout linearContent;

  @NonNull
  public final ScaleTabLayout scalTabLayout;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvClassHour;

  @NonNull
  public final TextView tvCollectiveNumber;

  @NonNull
  public final TextView tvCollectivePrice;

  @NonNull
  public final TextView tvCollectivePriceText;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Takes twenty views in the same order as the fields. Nine parameters are TextViews, so swapping
   * two of them would still compile but would bind text to the wrong field.
   */
  private ActivityHomeCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAppBarLayout appBarLayout, @NonNull QMUIRoundButton btnBuy,
      @NonNull QMUICollapsingTopBarLayout collapsingTopbarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ViewPager courseVp, @NonNull ImageView ivBg,
      @NonNull QMUIRoundLinearLayout linearContent, @NonNull ScaleTabLayout scalTabLayout,
      @NonNull QMUITopBar topbar, @NonNull TextView tvBrowseNum, @NonNull TextView tvClassHour,
      @NonNull TextView tvCollectiveNumber, @NonNull TextView tvCollectivePrice,
      @NonNull TextView tvCollectivePriceText, @NonNull TextView tvNewPrice,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPeopleNum, @NonNull TextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBuy = btnBuy;
    this.collapsingTopbarLayout = collapsingTopbarLayout;
    this.coordinator = coordinator;
    this.courseVp = courseVp;
    this.ivBg = ivBg;
    this.linearContent = linearContent;
    this.scalTabLayout = scalTabLayout;
    this.topbar = topbar;
    this.tvBrowseNum = tvBrowseNum;
    this.tvClassHour = tvClassHour;
    this.tvCollectiveNumber = tvCollectiveNumber;
    this.tvCollectivePrice = tvCollectivePrice;
    this.tvCollectivePriceText = tvCollectivePriceText;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPeopleNum = tvPeopleNum;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout parameters from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so it returns the inflated ConstraintLayout
    // rather than parent. parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_home_course_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it still holds the ID that
    // failed. A tree missing several children reports only the first one in this order. For
    // example, if both btn_buy and tv_title are missing, the message names btn_buy.
    missingId: {
      id = R.id.appBarLayout;
      QMUIAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      QMUIRoundButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.collapsing_topbar_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // result is assigned to the declared type without a check. A view with this ID but a
      // different class therefore fails here with ClassCastException.
      QMUICollapsingTopBarLayout collapsingTopbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingTopbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.course_vp;
      ViewPager courseVp = ViewBindings.findChildViewById(rootView, id);
      if (courseVp == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.linear_content;
      QMUIRoundLinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.scalTabLayout;
      ScaleTabLayout scalTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scalTabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_browse_num;
      TextView tvBrowseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseNum == null) {
        break missingId;
      }

      id = R.id.tv_class_hour;
      TextView tvClassHour = ViewBindings.findChildViewById(rootView, id);
      if (tvClassHour == null) {
        break missingId;
      }

      id = R.id.tv_collective_number;
      TextView tvCollectiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectiveNumber == null) {
        break missingId;
      }

      id = R.id.tv_collective_price;
      TextView tvCollectivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectivePrice == null) {
        break missingId;
      }

      id = R.id.tv_collective_price_text;
      TextView tvCollectivePriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectivePriceText == null) {
        break missingId;
      }

      // tv_new_price and tv_old_price are separate required views. Removing either one from the
      // layout makes bind throw, even if no code reads that field.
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

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all nineteen children have been found.
      return new ActivityHomeCourseDetailBinding((ConstraintLayout) rootView, appBarLayout, btnBuy,
          collapsingTopbarLayout, coordinator, courseVp, ivBg, linearContent, scalTabLayout, topbar,
          tvBrowseNum, tvClassHour, tvCollectiveNumber, tvCollectivePrice, tvCollectivePriceText,
          tvNewPrice, tvOldPrice, tvPeopleNum, tvTitle, viewBg);
    }
    // For example, a missing btn_buy gives a message ending in package:id/btn_buy, the name
    // getResourceName builds from the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
