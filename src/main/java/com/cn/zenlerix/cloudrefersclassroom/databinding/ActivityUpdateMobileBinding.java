/*
 * Gives typed access to the activity_update_mobile layout, a QMUIWindowInsetLinearLayout holding a
 * TopLayoutView and a NoScrollViewPager. Both inflate overloads end in bind. bind requires both
 * children, found by the ids view_top and vp_update_mobile, and throws an exception that names the
 * first one it cannot find.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.NoScrollViewPager;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;

public final class ActivityUpdateMobileBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final TopLayoutView topView;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityUpdateMobileBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull TopLayoutView topView, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root; a non-null parent only provides
    // layout params until addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateMobileBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.view_top;
      TopLayoutView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vp_update_mobile;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a QMUIWindowInsetLinearLayout root and throws ClassCastException for any
      // other type.
      return new ActivityUpdateMobileBinding((QMUIWindowInsetLinearLayout) rootView, topView,
          viewPager);
    }
    // Example: with view_top present and vp_update_mobile absent, id is R.id.vp_update_mobile
    // here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
