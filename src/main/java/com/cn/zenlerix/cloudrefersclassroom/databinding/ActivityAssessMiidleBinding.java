/*
 * Binds the activity_assess_miidle layout, exposing two round buttons, a view pager, a tab
 * segment, eleven text views, four plain views and one included top view with its own nested
 * binding. A caller gets an instance from either inflate overload, both of which end in bind, or
 * calls bind on a root it already inflated. bind checks twenty child ids one after another and
 * constructs the binding only after all are found. A missing one ends in a NullPointerException
 * carrying its resource name. The fields are public and final, so holders read views directly and
 * cannot swap them.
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
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityAssessMiidleBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBg;

  @NonNull
  public final QMUIRoundButton btnFinishAssess;

  /**
   * Holds the binding of the included layout, not the raw view, so its own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutTopviewBinding linaerMiddle;

  @NonNull
  public final ViewPager mAssessStudent;

  @NonNull
  public final QMUITabSegment qmuiTab;

  @NonNull
  public final TextView tvAccessClassName;

  @NonNull
  public final TextView tvAccessClassNameIcon;

  @NonNull
  public final TextView tvAccessName;

  @NonNull
  public final TextView tvAccessNameIcon;

  @NonNull
  public final TextView tvCommitNumber;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNameIcon;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitText;

  @NonNull
  public final TextView tvUnSubmit;

  @NonNull
  public final TextView tvUnSubmitText;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewUnderlineOne;

  @NonNull
  public final View viewUnderlineThree;

  @NonNull
  public final View viewUnderlineTwo;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees all twenty-one
   * arguments are non-null.
   */
  private ActivityAssessMiidleBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton btnBg, @NonNull QMUIRoundButton btnFinishAssess,
      @NonNull LayoutTopviewBinding linaerMiddle, @NonNull ViewPager mAssessStudent,
      @NonNull QMUITabSegment qmuiTab, @NonNull TextView tvAccessClassName,
      @NonNull TextView tvAccessClassNameIcon, @NonNull TextView tvAccessName,
      @NonNull TextView tvAccessNameIcon, @NonNull TextView tvCommitNumber,
      @NonNull TextView tvItemName, @NonNull TextView tvItemNameIcon, @NonNull TextView tvSubmit,
      @NonNull TextView tvSubmitText, @NonNull TextView tvUnSubmit,
      @NonNull TextView tvUnSubmitText, @NonNull View viewBg, @NonNull View viewUnderlineOne,
      @NonNull View viewUnderlineThree, @NonNull View viewUnderlineTwo) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnFinishAssess = btnFinishAssess;
    this.linaerMiddle = linaerMiddle;
    this.mAssessStudent = mAssessStudent;
    this.qmuiTab = qmuiTab;
    this.tvAccessClassName = tvAccessClassName;
    this.tvAccessClassNameIcon = tvAccessClassNameIcon;
    this.tvAccessName = tvAccessName;
    this.tvAccessNameIcon = tvAccessNameIcon;
    this.tvCommitNumber = tvCommitNumber;
    this.tvItemName = tvItemName;
    this.tvItemNameIcon = tvItemNameIcon;
    this.tvSubmit = tvSubmit;
    this.tvSubmitText = tvSubmitText;
    this.tvUnSubmit = tvUnSubmit;
    this.tvUnSubmitText = tvUnSubmitText;
    this.viewBg = viewBg;
    this.viewUnderlineOne = viewUnderlineOne;
    this.viewUnderlineThree = viewUnderlineThree;
    this.viewUnderlineTwo = viewUnderlineTwo;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    // Returns the same root given to bind, typed as the layout's top-level
    // QMUIWindowInsetLinearLayout rather than plain View.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root gets default layout params, and the caller
   * must add it to a window or container itself.
   */
  @NonNull
  public static ActivityAssessMiidleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessMiidleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is always the layout's root. Passing
    // parent still lets the root's layout params be built against it.
    View root = inflater.inflate(R.layout.activity_assess_miidle, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessMiidleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_bg;
      QMUIRoundButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_finishAssess;
      QMUIRoundButton btnFinishAssess = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishAssess == null) {
        break missingId;
      }

      id = R.id.linaer_middle;
      View linaerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linaerMiddle == null) {
        break missingId;
      }
      // Binding the include here means a failure inside it throws from LayoutTopviewBinding before
      // the remaining ids below are looked up.
      LayoutTopviewBinding binding_linaerMiddle = LayoutTopviewBinding.bind(linaerMiddle);

      id = R.id.mAssessStudent;
      ViewPager mAssessStudent = ViewBindings.findChildViewById(rootView, id);
      if (mAssessStudent == null) {
        break missingId;
      }

      id = R.id.qmuiTab;
      QMUITabSegment qmuiTab = ViewBindings.findChildViewById(rootView, id);
      if (qmuiTab == null) {
        break missingId;
      }

      id = R.id.tv_access_class_name;
      // findChildViewById is generic, so the cast to TextView happens on assignment. A view with
      // this id of another class throws ClassCastException rather than reaching the missing-view
      // path.
      TextView tvAccessClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessClassName == null) {
        break missingId;
      }

      id = R.id.tv_access_class_name_icon;
      TextView tvAccessClassNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessClassNameIcon == null) {
        break missingId;
      }

      id = R.id.tv_access_name;
      TextView tvAccessName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessName == null) {
        break missingId;
      }

      id = R.id.tv_access_name_icon;
      TextView tvAccessNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessNameIcon == null) {
        break missingId;
      }

      id = R.id.tv_commit_number;
      TextView tvCommitNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_name_icon;
      TextView tvItemNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameIcon == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_text;
      TextView tvSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitText == null) {
        break missingId;
      }

      id = R.id.tv_unSubmit;
      TextView tvUnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_unSubmit_text;
      TextView tvUnSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSubmitText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // view_bg and the underlines are held only as View, so any widget class with these ids is
      // accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_underline_one;
      View viewUnderlineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderlineOne == null) {
        break missingId;
      }

      // view_underline_three is looked up before view_underline_two. The order only decides which
      // id is reported when both are absent.
      id = R.id.view_underline_three;
      View viewUnderlineThree = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderlineThree == null) {
        break missingId;
      }

      id = R.id.view_underline_two;
      View viewUnderlineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderlineTwo == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast requires the root to be a
      // QMUIWindowInsetLinearLayout.
      return new ActivityAssessMiidleBinding((QMUIWindowInsetLinearLayout) rootView, btnBg,
          btnFinishAssess, binding_linaerMiddle, mAssessStudent, qmuiTab, tvAccessClassName,
          tvAccessClassNameIcon, tvAccessName, tvAccessNameIcon, tvCommitNumber, tvItemName,
          tvItemNameIcon, tvSubmit, tvSubmitText, tvUnSubmit, tvUnSubmitText, viewBg,
          viewUnderlineOne, viewUnderlineThree, viewUnderlineTwo);
    }
    // Example: a layout lacking both tv_commit_number and tv_item_name breaks at tv_commit_number
    // first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, so that
    // exception can surface here instead of the NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
