/*
 * Binds the fragment_school layout, whose root is a CoordinatorLayout, to nineteen public final
 * fields. Both inflate overloads end in bind, which searches below the root for eighteen children
 * by id, reuses the root itself as clContainer, and passes everything to the private constructor
 * in one call. Callers then reach the app bar, banner, tab segment, pager, list and text views
 * through these fields without their own lookups. Any absent child aborts construction with an
 * exception naming the first missing id, so no partly filled binding is returned.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.RecyclerViewBanner;
import com.cn.zenlerix.cloudrefersclassroom.widget.SwitchScrollViewPager;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * Every field is final and set once in the constructor, so a binding reflects the view tree it was
 * built from.
 */
public final class FragmentSchoolBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final QMUIAppBarLayout appBarLayout;

  @NonNull
  public final RecyclerViewBanner banner;

  @NonNull
  public final QMUIRoundButton btnBg;

  @NonNull
  public final QMUIRoundButton btnMoreCollege;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageButton ivMoreCourse;

  @NonNull
  public final ImageButton ivSearch;

  @NonNull
  public final QMUIRadiusImageView ivXiaohui;

  @NonNull
  public final LinearLayout llNoSchool;

  @NonNull
  public final RecyclerView mRecyclerList;

  @NonNull
  public final QMUITabSegment qmuiTab;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout clContainer;

  /**
   * Typed as plain View, so any view type under statusBarView satisfies bind.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final View statusBarViewOne;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolNameOne;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvXiaoxun;

  @NonNull
  public final SwitchScrollViewPager vpSchoolCourse;

  /**
   * Arguments are positional and several share a type: two QMUIRoundButtons, two Views and four
   * TextViews. Reordering them in bind's return would still compile but would wire fields to the
   * wrong views.
   */
  private FragmentSchoolBinding(@NonNull CoordinatorLayout rootView,
      @NonNull QMUIAppBarLayout appBarLayout, @NonNull RecyclerViewBanner banner,
      @NonNull QMUIRoundButton btnBg, @NonNull QMUIRoundButton btnMoreCollege,
      @NonNull ImageView ivBook,
      @NonNull ImageButton ivMoreCourse, @NonNull ImageButton ivSearch,
      @NonNull QMUIRadiusImageView ivXiaohui, @NonNull LinearLayout llNoSchool,
      @NonNull RecyclerView mRecyclerList, @NonNull QMUITabSegment qmuiTab,
      @NonNull CoordinatorLayout clContainer,
      @NonNull View statusBarView, @NonNull View statusBarViewOne,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSchoolNameOne,
      @NonNull TextView tvWelcome, @NonNull TextView tvXiaoxun,
      @NonNull SwitchScrollViewPager vpSchoolCourse) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnBg = btnBg;
    this.btnMoreCollege = btnMoreCollege;
    this.ivBook = ivBook;
    this.ivMoreCourse = ivMoreCourse;
    this.ivSearch = ivSearch;
    this.ivXiaohui = ivXiaohui;
    this.llNoSchool = llNoSchool;
    this.mRecyclerList = mRecyclerList;
    this.qmuiTab = qmuiTab;
    this.clContainer = clContainer;
    this.statusBarView = statusBarView;
    this.statusBarViewOne = statusBarViewOne;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolNameOne = tvSchoolNameOne;
    this.tvWelcome = tvWelcome;
    this.tvXiaoxun = tvXiaoxun;
    this.vpSchoolCourse = vpSchoolCourse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CoordinatorLayout itself, not parent. parent
    // is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_school, parent, false);
    // A true flag with a null parent throws, since addView runs on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run in field order, and each failing one breaks out to the throw. For instance, if
    // tv_welcome is absent, the fifteen lookups before it succeed, tv_xiaoxun and vp_school_course
    // are never searched, and id still holds R.id.tv_welcome when the block exits.
    missingId: {
      id = R.id.appBarLayout;
      QMUIAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      RecyclerViewBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_bg;
      QMUIRoundButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_more_college;
      QMUIRoundButton btnMoreCollege = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreCollege == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_more_course;
      ImageButton ivMoreCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCourse == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageButton ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_xiaohui;
      QMUIRadiusImageView ivXiaohui = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaohui == null) {
        break missingId;
      }

      id = R.id.ll_no_school;
      LinearLayout llNoSchool = ViewBindings.findChildViewById(rootView, id);
      if (llNoSchool == null) {
        break missingId;
      }

      id = R.id.mRecyclerList;
      RecyclerView mRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerList == null) {
        break missingId;
      }

      id = R.id.qmuiTab;
      QMUITabSegment qmuiTab = ViewBindings.findChildViewById(rootView, id);
      if (qmuiTab == null) {
        break missingId;
      }

      // There is no search here because the root is this view. A root of another type would throw
      // ClassCastException at this point, after the first eleven lookups have already run.
      CoordinatorLayout clContainer = (CoordinatorLayout) rootView;

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.statusBarViewOne;
      View statusBarViewOne = ViewBindings.findChildViewById(rootView, id);
      if (statusBarViewOne == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_school_name_one;
      TextView tvSchoolNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolNameOne == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tv_xiaoxun;
      TextView tvXiaoxun = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaoxun == null) {
        break missingId;
      }

      id = R.id.vp_school_course;
      // The view under vp_school_course must be a SwitchScrollViewPager or a subclass, or the
      // assignment throws ClassCastException.
      SwitchScrollViewPager vpSchoolCourse = ViewBindings.findChildViewById(rootView, id);
      if (vpSchoolCourse == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and clContainer hold
      // the same reference.
      return new FragmentSchoolBinding((CoordinatorLayout) rootView, appBarLayout, banner, btnBg,
          btnMoreCollege, ivBook, ivMoreCourse, ivSearch, ivXiaohui, llNoSchool,
          mRecyclerList, qmuiTab, clContainer, statusBarView, statusBarViewOne, tvSchoolName,
          tvSchoolNameOne, tvWelcome, tvXiaoxun, vpSchoolCourse);
    }
    // getResourceName returns package:type/name, so the message spells out which id in the layout
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
