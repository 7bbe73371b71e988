/*
 * Binds the activity_teacher_assess_list layout to a QMUITabSegment and a ViewPager, exposed as
 * tabSegment and viewPager, with the root cast to the app's QMUIWindowInsetLinearLayout. inflate
 * builds the tree and passes its root to bind, which requires both children and throws naming the
 * first one missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityTeacherAssessListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootLayout;

  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The qmuiTab and vp parameters carry the ids' names and are stored under the field names
   * tabSegment and viewPager.
   */
  private ActivityTeacherAssessListBinding(@NonNull QMUIWindowInsetLinearLayout rootLayout,
      @NonNull QMUITabSegment qmuiTab, @NonNull ViewPager vp) {
    this.rootLayout = rootLayout;
    this.tabSegment = qmuiTab;
    this.viewPager = vp;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTeacherAssessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAssessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout parameters. Attachment happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_assess_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAssessListBinding bind(@NonNull View rootView) {
    int id;
    // The tab segment is checked before the pager, so if both are absent the message names
    // qmuiTab.
    missingId: {
      QMUITabSegment qmuiTab = ViewBindings.findChildViewById(rootView, R.id.qmuiTab);
      if (qmuiTab == null) {
        id = R.id.qmuiTab;
        break missingId;
      }

      ViewPager vp = ViewBindings.findChildViewById(rootView, R.id.vp);
      if (vp == null) {
        id = R.id.vp;
        break missingId;
      }

      return new ActivityTeacherAssessListBinding((QMUIWindowInsetLinearLayout) rootView, qmuiTab,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
