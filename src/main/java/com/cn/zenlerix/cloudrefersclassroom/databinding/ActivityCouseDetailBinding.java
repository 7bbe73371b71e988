/*
 * Holds typed references to the views of the activity_couse_detail layout so callers can reach
 * them without repeated id lookups. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or they call bind directly on a root they already have. bind
 * looks up twelve required children by id in a fixed order and reuses the root itself as
 * rootLayout. It either builds the binding from all of them or throws, naming the first id it
 * could not find. Every field is final and is set once in the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityCouseDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final ViewPager coursePager;

  @NonNull
  public final QMUIAppBarLayout detailAppBarLayout;

  @NonNull
  public final QMUIRadiusImageView coursePlayerImage;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final QMUIRoundButton lookNumButton;

  @NonNull
  public final QMUIRoundButton studyProgressButton;

  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final QMUIWindowInsetLinearLayout rootLayout;

  @NonNull
  public final TopLayoutView topView;

  @NonNull
  public final TextView teacherLookNumText;

  @NonNull
  public final View underlineView;

  @NonNull
  public final RecyclerView classRecycler;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the arguments are positional, and several share a type, so a swapped pair would still compile.
   */
  private ActivityCouseDetailBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull ViewPager coursePager, @NonNull QMUIAppBarLayout detailAppBarLayout,
      @NonNull QMUIRadiusImageView coursePlayerImage, @NonNull TextView courseNameText,
      @NonNull TextView userNameText, @NonNull QMUIRoundButton lookNumButton,
      @NonNull QMUIRoundButton studyProgressButton, @NonNull QMUITabSegment tabSegment,
      @NonNull QMUIWindowInsetLinearLayout rootLayout, @NonNull TopLayoutView topView,
      @NonNull TextView teacherLookNumText, @NonNull View underlineView,
      @NonNull RecyclerView classRecycler) {
    this.rootView = rootView;
    this.coursePager = coursePager;
    this.detailAppBarLayout = detailAppBarLayout;
    this.coursePlayerImage = coursePlayerImage;
    this.courseNameText = courseNameText;
    this.userNameText = userNameText;
    this.lookNumButton = lookNumButton;
    this.studyProgressButton = studyProgressButton;
    this.tabSegment = tabSegment;
    this.rootLayout = rootLayout;
    this.topView = topView;
    this.teacherLookNumText = teacherLookNumText;
    this.underlineView = underlineView;
    this.classRecycler = classRecycler;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent but
    // leaves attaching to the step below, so bind always receives the layout root and not the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_couse_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouseDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break leaves id naming the missing view;
      // if course_vp is found but detail_nested_scroll is not, the exception names
      // detail_nested_scroll and the later ids are never checked.
      id = R.id.course_vp;
      ViewPager coursePager = ViewBindings.findChildViewById(rootView, id);
      if (coursePager == null) {
        break missingId;
      }

      id = R.id.detail_nested_scroll;
      QMUIAppBarLayout detailAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailAppBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_course_player;
      QMUIRadiusImageView coursePlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (coursePlayerImage == null) {
        break missingId;
      }

      id = R.id.mTvCourseName;
      TextView courseNameText = ViewBindings.findChildViewById(rootView, id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.mtv_lookNum;
      QMUIRoundButton lookNumButton = ViewBindings.findChildViewById(rootView, id);
      if (lookNumButton == null) {
        break missingId;
      }

      id = R.id.mtv_studyProgress;
      QMUIRoundButton studyProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (studyProgressButton == null) {
        break missingId;
      }

      id = R.id.qmuiTab;
      QMUITabSegment tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      // Taken from the root itself, so this step cannot fail and sets no id.
      QMUIWindowInsetLinearLayout rootLayout = (QMUIWindowInsetLinearLayout) rootView;

      id = R.id.top_view;
      TopLayoutView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_teacher_lookNum;
      TextView teacherLookNumText = ViewBindings.findChildViewById(rootView, id);
      if (teacherLookNumText == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View underlineView = ViewBindings.findChildViewById(rootView, id);
      if (underlineView == null) {
        break missingId;
      }

      id = R.id.viewpager_class;
      RecyclerView classRecycler = ViewBindings.findChildViewById(rootView, id);
      if (classRecycler == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, because any failure breaks out of the
      // labelled block and skips this return.
      return new ActivityCouseDetailBinding((QMUIWindowInsetLinearLayout) rootView, coursePager,
          detailAppBarLayout, coursePlayerImage, courseNameText, userNameText, lookNumButton,
          studyProgressButton, tabSegment, rootLayout, topView, teacherLookNumText, underlineView,
          classRecycler);
    }
    // Turns the numeric id back into its resource name, so the message reads as a layout id and
    // not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, rather than appearing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
