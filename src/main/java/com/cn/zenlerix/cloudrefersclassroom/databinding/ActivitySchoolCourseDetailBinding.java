/*
 * Gives typed access to the views of the activity_school_course_detail layout, whose root is a
 * CoordinatorLayout. The layout holds an app bar with a collapsing top bar, a tab layout with a
 * view pager, a background image and five text views. The inflate overloads build the view tree
 * and pass its root to bind. bind resolves eleven children by id in a fixed order and reuses the
 * root as coordinator. At the first lookup that fails, bind throws a NullPointerException naming
 * that id. Only a complete set of views reaches the private constructor.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ScaleTabLayout;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivitySchoolCourseDetailBinding implements ViewBinding {
  /**
   * This is the same object as the public coordinator field, because bind passes the cast root
   * view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final QMUIAppBarLayout appBarLayout;

  @NonNull
  public final QMUICollapsingTopBarLayout collapsingTopBarLayout;

  @NonNull
  public final ViewPager courseViewPager;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final QMUIRoundLinearLayout contentLayout;

  /**
   * bind does not look this up by id; it is the root view itself.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ScaleTabLayout tabLayout;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView browseNumText;

  @NonNull
  public final TextView classHourText;

  @NonNull
  public final TextView peopleNumText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  private ActivitySchoolCourseDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull QMUIAppBarLayout appBarLayout,
      @NonNull QMUICollapsingTopBarLayout collapsingTopBarLayout,
      @NonNull ViewPager courseViewPager, @NonNull ImageView backgroundImage,
      @NonNull QMUIRoundLinearLayout contentLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ScaleTabLayout tabLayout, @NonNull QMUITopBar topBar,
      @NonNull TextView browseNumText, @NonNull TextView classHourText,
      @NonNull TextView peopleNumText, @NonNull TextView tagText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingTopBarLayout = collapsingTopBarLayout;
    this.courseViewPager = courseViewPager;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.browseNumText = browseNumText;
    this.classHourText = classHourText;
    this.peopleNumText = peopleNumText;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that a non-null parent still supplies layout
    // params. The view is then added explicitly when attachToParent is true, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_school_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolCourseDetailBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. A break out of the labeled block then reports the last
    // id stored, which is the one that was not found.
    int id;
    // The only normal exit from this block is the return at its end. Any failed lookup breaks out
    // to the throw below.
    missingId: {
      id = R.id.appBarLayout;
      QMUIAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_topbar_layout;
      QMUICollapsingTopBarLayout collapsingTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingTopBarLayout == null) {
        break missingId;
      }

      id = R.id.course_vp;
      ViewPager courseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (courseViewPager == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.linear_content;
      QMUIRoundLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast comes between lookups without updating id. A non-CoordinatorLayout root therefore
      // raises ClassCastException here, before the remaining six lookups run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.scalTabLayout;
      ScaleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_browse_num;
      TextView browseNumText = ViewBindings.findChildViewById(rootView, id);
      if (browseNumText == null) {
        break missingId;
      }

      id = R.id.tv_class_hour;
      TextView classHourText = ViewBindings.findChildViewById(rootView, id);
      if (classHourText == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView peopleNumText = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast a second time, for rootView. Both casts produce the same reference that
      // is stored in coordinator.
      return new ActivitySchoolCourseDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingTopBarLayout, courseViewPager, backgroundImage, contentLayout, coordinator,
          tabLayout, topBar, browseNumText, classHourText, peopleNumText, tagText, titleText);
    }
    // For example, if appBarLayout, collapsingTopBarLayout and courseViewPager are found but iv_bg
    // is missing, id equals R.id.iv_bg. The message then names it in package:id/iv_bg form, and
    // the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
