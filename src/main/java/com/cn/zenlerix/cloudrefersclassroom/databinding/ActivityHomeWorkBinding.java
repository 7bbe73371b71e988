/*
 * Binds R.layout.activity_home_work: a QMUIWindowInsetLinearLayout root holding a QMUITabSegment
 * and a ViewPager. inflate builds the tree and hands it to bind, which looks up both children and
 * builds the object only if neither is missing. Connecting the tabs to the pager is left to the
 * caller.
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

public final class ActivityHomeWorkBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  /**
   * Exposed as tabSegment but looked up under the ID qmuiTab, so renaming one does not rename the
   * other.
   */
  @NonNull
  public final QMUITabSegment tabSegment;

  /**
   * Looked up under the ID vp_home_work.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityHomeWorkBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUITabSegment tabSegment, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is the inflated layout itself. A true
    // attachToParent with a null parent throws NullPointerException on the line below.
    View root = inflater.inflate(R.layout.activity_home_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab segment is checked before the pager, so when both are missing the error names
      // qmuiTab.
      id = R.id.qmuiTab;
      QMUITabSegment tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.vp_home_work;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHomeWorkBinding((QMUIWindowInsetLinearLayout) rootView, tabSegment,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
