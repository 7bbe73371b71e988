/*
 * Gives typed access to the activity_teacher_result layout, whose LinearLayout root holds a
 * ViewPager and a ScaleTabLayout. inflate creates the tree and passes its root to bind. bind looks
 * up both children, stops at the first one that is missing, and builds the instance only when both
 * exist.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ScaleTabLayout;

public final class ActivityTeacherResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contentViewPager;

  /**
   * Set to the root view itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ScaleTabLayout tabLayout;

  private ActivityTeacherResultBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentViewPager, @NonNull LinearLayout containerLayout,
      @NonNull ScaleTabLayout tabLayout) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout root; the parent, if given, only
    // provides layout params until addView runs below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the missing view. Example:
    // with mContentVp present but scalTabLayout absent, the second check breaks with id equal to
    // R.id.scalTabLayout.
    missingId: {
      id = R.id.mContentVp;
      ViewPager contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      // A plain cast: a root that is not a LinearLayout throws ClassCastException instead of the
      // missing-view error.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.scalTabLayout;
      ScaleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityTeacherResultBinding((LinearLayout) rootView, contentViewPager,
          containerLayout, tabLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // view's name and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
